/*
 * Room entity for the account table, keyed by id.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "account")
data class Account(
        @PrimaryKey val id: Long,
        var email: String = "",
        var name: String? = null,
        var updateTime: Date = Date(),
        var def: Int = 0,
) {
    /**
     * Default def 0 makes new instances report true; any nonzero value reports false.
     */
    fun needResetPwd(): Boolean = def == 0
}
