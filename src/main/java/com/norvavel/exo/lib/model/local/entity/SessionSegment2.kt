/*
 * Maps the session_segments table as a Room entity whose constructor takes most columns without
 * defaults and stores data_upload_count as a real column. Helpers classify the row by
 * trainingType, and one of them also checks type.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.norvavel.exo.app.data.Session
import com.norvavel.exo.lib.const_.TrainingTypeSixMinute
import com.norvavel.exo.lib.const_.TrainingTypeTenMi
import com.norvavel.exo.lib.const_.TypeRego
import com.norvavel.exo.lib.const_.TypeWst

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Session::class,
            parentColumns = ["id"],
            childColumns = ["session_id"]
        )
    ],
    tableName = "session_segments"
)
/**
 * Callers must supply sessionId, startIndex, endIndex, type, trainingType, duration and distance;
 * an ssid of 0 lets Room generate the key.
 */
data class SessionSegment2(

    @PrimaryKey(autoGenerate = true)
    var ssid: Long = 0L,

    @ColumnInfo(name = "session_id")
    val sessionId: Long,

    @ColumnInfo(name = "start_index")
    var startIndex: Long,

    @ColumnInfo(name = "end_index")
    var endIndex: Long,

    var type: Int,

    // 2:sixmin训练, 3:tenmi训练
    @ColumnInfo(name = "training_type")
    var trainingType: Int,

    var duration: Long,

    var distance: Float,
    var remark: String? = null,
    var tenmi: String = "",

    @ColumnInfo(name = "start_time")
    var startTime: Long = 0L,

    @ColumnInfo(name = "end_time")
    var endTime: Long = 0L,

    @ColumnInfo(name = "data_upload_count")
    var dataUploadCount: Int = 0,
    var index: Long = 0L,
    var checked: Int = 0,
    var reported: Int = 0,
    var logInfo: String? = null,
    var uploaded: Boolean = false
) {

    fun isSixMinute(): Boolean {
        return trainingType == TrainingTypeSixMinute
    }

    fun isTenMi(): Boolean {
        return trainingType == TrainingTypeTenMi
    }


    /**
     * Compares trainingType, not type, with TypeRego.
     */
    fun isRego(): Boolean {
        return trainingType == TypeRego
    }

    /**
     * Both conditions must hold: trainingType equal to TypeWst with type 1 gives true, while the
     * same trainingType with type 0 gives false.
     */
    fun isWstConstMode(): Boolean {
        return trainingType == TypeWst && type == 1
    }
}
