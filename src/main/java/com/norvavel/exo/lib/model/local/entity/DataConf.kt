/*
 * Room entity for the data table; rows are keyed by the id and index pair together, so one id may
 * appear under several index values.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Entity
import com.norvavel.cpp.app.data.DataConfBufApi

@Entity(tableName = "data", primaryKeys = ["id", "index"])
class DataConf {
    @JvmField
    var id: Long = 0
    var index: Long = 0
    @JvmField
    var sessionId: Long = 0

    /** 毫秒  */
    var timestamp: Long = 0

    /** 秒  */
    @JvmField
    var timestampSecond = 0f
    var systemState: Int = 0

    @JvmField
    var data: DataConfBufApi.DataConf? = null
}
