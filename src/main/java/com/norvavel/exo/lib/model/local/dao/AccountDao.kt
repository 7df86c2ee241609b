/*
 * Inserts an Account and returns its new row id; the lookup by id returns null when no row
 * matches.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norvavel.exo.lib.model.local.entity.Account

@Dao
interface AccountDao {

    @Insert
    fun insert(account: Account): Long

    @Query("SELECT * FROM Account WHERE id==:id")
    fun findById(id: Long): Account?
}
