/*
 * Keeps Login rows per server. A logout only sets a flag, so lookups can choose between the newest
 * active login and the newest login in any state.
 */
package com.norvavel.exo.lib.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.norvavel.exo.lib.model.local.entity.Login

@Dao
interface LoginDao {

    /**
     * Includes rows flagged as logged out.
     */
    @Query("SELECT * FROM Login")
    fun findAll(): List<Login>

    @Query("SELECT * FROM Login WHERE id=:id")
    fun findById(id: Long): Login?

    @Insert
    fun insert(login: Login): Long

    @Update
    fun update(login: Login)

    @Query(value = SELECT_BY_PAD_ID)
    fun findLoginByPadId(padId: String): List<Login>?

    // mark the users of this server as logged out
    @Query("UPDATE login SET logout = 1 WHERE server = :server")
    fun logoutByServer(server: String)

    /**
     * Removes the rows outright, unlike logoutByServer, which keeps them.
     */
    @Query("DELETE FROM login where server = :server")
    fun deleteByServer(server: String)

    @Query("DELETE FROM login where id=:id")
    fun deleteById(id: Long)

    /**
     * Skips rows flagged as logged out; the newest loginTime wins.
     */
    @Query(value = SELECT_BY_SERVER)
    fun findLastLoginByServer(server: String): Login?

    @Query("SELECT * FROM Login WHERE server=:server ORDER BY loginTime DESC LIMIT 1")
    fun findLoginByServer(server: String): Login?
}
