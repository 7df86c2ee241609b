/*
 * Room entity for one SessionDataRecord row: a packet that belongs to a session, with its index,
 * timestamp and system state. The packet is stored as Base64 text through DataTypeConverterPbData,
 * and the composite index on sessionId plus index serves the DAO's per-session queries ordered by
 * index.
 */
package com.norvavel.exo.app.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.norvavel.cpp.app.data.ProtoBuf;

/**
 * Save model and log data into session record Use this class only for reconstructing
 * from the SQLite DB for pairing session meta data and session log data.
 */
@Entity(tableName = DbConstants.TABLE_SESSION_DATA_RECORD,
    indices = {
        @Index(value = { DbConstants.COLUMN_SESSION_ID, "index" }, name = "idx_session_index")
    }
)
public class SessionDataRecord {

    // Left at 0, so Room assigns the next id on insert.
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = DbConstants.COLUMN_SESSION_ID)
    public long sessionId;

    @ColumnInfo(name = DbConstants.COLUMN_INDEX)
    public long index;

    @ColumnInfo(name = DbConstants.COLUMN_TIMESTAMP)
    public long timestamp;

    @ColumnInfo(name = DbConstants.COLUMN_SYSTEM_STATE)
    public int systemState;

    // Private, so Room reads and writes it through getData and setData.
    @TypeConverters(DataTypeConverterPbData.class)
    @ColumnInfo(name = DbConstants.COLUMN_DATA)
    private ProtoBuf.CommPacket data;

    public SessionDataRecord(long sessionId) {
        this.sessionId = sessionId;
    }

    public ProtoBuf.CommPacket getData() {
        return data;
    }

    public void setSystemState(int val) {
        systemState = val;
    }

    public void setData(ProtoBuf.CommPacket data) {
        this.data = data;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
}
