package com.norvavel.exo.app.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

@Entity(indices = @Index("sessionId"))
public class SessionMetricsRecord {

    @PrimaryKey(autoGenerate = true)
    public long index;

    public long sessionId;

    @ColumnInfo(name = "ssid")
    public Long ssid;

    @TypeConverters(DataTypeConverterMetrics.class)
    private SessionMetricsData metricsData;

    /**
     * Creates and keeps an empty SessionMetricsData on first call when none is set, so callers and
     * the DAO binding never receive null.
     */
    public SessionMetricsData getMetricsData() {
        return metricsData == null ? (metricsData = new SessionMetricsData()) : metricsData;
    }

    public void setMetricsData(SessionMetricsData metricsData) {
        this.metricsData = metricsData;
    }

    public void setSessionId(final long sessionId) {
        this.sessionId = sessionId;
    }

    public SessionMetricsRecord(long sessionId) {
        this.sessionId = sessionId;
    }

}
