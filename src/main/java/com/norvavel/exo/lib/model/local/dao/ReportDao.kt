/*
 * Pages through ExportReport rows per login, newest report first. Inserts skip rows whose key
 * already exists.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norvavel.exo.lib.model.local.entity.ExportReport

@Dao
interface ReportDao {

    /**
     * With limit 10 and offset 20, this returns the third page.
     */
    @Query("SELECT * FROM report WHERE loginId ==:loginId  ORDER BY reportTime DESC LIMIT :limit OFFSET :offset")
    fun findByLoginId(loginId: Long, limit: Int, offset: Int): MutableList<ExportReport>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(entities: List<ExportReport>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg entities: ExportReport)

    /**
     * Report ids here are strings.
     */
    @Query("DELETE FROM report where id=:id")
    fun deleteById(id: String)

    /**
     * Clears every report of that login.
     */
    @Query("DELETE FROM report WHERE loginId=:loginId")
    fun deleteByLoginId(loginId: Long)

}
