/*
 * Room entity for the export_report table, keyed by a string id, that also implements HeadTo to
 * give a name, initial, image and colour; errMsg and loginId are @Ignore fields never persisted.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.lib.di.letter_colors
import com.norvavel.exo.lib.model.data.HeadTo

import java.io.Serializable
import java.util.Date
import kotlin.math.abs

@Entity(tableName = "export_report")
data class ExportReport(
        @PrimaryKey @NonNull val id: String = "",
        val patientId: Long = 0L,
        @ColumnInfo(name = "patient_name")
        val patientName: String = "",
        @ColumnInfo(name = "head_img_url")
        val headimgurl: String = "",
        val beginTime: Long = 0L,
        val endTime: Long = 0L,
        @ColumnInfo(name = "report_url")
        var reportUrl: String = "",
        val sessionCount: Int = 0,
        val reportCount: Int = 0,
        val createdTime: Date = Date(),
        @Ignore
        var errMsg: String? = null,
        @Ignore
        var loginId: Long = 0,
) : HeadTo, Serializable {
    fun period(): String = "(" + TimeUtil.formatDay(Date(beginTime)) + " - " + TimeUtil.formatDay(Date(endTime)) + ")"

    fun time(): String = TimeUtil.formatDayTime(createdTime)

    /**
     * Returns patientName's first character, or an empty string for an empty name, which keeps
     * substring in range.
     */
    override fun short(): String = if (patientName.isEmpty()) "" else patientName.substring(0, 1)

    override fun display(): String = patientName

    override fun head(): String = headimgurl

    /**
     * Indexes letter_colors with abs of patientId's hash times 35, modulo its size, so a given
     * patientId always maps to the same entry.
     */
    override fun resBg(): Int = letter_colors[abs(this.patientId.hashCode() * 35) % letter_colors.size]
}
