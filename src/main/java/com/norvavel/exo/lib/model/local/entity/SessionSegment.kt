/*
 * Maps one segment of a Session to a Room row in session_segments, with its index range, times,
 * duration, distance and status flags. Two fields declared in the class body stay in memory only,
 * and two helpers test trainingType.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.norvavel.exo.app.data.Session
import com.norvavel.exo.lib.const_.TrainingTypeSixMinute
import com.norvavel.exo.lib.const_.TrainingTypeTenMi

/**
 * session_id must match an existing Session id; no onDelete is set, so Room's default NO_ACTION
 * applies.
 */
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
 * trainingType has no default, so every caller must pass it; an ssid left at 0 gets a key from
 * Room on insert.
 */
data class SessionSegment(
    @PrimaryKey(autoGenerate = true)
    var ssid: Long = 0L,
    @ColumnInfo(name = "session_id")
    val sessionId: Long = 0L,
    @ColumnInfo(name = "start_index")
    var startIndex: Long = 0L,
    @ColumnInfo(name = "end_index")
    var endIndex: Long = 0L,
    var type: Int = 0,
    @ColumnInfo(name = "training_type")
    var trainingType: Int, // 2:sixmin, 3:tenmi
    var duration: Long = 0L,
    var distance: Float = 0f,
    var remark: String? = null,
    var tenmi: String = "",
    @ColumnInfo(name = "start_time")
    var startTime: Long = 0L,
    @ColumnInfo(name = "end_time")
    var endTime: Long = 0L,
    var index: Long = 0L,
    var checked: Int = 0,
    var reported: Int = 0,
    var logInfo: String? = null,
    var uploaded: Boolean = false,
) {
    /**
     * Not stored by Room; because it is declared in the body, equals, hashCode and copy ignore it.
     */
    @Ignore
    var dataUploadCount: Int = 0

    @Ignore
    var session: Session? = null

    fun isSixMinute(): Boolean {
        return trainingType == TrainingTypeSixMinute
    }

    fun isTenMi(): Boolean {
        return trainingType == TrainingTypeTenMi
    }
}
