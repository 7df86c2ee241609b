/*
 * Room access methods for SessionMetricsRecord rows: insert replaces a row with the same primary
 * key, update matches on that key, and the two queries filter by sessionId and ssid.
 */
package com.norvavel.exo.app.db;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norvavel.exo.lib.model.data.SessionMetrics;

import java.util.List;

public interface SessionMetricsRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SessionMetricsRecord sessionMetricsRecord);

    @Update
    void update(SessionMetricsRecord sessionMetricsRecord);

    /**
     * The index argument is compared with the ssid column, not the primary key.
     */
    @Query("SELECT * FROM SessionMetricsRecord WHERE sessionId=:sessionId AND ssid=:index LIMIT 1")
    SessionMetricsRecord findSessionMetricsRecordBySessionIdAndIndex(final long sessionId, final long index);

    @Query("SELECT * FROM SessionMetricsRecord WHERE sessionId=:sessionId AND ssid in (:ssid)  ")
    List<SessionMetrics> findSessionMetricsForSession(final long sessionId, List<Long> ssid);
}
