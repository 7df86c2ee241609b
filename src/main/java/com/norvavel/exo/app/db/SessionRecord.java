package com.norvavel.exo.app.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.norvavel.cpp.app.data.ExoData;
import com.norvavel.cpp.app.data.ProtoBufConstants;
import com.norvavel.cpp.lib.db.GsonHolderKt;
import com.norvavel.exo.app.data.Session;
import com.norvavel.exo.lib.model.data.RelinkInfo;

/**
 * Session is a collection of gait data points collection.
 * A gait data point is the data collected by the exoskeleton.
 */
@Entity
public class SessionRecord {

    // Version of this table inside the room database.
    public static final int roomDatabaseVersion = 28;

    /**
     * Set to the same value as roomDatabaseVersion.
     */
    public static final int version = 28;

    /**
     * A sessionId of 0 lets Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long sessionId;

    public int count;

    public int dataCount;

    public boolean complete = false;

    public int dataUploadCount;

    public int dataDownloadCount;

    public String appBuildInfo;

    public String deviceId;

    public String mainBoardBuildInfo;

    public String protoBuildInfoApp;

    public String protoBuildInfoMainBoard;

    public String location;

    /**
     * The boxed Long, String and Boolean fields can be null; count, dataCount and the tallies
     * start at 0.
     */
    public Long patientId;

    public Long userId;

    public String doctorId;

    public String hospitalId;

    public int getDataCount() {
        return dataCount;
    }

    public String sessionNotes;

    public Long totalTime;

    public Boolean del;

    public SessionRecord(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Takes the id from the session and stores the given bluetooth string as deviceId; every other
     * field keeps its default.
     */
    public SessionRecord(Session session, String bluetooth) {
        sessionId = session.getSessionId();
        deviceId = bluetooth;
    }

    public void setBuildInfo(RelinkInfo protoBuildInfoData) {
        appBuildInfo = DbConstants.getAppBuildInfoAsJsonString();
        // The main board info is already a string, so Gson encodes it again as a JSON string
        // literal with its quotes and escapes.
        mainBoardBuildInfo = GsonHolderKt.getGson().toJson(ExoData.getInstance().getMainBoardInfoAsJsonString());
        // The app's proto build field comes from the default ProtoBuildInfo instance's commit
        // field, not from the argument.
        protoBuildInfoApp = ProtoBufConstants.ProtoBuildInfo.getDefaultInstance().getGitCommitSha();
        // With a null argument protoBuildInfoMainBoard keeps its previous value instead of being
        // cleared.
        if (protoBuildInfoData != null) {
            protoBuildInfoMainBoard = GsonHolderKt.getGson().toJson(protoBuildInfoData);
        }
    }

    @Override
    public String toString() {
        return "SessionRecord{" +
                "sessionId=" + sessionId +
                ", count=" + count +
                ", dataCount=" + dataCount +
                ", complete=" + complete +
                ", dataUploadCount=" + dataUploadCount +
                ", dataDownloadCount=" + dataDownloadCount +
                ", appBuildInfo='" + appBuildInfo + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", mainBoardBuildInfo='" + mainBoardBuildInfo + '\'' +
                ", protoBuildInfoApp='" + protoBuildInfoApp + '\'' +
                ", protoBuildInfoMainBoard='" + protoBuildInfoMainBoard + '\'' +
                ", location='" + location + '\'' +
                ", patientId=" + patientId +
                ", userId=" + userId +
                ", doctorId='" + doctorId + '\'' +
                ", hospitalId='" + hospitalId + '\'' +
                ", sessionNotes='" + sessionNotes + '\'' +
                ", totalTime=" + totalTime +
                '}';
    }
}
