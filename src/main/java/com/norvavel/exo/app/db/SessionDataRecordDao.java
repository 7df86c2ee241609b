/*
 * Room DAO for SessionDataRecord rows that maps query results onto SessionData by column name.
 * Each of the three annotated queries filters by one sessionId and sorts by index ascending, so
 * limits and pages follow index order within a session.
 */
package com.norvavel.exo.app.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.norvavel.exo.lib.model.data.SessionData;

import java.util.List;

@Dao
public interface SessionDataRecordDao {
    int getAllCount();

    int selectCountBySessionId(final long sessionId);

    void insertList(List<SessionDataRecord> records);

    void insert(SessionDataRecord record);

    void update(SessionDataRecord... record);

    void deleteBetween(Long sessionId, Long from, Long to);

    void delete(List<Long> ids);

    void delete(Long id);

    long getStartId(Long idx);

    long getEndId(Long idx);


    @Query("SELECT id, data, systemState, timestamp, `index`, sessionId FROM "
        + "SessionDataRecord WHERE"
        + " sessionId = :sessionId ORDER BY `index` ASC LIMIT :lastIndex")
    List<SessionData> findSessionDataLimit( final long sessionId, long lastIndex);


    /**
     * OFFSET is a row count, not a page number: for zero-based page n pass n * pageSize, so page 2
     * with a page size of 100 means offset 200 and returns rows 201 to 300.
     */
    @Query("SELECT id, data, systemState, timestamp, `index`, sessionId FROM "
        + "SessionDataRecord WHERE"
        + " sessionId =:sessionId ORDER BY `index` ASC LIMIT :pageSize OFFSET :page"
    )
    List<SessionData> findSessionDataForSessionPageable(final long sessionId, long page,
        long pageSize
    );

    @Query("SELECT id, data, systemState, timestamp, `index`, sessionId FROM "
        + "SessionDataRecord WHERE"
        + " sessionId =:sessionId ORDER BY `index` ASC"
    )
    List<SessionData> findSessionDataForSessionId(final long sessionId);

}
