/*
 * Room DAO over the session and session_data tables; Room generates the implementation from the
 * annotations. A row counts as live while its Del flag is 0. Nearly every count and select filters
 * on that flag, and setDel flips it instead of removing rows. The update queries each change a few
 * columns of one session by _id, while update rewrites a whole record.
 */
package com.norvavel.exo.app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SessionRecordDao {

    /**
     * Counts live sessions across all accounts.
     */
    @Query("select count(_id) from session where Del = 0")
    int getAllCount();

    @Query("select count(_id) from session where Del = 0 and AccountId = :accountId")
    int getAllSessionCountByAccount(Long accountId);

    /**
     * Room binds each list element as its own placeholder inside the IN clause.
     */
    @Query("select count(_id) from session_data where SessionId in (:sessions) and Del = 0")
    int getAllSessionDataNumBySessionIds(List<Long> sessions);

    @Query("select _id from session where Del = 0 and AccountId = 0")
    List<Long> selectSessionsByLoginId(Boolean accountId);

    @Query("select * from session where Del = 0")
    List<SessionRecord> selectAllNotComplete();

    @Insert
    void insert(SessionRecord sessionRecord);

    @Query("select * from session where _id = :sessionId")
    List<SessionRecord> selectEmptySession(long sessionId);

    /**
     * The subquery has no ORDER BY, so which live AccountId 0 row comes first is up to SQLite's
     * scan order; with no match Room returns null.
     */
    @Query("select * from session where _id in (select _id from session where AccountId = 0 and Del = 0 limit 1 offset 0) and Del = 0")
    SessionRecord selectFirstOfflineSessionRecord(Long accountId);

    @Query("select _id from session where _id in (select _id from session where AccountId = 0 and Del = 1) and UploadingDataEnd = 1")
    List<Long> selectInvalidSessions(Long accountId);

    /**
     * A null CanDelete matches whichever canBeDelete value is passed, so records without the flag
     * set are always included.
     */
    @Query("select * from session where AccountId = :loginId and (CanDelete = :canBeDelete or CanDelete is null) and Del = 0")
    List<SessionRecord> selectCanDeleteSessionsByLoginId(Long loginId, Boolean canBeDelete);

    @Query("select * from session where AccountId = :accountId and Del = 0 and CanDelete is null")
    List<SessionRecord> selectByAccountNoUpload(Long accountId);

    @Query("select count(_id) from session where AccountId = 0 and Del = 0")
    int getOfflineSessionCountByLoginId(Long accountId);

    @Query("select count(_id) from session where AccountId = :accountId and Del = 0")
    int getNeedUploadSessionCount(Long accountId);

    @Query("select count(_id) from session_data where Del = 1 limit 1 ")
    long getDataRecordCount(boolean del);

    /**
     * Soft delete: the row stays, and Room stores the boolean as 1 or 0 to match the Del
     * comparisons above.
     */
    @Query("update session set Del = :del where _id = :sessionId")
    void setDel(long sessionId, boolean del);

    @Query("update session set DataCount = :count where _id = :sessionId")
    void setDataCount(long sessionId, int count);

    @Query("update session set UploadedCount = :count where _id = :sessionId")
    void setUploadedCount(long sessionId, int count);

    @Query("update session set UploadedCompleteCount = :count where _id = :sessionId")
    void setUploadedCompleteCount(long sessionId, int count);

    /**
     * There is no WHERE clause, so every row, deleted ones included, gets UploadingDataEnd 1.
     */
    @Query("update session set UploadingDataEnd = 1")
    public void setAllComplete();

    @Query("update session set Count = :count, LastVisitTime = :lastVisitTime, UploadingDataEnd = :dataEnd, Poi = :poi where _id = :sessionId")
    public void setCount(long sessionId, int count, long lastVisitTime, int dataEnd, String poi);

    @Query("update session set Count = :count, LastVisitTime = :lastVisitTime, UploadingDataEnd = :dataEnd, Poi = :poi where _id = :sessionId")
    public void setCountAndLocation(long sessionId, int count, long lastVisitTime, int dataEnd, String poi);

    /**
     * If several rows share BeginTime, Room returns the first one read.
     */
    @Query("select * from session where BeginTime = :timestamp")
    public SessionRecord findByTimestamp(long timestamp);

    /**
     * Room matches the row by primary key and overwrites all of its columns.
     */
    @Update
    public void update(SessionRecord sessionRecord);
}
