package com.norvavel.cpp.app.data;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import com.google.protobuf.InvalidProtocolBufferException;
import com.hwangjr.rxbus.RxBus;
import com.yr.lib.cli.demo.Product;
import com.yr.lib.cli.demo.YrEnumsKt;
import com.yr.lib.cli.smf.SmfData;
import com.yr.lib.cli.smf.YrBleData;
import com.yr.lib.util.LoggerKt;
import com.norvavel.cpp.CApp;
import com.norvavel.cpp.app.data.record.ISessionRecord;
import com.norvavel.cpp.app.data.record.ITransfer;
import com.norvavel.cpp.app.data.streaming.DataContainer;
import com.norvavel.cpp.app.data.streaming.DataPacket;
import com.norvavel.cpp.app.data.streaming.LegDataRecord;
import com.norvavel.cpp.app.data.streaming.TimeManager;
import com.norvavel.cpp.app.data.streaming.YrApi;
import com.norvavel.cpp.ble.BlePeripheralUart;
import com.norvavel.cpp.ble.UartDataManager;
import com.norvavel.cpp.ble.utils.BleUtils;
import com.norvavel.cpp.events.EventBatteryPackage;
import com.norvavel.cpp.events.EventMotorEnable;
import com.norvavel.cpp.events.EventThermalPacket;
import com.norvavel.cpp.events.EventWstAssistStatsPacket;
import com.norvavel.cpp.jni.JniAppData;
import com.norvavel.cpp.jni.JniHumanData;
import com.norvavel.cpp.jni.JniManager;
import com.norvavel.cpp.jni.MiData;
import com.norvavel.cpp.lib.activity.BaseActivity;
import com.norvavel.cpp.lib.db.MMKVHelper;
import com.norvavel.cpp.utils.CRC8;
import com.norvavel.cpp.utils.FirmwareManager;
import com.norvavel.cpp.utils.TimeConversionUtil;
import com.norvavel.cpp.utils.WalkData;
import com.norvavel.wst.proto.ProtoWstBuf;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中枢大脑，主要用于裱糊各个功能模块
 */
@SuppressWarnings({"rawtypes"})
public class ExoData implements UartDataManager.UartDataManagerListener {
    // Log
    private final static String TAG = ExoData.class.getSimpleName();

    // Singleton
    private static volatile ExoData sSoleInstance = new ExoData();

    // Returns the instance built eagerly when the class loads. Its field initializers create
    // Handler objects with the no-argument constructor, which binds to the current thread's Looper
    // and throws if there is none. So the class must first be loaded on a thread with a Looper,
    // and every handler here then posts to that thread.
    public static ExoData getInstance() {
        return sSoleInstance;
    }

    /* 时间管理器，管理ExoData控制器内部的时间流逝 */
    public TimeManager mTimeManager = YrBleData.INSTANCE.getMTimeManager();

    // Receives relink comm packets and MI packets from setPacket and holds manual recording and
    // relink state. It is read without null checks, so it must be set before recording, setPacket
    // or onDestroy.
    public ISessionRecord mSessionRecord;
    // Native processor for relink data. It is null until createRelinkJni runs, and while it is
    // null setPacket skips relink comm packets.
    public JniManager mJniManager;

    // JNI_MI_MEM-BEGIN
    public JniManager mJniManagerMi0;
    // Second MI processor. setPacket feeds frameMi0 to mJniManagerMi0 and frameMi1 to this one,
    // and stores nothing for a frame whose manager is null.
    public JniManager mJniManagerMi1;
    // JNI_MI_MEM-END

    /**
     * 配对到的外骨骼设备
     */
    public MutableStateFlow<BlePeripheralUart> mBlePeripheralUart = StateFlowKt.MutableStateFlow(null);
    // Used by checkAndSetRelinkBlePeripheral to apply the product-check result and any change of
    // mBlePeripheralUart on this handler's thread, not on the thread delivering UART data.
    private final Handler mMainHandler = new Handler(); // Relink连接后，回调主线程，预防多线程问题
    private long timeLastRequestedParams = 0;

    // Debug parsing
    private boolean mPrintRx = false;
    // Updated only when mPrintRx is set or a key 8 frame arrives.
    private long mTimeLastRx = 0;

    private volatile boolean isTxThreadRunning = false;

    private String deviceId = "";
    // Cleared by the one-second rx timeout. While it is false, the next key 64 transmission packet
    // in setPacket triggers onReceiveFirstMessage again, so the startup requests are resent after
    // each gap in traffic.
    private boolean receivedTransmissonPacket = false;

    // --
    private ITransfer mTransfer = null;

    // --
    private int commPacketRate = YrApi.COMM_PACKET_RATE; // Hz

    // Holds the bitfield computed for the latest relink comm packet, after the recording override
    // has been applied.
    private int systemStateBitfieldLast = -1;
    // Last DFU progress percent posted, so replies that round to the same percent post it only
    // once.
    int progressLast = -1;
    // Packet index of the latest DFU reply that asked for a non-negative index.
    int packetIndexLast = -1;

    // Cycle counter for testSendingValues; only its value modulo 40 selects an action.
    private int mSendCount = 0;

    // Shared sink for decoded leg, motor, thermal, MI, WST and status values. humanData below is
    // built on this same container and handed to the native relink processor.
    public DataContainer dataContainer = new DataContainer();
    public GaitTuningData gaitTuningData = new GaitTuningData();

    public Handler mHandlerFast = new Handler();

    // App-side data
    public WalkData mWalkData = new WalkData();
    // Wraps dataContainer; updateJni passes it to mJniManager.updateCppObject once per relink comm
    // packet.
    public JniHumanData humanData = new JniHumanData(dataContainer);

    // Drives the one-second rx timeout armed in resetRxTimeout.
    private Handler timeoutHandler = new Handler();

    // Persistent system state that ProtoBufUtils.fixCommPacket receives together with each relink
    // comm packet. setPacket reads its bitfield through buildPartial after every packet.
    private ProtoBuf.SystemState.Builder systemStatePersistent;

    {
        // Runs in field-initializer order, before the constructor body.
        systemStatePersistent = ProtoBufUtils.initializeSystemState();
    }

    // Maps
    public ProtoBufParam<ProtoBuf.ForceProfilePacket> paramProfile = new ProtoBufParam<>(13, ProtoBuf.ForceProfilePacket.newBuilder().build());

    // The first constructor argument is the parameter id. testSendingValues asks
    // ProtoBufManager.getParam for ids 11, 12, 10 and 32, which are the ids given here to hardware
    // info, system model, build info and the accel limit.
    public ProtoBufParam<ProtoBuf.ThermalPacket> paramThermalPacketL = new ProtoBufParam<>(14, ProtoBuf.ThermalPacket.newBuilder().build());
    public ProtoBufParam<ProtoBuf.ThermalPacket> paramThermalPacketR = new ProtoBufParam<>(14, ProtoBuf.ThermalPacket.newBuilder().build());
    public ProtoBufParam<ProtoBuf.BatteryPacket> paramBatteryPacket = new ProtoBufParam<>(15, ProtoBuf.BatteryPacket.newBuilder().build());
    // Sent by onReceiveFirstMessage as a set request with a null value.
    private ProtoBufParam<ProtoBufApi.IntType> paramLoadRequest = new ProtoBufParam<>(22, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.IntType> paramUseFakeData = new ProtoBufParam<>(35, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.IntType> paramResetMotor = new ProtoBufParam<>(38, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.IntType> paramEnable = new ProtoBufParam<>(1, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.IntType> paramCalibrate = new ProtoBufParam<>(2, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.DfuMetadata> paramDfuMetadata = new ProtoBufParam<>(18, ProtoBufApi.DfuMetadata.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.IntType> paramBoardInfoToggle = new ProtoBufParam<>(62, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.BoardInfo> paramBoardInfoGet = new ProtoBufParam<>(81, ProtoBufApi.BoardInfo.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.StringMessage> paramSerialNum = new ProtoBufParam<>(61, ProtoBufApi.StringMessage.newBuilder().build());
    // Set by onReceiveFirstMessage to local wall-clock seconds.
    public ProtoBufParam<ProtoBufApi.IntType> paramSyncTime = new ProtoBufParam<>(51, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.IntType> paramInfraRed = new ProtoBufParam<>(4, ProtoBufApi.IntType.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.DiagnosticMsg> paramDiagnosticMsg = new ProtoBufParam<>(41, ProtoBufApi.DiagnosticMsg.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.DiagnosticCmd> paramDiagnosticCmd = new ProtoBufParam<>(40, ProtoBufApi.DiagnosticCmd.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.ObdMsg> paramObdMsg = new ProtoBufParam<>(43, ProtoBufApi.ObdMsg.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.ObdErrDescriptorPb> paramObdDescriptor = new ProtoBufParam<>(100, ProtoBufApi.ObdErrDescriptorPb.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.ObdErrDebugBundlePb> paramObdDebugBundle = new ProtoBufParam<>(101, ProtoBufApi.ObdErrDebugBundlePb.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.CalibrationInfo> paramCalibrationInfo = new ProtoBufParam<>(42, ProtoBufApi.CalibrationInfo.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.CableRetractor> paramCableRetract = new ProtoBufParam<>(63, ProtoBufApi.CableRetractor.newBuilder().build());

    // These three messages, with build info below, are combined by getMainBoardInfoAsJsonString.
    public ProtoBufParam<ProtoBufApi.HardwareInfo> paramHardwareInfo = new ProtoBufParam<>(11, ProtoBufApi.HardwareInfo.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.SystemModel> paramSystemModel = new ProtoBufParam<>(12, ProtoBufApi.SystemModel.newBuilder().build());
    public ProtoBufParam<ProtoBufApi.BuildInfo> paramBuildInfo = new ProtoBufParam<>(10, ProtoBufApi.BuildInfo.newBuilder().build());
    // Its commit SHA reaches checkProtoVersionMatch through the observer that setActivity
    // registers.
    public ProtoBufParam<ProtoBufApi.BuildInfo> paramProtoBuildInfo = new ProtoBufParam<>(17, ProtoBufApi.BuildInfo.newBuilder().build());

    // Floats
    private ProtoBufParam<ProtoBufApi.ParamFloatType> paramVelLimit = new ProtoBufParam<>(31, ProtoBufApi.ParamFloatType.newBuilder().build());
    private ProtoBufParam<ProtoBufApi.ParamFloatType> paramAccelLimit = new ProtoBufParam<>(32, ProtoBufApi.ParamFloatType.newBuilder().build());
    private ProtoBufParam<ProtoBufApi.ParamFloatType> paramPeakCurrentLimit = new ProtoBufParam<>(33, ProtoBufApi.ParamFloatType.newBuilder().build());
    private ProtoBufParam<ProtoBufApi.ParamFloatType> paramContinuousCurrentLimit = new ProtoBufParam<>(34, ProtoBufApi.ParamFloatType.newBuilder().build());

    public ProtoBufParam<ProtoWstBuf.WstControlParams> paramProfileWst = new ProtoBufParam<>(30, ProtoWstBuf.WstControlParams.newBuilder().build());

    // Session start
    public ProtoBufParam<ProtoBufApi.IntType> paramSessionStart = new ProtoBufParam<>(120, ProtoBufApi.IntType.newBuilder().build());


    // Registers observers bound to the activity's lifecycle, so they stop delivering when it is
    // destroyed, and captures the device id. Until this runs, getDeviceId returns an empty string.
    public void setActivity(BaseActivity activity) {
        paramBuildInfo.liveDataMessage.observe(activity, message ->
                message.getCommitCount()
        );
        paramProtoBuildInfo.liveDataMessage.observe(activity, message ->
                checkProtoVersionMatch(message.getCommitSha())
        );
        paramDiagnosticMsg.liveDataMessage.observe(activity, message ->
                {
                }

        );
        paramObdMsg.liveDataMessage.observe(activity, message ->
                {
                }

        );

        deviceId = lookupDeviceId(activity.getBaseContext());
    }

    // Only the parameters listed here may make repeated attempts, and paramUseFakeData also gets a
    // 100 ms timeout. The constructor is private and the instance is eager, so this runs once.
    private ExoData() {
        // Multiple attempts
        this.paramEnable.setAllowMultipleAttempts(true);
        this.paramCalibrate.setAllowMultipleAttempts(true);
        this.paramProfile.setAllowMultipleAttempts(true);
        this.paramDiagnosticCmd.setAllowMultipleAttempts(true);
        this.paramUseFakeData.setAllowMultipleAttempts(true);
        this.paramUseFakeData.setTimeoutMs(100);

        this.paramResetMotor.setAllowMultipleAttempts(true);
        this.paramSessionStart.setAllowMultipleAttempts(true);
    }

    // Created fresh by startDfuProcess and set to null when a DFU reply reaches 100 percent. After
    // that, no further timeout can be armed until the next startDfuProcess.
    private Handler mFirmwareTimeoutHandler;

    // Removes every pending callback but keeps the handler, so onReceiveDfuMessage can arm it
    // again.
    private void stopFirmwareTimeout() {
        if (mFirmwareTimeoutHandler != null)
            mFirmwareTimeoutHandler.removeCallbacksAndMessages(null);
    }

    // Starts a firmware update. The file's metadata is sent first; then each device reply of type
    // 5 names the packet index to send next (see onReceiveDfuMessage). A 2-second watchdog posts
    // progress -1 if the device stops answering.
    public void startDfuProcess(File file) {
        // Init
        FirmwareManager.getInstance().loadFile(file);
        // Cancels any watchdog left from a previous update before the handler is replaced, so an
        // old timeout cannot post -1 during the new update.
        stopFirmwareTimeout();
        mFirmwareTimeoutHandler = null;
        mFirmwareTimeoutHandler = new Handler();

        // Set timeout
        mFirmwareTimeoutHandler.postDelayed(() -> {
            // Progress -1 signals failure; the watchdog then clears its own handler's callbacks.
            CApp.application().getProgress().postValue(-1f);
            stopFirmwareTimeout();
        }, 2000);

        // Get firmware binary chunks (1 = firmware begin)
        byte[] byte_buffer = YrApi.addKey(FirmwareManager.getInstance().getMetadataBuffer(), (byte) 1);
        // Reports 0 percent before the metadata leaves, so observers see the start even if the
        // device never replies.
        CApp.application().getProgress().postValue(0f);
        // 32 = DFU key
        sendByteBuffer((byte) 32, byte_buffer);
    }

    // A cheeky one to implement bluetooth destroy in the ExoData class with appropriate actions
    public void onDestroy(Context context) {

        // The BLE side is torn down first, then mSessionRecord stops manual recording, and only
        // then are the three native processors freed.
        onDestroyUart(context);


        stopRecording();

        // Each clear call does nothing when its manager is already null.
        clearRelinkJni();
        clearMiJni(0);
        clearMiJni(1);
    }

    /* ======================== [ Proto Build Info Check ] ======================== */
    public String getShortCommitSha(String commitSha) {
        // Keeps the first six characters. A string shorter than six makes substring throw
        // StringIndexOutOfBoundsException.
        return commitSha.substring(0, 6);
    }

    // Compares the six-character form of the local protobuf build's commit SHA with the given
    // string, which must itself be in that short form. With a local SHA of "abc123def", "abc123"
    // matches but "abc123def" does not.
    public boolean checkProtoVersionMatch(String commitSha) {
        String commitShaLocal = getShortCommitSha(ProtoBufConstants.ProtoBuildInfo.getDefaultInstance().getGitCommitSha());
        return commitShaLocal.equals(commitSha);
    }

    // Logs the full local proto commit SHA, its six-character form, the branch and the commit
    // count.
    private void printProtoBuildInfo() {
        LoggerKt.logv(TAG, "\t- PB: [" + ProtoBufConstants.ProtoBuildInfo.getDefaultInstance().getGitCommitSha() + "}");
        LoggerKt.logv(TAG, "\t- PB: [" + getShortCommitSha(ProtoBufConstants.ProtoBuildInfo.getDefaultInstance().getGitCommitSha()) + "}");
        LoggerKt.logv(TAG, "\t- PB: [" + ProtoBufConstants.ProtoBuildInfo.getDefaultInstance().getGitBranch() + "}");
        LoggerKt.logv(TAG, "\t- PB: [" + ProtoBufConstants.ProtoBuildInfo.getDefaultInstance().getGitCommitCount() + "}");
    }
    /* ======================== [ Proto Build Info Check END ] ======================== */

    /* ======================== [ DEVICE ID    ] ======================== */

    private String lookupDeviceId(Context context) {
        // Reads Settings.Secure.ANDROID_ID; setActivity stores the result in deviceId on each
        // call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceId() {
        return deviceId;
    }
    /* ======================== [ DEVICE ID END    ] ======================== */

    /* ======================== [ Controls ] ======================== */

    public void startRecording() {
        // An existing native relink processor is freed and rebuilt so recording starts from fresh
        // native state. When none exists, none is created here.
        if (mJniManager != null) {
            // To reset parameters
            clearRelinkJni();
            createRelinkJni();
        }

        // mSessionRecord must already be assigned, or this throws NullPointerException.
        mSessionRecord.startManuallyRecord();
    }

    public void stopRecording() {
        mSessionRecord.stopManuallyRecord();
    }

    public void startRelink() {
        // Same native reset as startRecording, followed by the session record's relink start.
        if (mJniManager != null) {
            // To reset parameters
            clearRelinkJni();
            createRelinkJni();
        }

        mSessionRecord.startRelink();
    }

    public void stopRelink() {
        mSessionRecord.stopRelink();
    }

    public void stopWst(String identifier) {
        // Queues an end frame for the given WST identifier in the shared rx data manager, passing
        // 0 as the second argument.
        YrBleData.INSTANCE.getRxDataManager().addWstData(WstFrame.Companion.newEndFrame(identifier, 0));
    }

    public boolean isRecording() {
        // Also read by setPacket, where a true result replaces the system-state bitfield with 8.
        return mSessionRecord.isManuallyRecording();
    }
    /* ======================== [ Controls END ] ======================== */

    /**
     * 中枢获取主基板的功能
     */
    public String getMainBoardInfoAsJsonString() {
        // Builds an object with keys hardware_info, build_info and system_model from the last
        // stored messages. A JSONException from conversion or put yields null rather than a
        // partial string.
        try {
            JSONObject jsonBuildInfo = ProtoBufUtils.convertToJsonObject(this.paramBuildInfo.message);
            JSONObject jsonSystemModel = ProtoBufUtils.convertToJsonObject(this.paramSystemModel.message);
            JSONObject jsonHardwareInfo = ProtoBufUtils.convertToJsonObject(this.paramHardwareInfo.message);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hardware_info", jsonHardwareInfo);
            jsonObject.put("build_info", jsonBuildInfo);
            jsonObject.put("system_model", jsonSystemModel);
            LoggerKt.logv(TAG, "Main Board [" + jsonObject.toString() + "]");
            return jsonObject.toString();
        } catch (JSONException ex) {
            return null;
        }
    }

    /**
     * 更新到内核中
     */
    private JniAppData updateJni() {
        // Pushes humanData into the native processor and stores the returned JniAppData back with
        // setAppData, so the next setPacket iteration reads this result through getAppData. Leg
        // angles for legs 0 and 1 are copied into dataContainer, which therefore needs at least
        // two legData entries.
        try {
            if (mJniManager != null) {
                JniAppData appData = mJniManager.updateCppObject(humanData);
                mJniManager.setAppData(appData);

                // Copy data to container
                for (int leg = 0; leg < 2; leg++) {
                    float[] legArray = appData.getLegAngles(leg);
                    dataContainer.legData[leg].setLegAngles(legArray, mTimeManager);
                }

                return appData;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 更新中枢接收/发送的包大小
     */
    @SuppressWarnings("unused")
    public void updateCommPacketRateFromIntervalMs(int msInterval) {
        // Replaces commPacketRate with the rate TimeConversionUtil derives from the interval,
        // truncated toward zero by the int cast.
        commPacketRate = (int) TimeConversionUtil.periodMsToRate(msInterval);
    }

    public int getTransmissionPacketRate() {
        return YrApi.TRANSMISSION_PACKET_RATE;
    }

    // Number of samples stored in the BLE packet that can be loaded in
    public int getNumSamplesToRemoveFromQueue() {
        // Integer division by 10: a rate of 100 gives 10, and any rate below 10 gives 0.
        return getTransmissionPacketRate() / 10; // Removing some but not all
    }

    // Runs on the first key 64 transmission packet and again after each rx timeout. It sends a
    // load request with no value, get requests for build info and DFU metadata, and a time sync.
    // All go through sendBytes to mBlePeripheralUart and are dropped without error if no
    // peripheral is held.
    private void onReceiveFirstMessage() {
        sendProtoBufRequest(paramLoadRequest.makeSetRequest(null, message -> {

        }));
        sendProtoBufRequest(paramBuildInfo.makeGetRequest(message -> {

        }));
        sendProtoBufRequest(paramDfuMetadata.makeGetRequest(message -> {

        }));

        // Sync time
        int timeSeconds = (int)(System.currentTimeMillis() / 1000 + ZonedDateTime.now().getOffset().getTotalSeconds());
        // The value is epoch seconds plus the current UTC offset, giving local wall-clock seconds.
        // For example, a clock of 1000 s at an offset of +3600 gives 4600, then cast to int.
        sendProtoBufRequest(paramSyncTime.makeSetRequest(ProtoBufApi.IntType.newBuilder().setVal(timeSeconds).build(), message -> {

        }));
    }

    private void onRxTimeout() {
        receivedTransmissonPacket = false;
    }


    // Called for every key 64 transmission packet in setPacket. Removing all callbacks before
    // posting keeps one pending timer, so onRxTimeout fires only after a full second with no such
    // packet.
    private void resetRxTimeout() {
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null); // Clear all callbacks of previous timer

            timeoutHandler.postDelayed(() -> onRxTimeout(), 1000); // 1 sec
        }
    }
    /* ======================== [ Receive DFU data      ] ======================== */

    private void onReceiveDfuMessage(byte[] data) {
        // The frame still has its three header bytes (key, length and CRC, as read in onUartRx),
        // so byte 3 is the first body byte and holds the DFU message type.
        if (data == null || data.length < 4) {
            return;
        }
        byte dataType = data[3];
        switch (dataType) {
            // Now the device responding
            case 5: {
                // The packet index the device asks for is the two bytes after the type, combined
                // by YrApi.bytesToShort. Frames too short to hold it are ignored.
                int idx_offset = 4;
                if (data.length < idx_offset + 2) {
                    break;
                }
                int packet_index = YrApi.bytesToShort(data[idx_offset], data[idx_offset + 1]);

                // Firmware message has been delivered, send the next message
                if (packet_index >= 0) {
                    // A negative index is ignored. A null chunk from FirmwareManager sends nothing
                    // and leaves progress and the timeout untouched, though packetIndexLast is
                    // still updated.
                    byte[] byte_buffer = FirmwareManager.getInstance().getByteBuffer(packet_index);

                    if (byte_buffer != null) {
                        // 6 = write firmware data
                        byte_buffer = YrApi.addKey(byte_buffer, (byte) 6);
                        sendByteBuffer((byte) 32, byte_buffer);

                        // Show progress on the activity
                        double progressRatio = ((double) packet_index / (FirmwareManager.getInstance().getNumPackets() - 1));
                        // Progress is index divided by (numPackets - 1), rounded. With 101
                        // packets, index 50 gives 50 and index 100 gives 100. At 100 the timeout
                        // handler is dropped instead of armed again.
                        int progress = (int) Math.round(progressRatio * 100);

                        // Each reply that sends a chunk cancels the pending watchdog and, below
                        // 100 percent, arms a new one, so the update fails only when 2 seconds
                        // pass between replies.
                        stopFirmwareTimeout();
                        if (progress != 100) {
                            // Reset timeout
                            if (mFirmwareTimeoutHandler != null) {
                                mFirmwareTimeoutHandler.postDelayed(() -> {
                                    CApp.application().getProgress().postValue(-1f);
                                    stopFirmwareTimeout();
                                }, 2000);
                            }
                        } else {
                            mFirmwareTimeoutHandler = null;
                        }

                        // With 1000 packets, indices 0 through 4 all round to 0, so only the first
                        // of them posts.
                        if (progress != progressLast) {
                            CApp.application().getProgress().postValue((float) progress);
                        }
                        progressLast = progress;
                    }

                    packetIndexLast = packet_index;
                }
            }
            break;
        }
    }
    /* ======================== [ Receive DFU data  END ] ======================== */

    /* ======================== [ Receive ProtoBuf  ] ======================== */

    private void onReceiveResponseMessage(byte[] dataBuf, Product product) {
        try {
            // Parse and handling failures are logged and swallowed. product may be null when the
            // sender's product is unknown or not real.
            ProtoBuf.Response response = ProtoBuf.Response.parseFrom(dataBuf);
            ProtoBufManager.getInstance().handleResponse(response, product);
        } catch (Exception e) {
            LoggerKt.logv(TAG, "Protobuf error [" + e.toString() + "]");
        }
    }

    /* ======================== [ Receive ProtoBuf END  ] ======================== */

    public void setTransferListener(ITransfer listening) {
        // Receives key 25 bodies in onUartRx when its identifier matches the sender, ignoring
        // case. onUartRx dereferences it for every key 25 frame, so it must be set before such
        // frames arrive.
        mTransfer = listening;
    }

    /* ======================== [ Rx ] ======================== */

    private byte[] getRxBody(byte[] data) {
        // Copies everything from YrApi.Packet.IDX_DATA to the end; wrapping and calling array()
        // returns that same copy.
        return ByteBuffer.wrap(Arrays.copyOfRange(data, YrApi.Packet.IDX_DATA, data.length)).array();
    }

    // Frame layout as read here: byte 0 is the key, byte 1 the unsigned body length, byte 2 a
    // CRC8. Frames under three bytes are dropped.
    @Override
    public void onUartRx(byte[] data, String identifier) {
        if (data.length < 3) {
            return;
        }
        int key = data[0];
        int lenHeader = Byte.toUnsignedInt(data[1]);
        byte crc8Rx = data[2];
        // The CRC covers min(length + 3, frame size) bytes. A header length of 20 gives 23 in a
        // 30-byte frame, and 10 in a 10-byte frame.
        byte crc8 = CRC8.arrayUpdate(data, Math.min(lenHeader + 3, data.length));
        // A mismatch drops the frame only for key 64, and also clears that identifier's rx cache.
        // Frames with other keys continue to the switch.
        if (crc8Rx != crc8) {
            if (key == 64) {
                YrBleData.INSTANCE.clearRxCache(identifier);
                return;
            }
        }

        if (mPrintRx || key == 8) {
            final long rx = System.currentTimeMillis();
            mTimeLastRx = rx;
        }

        // Keys not listed here skip straight to the byte count below.
        switch (key) {
            case 8: {
                // The key 8 body is parsed as a protobuf Response tagged with the sender's
                // product.
                onReceiveResponseMessage(getRxBody(data), getProduct(identifier));
            }
            break;
            case 32: {
                // DFU replies are accepted only from the peripheral held in mBlePeripheralUart,
                // matched by exact identifier.
                if (isConnectedRelink(identifier)) {
                    onReceiveDfuMessage(data);
                }
            }
            break;
            case YrApi.Keys.KEY_TRANSMISSION_SMF: {
                YrBleData.INSTANCE.getMDataContainer().onSmfFrame(identifier, getRxBody(data));
            }
            break;
            case 64: {
                // Classifies the sender, possibly from this very frame. RELINK and REGO data share
                // the relink queue, and WST data is wrapped with its identifier. UNKNOWN or
                // unresolved senders are not queued.
                Product product = checkAndSetRelinkBlePeripheral(identifier, data);
                if (Product.RELINK == product) {
                    YrBleData.INSTANCE.getRxDataManager().addRelinkData(data);
                } else if (Product.REGO == product) {
                    YrBleData.INSTANCE.getRxDataManager().addRelinkData(data);
                } else if (Product.WST == product) {
                    YrBleData.INSTANCE.getRxDataManager().addWstData(new WstFrame(identifier, getRxBody(data)));
                }

            }
            break;
            case 25: {
                if (mTransfer.getIdentifier().equalsIgnoreCase(identifier)) {
                    mTransfer.onReceive(getRxBody(data));
                }
            }
            break;
        }
        // Every frame that passes the CRC gate is counted here, whatever its key.
        YrBleData.INSTANCE.onRxData(identifier, data.length);
    }

    private boolean isConnectedRelink(String identifier) {
        // Case-sensitive match, unlike the key 25 check in onUartRx.
        return mBlePeripheralUart.getValue() != null && mBlePeripheralUart.getValue().getIdentifier().equals(identifier);
    }

    private Product getProduct(String identifier) {
        // A product is returned only if isReal() is true; otherwise the result is null, so
        // checkAndSetRelinkBlePeripheral classifies the sender again on its next key 64 frame.
        Product product = YrBleData.INSTANCE.getMDataContainer().checkProduct(identifier);
        if (product != null && product.isReal())
            return product;
        return null;
    }

    // Classifies an unidentified sender from one key 64 body. It is RELINK or REGO if the body
    // parses as a TransmissionPacket with suitable IMU data, WST if it parses as a
    // WstTransmissionPacket whose first comm packet has back and waist Euler angles, and UNKNOWN
    // otherwise. Senders that YrBleData cannot find return null unclassified.
    private Product checkAndSetRelinkBlePeripheral(String identifier, byte[] data) {
        Product product = getProduct(identifier);
        if (product != null)
            return product;

        BlePeripheralUart blePeripheralUart = YrBleData.INSTANCE.findBlePeripheralUart(identifier);
        if (blePeripheralUart == null) {
            return null;
        }

        byte[] dataBuf = getRxBody(data);
        try {
            ProtoBuf.TransmissionPacket transmissionPacket = ProtoBuf.TransmissionPacket.parseFrom(dataBuf);
            // At least two comm packets and two leg boards are required before any IMU is
            // inspected. Board 1 must carry an IMU, and board 0's IMU is read only when it has one,
            // so a board 0 with no IMU goes straight on to the REGO check.
            if (transmissionPacket.getCommPacketsCount() >= 2) {
                ProtoBuf.CommPacket commPacketRaw = transmissionPacket.getCommPackets(0);
                int timestamp = transmissionPacket.getTimestamp();
                // fixCommPacket receives the same systemStatePersistent that setPacket uses, so
                // classification also runs through that shared state.
                ProtoBuf.CommPacket commPacket = ProtoBufUtils.fixCommPacket(commPacketRaw, systemStatePersistent, timestamp);
                if (commPacket.hasLegBoardPacket()) {
                    if (commPacket.getLegBoardPacket().getLegBoardCount() >= 2) {
                        if (commPacket.getLegBoardPacket().getLegBoard(1).getImuCount() > 0) {
                            ProtoBuf.Imu imu = commPacket.getLegBoardPacket().getLegBoard(0).getImuCount() > 0
                                    ? commPacket.getLegBoardPacket().getLegBoard(0).getImu(0) : null;
                            // RELINK needs board 0's first IMU to have exactly three accel and
                            // three gyro values, with at least one non-zero value in each. Accel
                            // (0, 0, 9.8) with gyro (0, 0, 0) fails and moves on to the REGO
                            // check.
                            if (imu != null && imu.getAccelCount() == 3 && imu.getGyroCount() == 3) {
                                if (imu.getAccel(0) != 0 || imu.getAccel(1) != 0 || imu.getAccel(2) != 0) {
                                    if (imu.getGyro(0) != 0 || imu.getGyro(1) != 0 || imu.getGyro(2) != 0)
                                        product = Product.RELINK;
                                }
                            }

                            if (product == null) {
                                // Board 1 is known to have an IMU here, so getImu(0) is in range.
                                // REGO only needs three accel and three gyro values, zero or not.
                                imu = commPacket.getLegBoardPacket().getLegBoard(1).getImu(0);
                                if (imu != null && imu.getAccelCount() == 3 && imu.getGyroCount() == 3)
                                    product = Product.REGO;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any parse or index error leaves product null and moves on to the WST attempt.
            ex.printStackTrace();
        }

        if (product == null) {
            try {
                ProtoWstBuf.WstTransmissionPacket wstPacket = ProtoWstBuf.WstTransmissionPacket.parseFrom(dataBuf);
                LoggerKt.logv(TAG, "wstPacket:" + wstPacket);
                // getCommPackets(0) throws on a packet with no comm packets. The catch below then
                // leaves product null, which ends as UNKNOWN.
                ProtoWstBuf.WstCommPacket commPacket = wstPacket.getCommPackets(0);
                if (commPacket.hasUpSpinePacket() && commPacket.getUpSpinePacket().hasBackEulerDeg() && commPacket.hasWaistPacket() && commPacket.getWaistPacket().hasWaistEulerDeg()) {
                    product = Product.WST;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (product == null)
            product = Product.UNKNOWN;

        // Check
        Product finalProduct = product;
        // The data container is updated on the main handler's thread, but the product is returned
        // at once, so onUartRx routes this frame before that post runs. When the container reports
        // a relink product, the peripheral becomes mBlePeripheralUart and the relink queue is
        // cleared.
        mMainHandler.post(() -> {
            SmfData smfData = YrBleData.INSTANCE.getMDataContainer().onProductChecked(identifier, finalProduct);
            if (smfData != null) {
                if (YrEnumsKt.isRelink(smfData.getProduct())) {
                    mBlePeripheralUart.tryEmit(blePeripheralUart);
                    YrBleData.INSTANCE.getRxDataManager().clearRelink();
                }
            }
        });
        return product;
    }

    /* ======================== [ Rx END ] ======================== */

    /* ======================== [ JNI            ] ======================== */

    public void createRelinkJni() {
        // An existing native object is kept, so repeated calls create only one.
        if (mJniManager == null) {
            mJniManager = new JniManager();
            mJniManager.createCppObject();
        }
    }

    public void clearRelinkJni() {
        // Frees the native object and nulls the reference, so setPacket skips relink packets until
        // createRelinkJni runs again.
        if (mJniManager != null) {
            mJniManager.cleanup();
            mJniManager = null;
        }
    }

    public void createMiJni(int idx) {
        // Index 0 or 1 selects the MI processor; any other index does nothing, as in clearMiJni.
        if (idx == 0) {
            if (mJniManagerMi0 == null) {
                mJniManagerMi0 = new JniManager();
                mJniManagerMi0.createCppObjectMiProcessor();
            }
        } else if (idx == 1) {
            if (mJniManagerMi1 == null) {
                mJniManagerMi1 = new JniManager();
                mJniManagerMi1.createCppObjectMiProcessor();
            }
        }
    }

    public void clearMiJni(int idx) {
        if (idx == 0) {
            if (mJniManagerMi0 != null) {
                mJniManagerMi0.cleanupMi();
                mJniManagerMi0 = null;
            }
        } else if (idx == 1) {
            if (mJniManagerMi1 != null) {
                mJniManagerMi1.cleanupMi();
                mJniManagerMi1 = null;
            }
        }
    }

    /**
     * 更新到内核中
     */
    private MiData updateJniMi(JniManager jniManager, MiData miDataIn) {
        // A null manager gives null, and setPacket then stores nothing for that frame.
        if (jniManager != null) {
            return jniManager.updateCppObjectMiProcessor(miDataIn);
        }

        return null;
    }
    /* ======================== [ JNI END        ] ======================== */

    public void setPacket(DataPacket packet) {
        // Handles MI frames and an optional WST frame first. Then it handles either relink data,
        // fed to mSessionRecord once per comm packet, or, when there is none, a single MI packet
        // for the session record.
        byte[] data = packet.getDataIn();

        MiFrame frameMi0 = packet.getFrameMi0();
        MiFrame frameMi1 = packet.getFrameMi1();

        // Each MI frame runs through its own processor, and the input and output arrays are stored
        // with the frame.
        if (frameMi0 != null && frameMi0.hasData()) {
            MiData miData = new MiData();
            miData.dataIn = frameMi0.getData();
            MiData miDataOut = updateJniMi(mJniManagerMi0, miData);
            if (miDataOut != null) {
                dataContainer.miData[0].setVal(miData.dataIn, miDataOut.dataOut, frameMi0);
            }
        }
        if (frameMi1 != null && frameMi1.hasData()) {
            MiData miData = new MiData();
            miData.dataIn = frameMi1.getData();

            MiData miDataOut = updateJniMi(mJniManagerMi1, miData);
            if (miDataOut != null)
                dataContainer.miData[1].setVal(miData.dataIn, miDataOut.dataOut, frameMi1);
        }

        // Wst
        WstFrame frameWst = packet.getFrameWst();
        // Runs at most once. The loop gives break a target, so a frame without data, or any
        // exception, skips the rest of the WST handling.
        for (int i = 0; i < 1 && frameWst != null; i++) {
            try {
                TimeManager timeManagerWst = YrBleData.INSTANCE.getMDataContainer().getTimeManager(frameWst.getIdentifier());
                // The session id is set before the data check, so frames without data get it too.
                frameWst.setSessionId(timeManagerWst.getMSessionStartTime());
                if (!frameWst.hasData())
                    break;

                // wstData follows whichever WST identifier sent the latest frame.
                if (!dataContainer.wstData.getIdentifier().equals(frameWst.getIdentifier()))
                    dataContainer.wstData.setIdentifier(frameWst.getIdentifier());

                byte[] dataBuf = frameWst.getDataIn();
                // Parse wstPacket
                ProtoWstBuf.WstTransmissionPacket wstPacket = ProtoWstBuf.WstTransmissionPacket.parseFrom(dataBuf);
                // Update time
                int timeBase = wstPacket.getTimestamp();
                // The transmission timestamp is the time base, and the frame's time is read from
                // the time manager after it is updated.
                timeManagerWst.updateTime(timeBase);
                frameWst.setTimeSeconds(timeManagerWst.getCurrentTimeSeconds());
                float timeSeconds = frameWst.getTimeSeconds();
                if (wstPacket.getCommPacketsCount() > 0) {
                    for (int j = 0; j < wstPacket.getCommPacketsCount(); j++) {
                        ProtoWstBuf.WstCommPacket commPacket = wstPacket.getCommPackets(j);
                        // Comm packet 0 uses the frame time, while later ones add their own
                        // timestamp to the base. A base of 1000 with a comm timestamp of 20
                        // updates the time manager to 1020.
                        if (j > 0) {
                            timeManagerWst.updateTime(commPacket.getTimestamp() + timeBase);
                            timeSeconds = timeManagerWst.getCurrentTimeSeconds();
                        }
                        if (commPacket.hasUpSpinePacket()) {
                            ProtoWstBuf.UpSpinePacket upSpinePacket = commPacket.getUpSpinePacket();
                            dataContainer.wstData.setVal("UpSpineLoadCell", upSpinePacket.getLoadcellNewton(), timeSeconds);

                            if (upSpinePacket.hasBackEulerDeg()) {
                                ProtoWstBuf.OrientationDescDeg descDeg = upSpinePacket.getBackEulerDeg();
                                dataContainer.wstData.setVal("UpSpineDegPitch", descDeg.getPitch(), timeSeconds);
                                dataContainer.wstData.setVal("UpSpineDegRoll", descDeg.getRoll(), timeSeconds);
                            }
                        }

                        if (commPacket.hasWaistPacket()) {
                            ProtoWstBuf.WaistPacket waistPacket = commPacket.getWaistPacket();
                            if (waistPacket.hasWaistBarometer()) {
                                ProtoWstBuf.SensorBarometer sensorBarometer = waistPacket.getWaistBarometer();
                                dataContainer.wstData.setVal("WaistDegPressure", sensorBarometer.getPressure(), timeSeconds);
                                dataContainer.wstData.setVal("WaistDegTemp", sensorBarometer.getTemperature(), timeSeconds);
                            }

                            if (waistPacket.hasWaistEulerDeg()) {
                                ProtoWstBuf.OrientationDescDeg descDeg = waistPacket.getWaistEulerDeg();
                                dataContainer.wstData.setVal("WaistDegPitch", descDeg.getPitch(), timeSeconds);
                                dataContainer.wstData.setVal("WaistDegRoll", descDeg.getRoll(), timeSeconds);
                            }
                        }

                        if (commPacket.hasBatteryPacket()) {
                            ProtoBuf.BatteryPacket batteryPacket = commPacket.getBatteryPacket();
                            RxBus.get().post(new EventBatteryPackage(batteryPacket));
                        }

                        if (commPacket.hasForceProfilePacket()) {
                            LoggerKt.logd(TAG, "wstPacket[" + timeSeconds + "]:" + commPacket.getForceProfilePacket());
                        }

                        if (commPacket.hasStatusBitfield()) {
                            LoggerKt.logd(TAG, "statusBitfield[" + timeSeconds + "]:" + commPacket.getStatusBitfield());
                            ProtoBuf.StatusBitfield statusBitfield = commPacket.getStatusBitfield();
                            // The cast keeps the low 16 bits of the bitfield.
                            short statusBitfieldShort = (short) statusBitfield.getBitfield();
                            dataContainer.wstData.getStatusBitfield().setBitfield(statusBitfieldShort);
                            RxBus.get().post(new EventMotorEnable(statusBitfieldShort));
                        }

                        if (commPacket.hasAssistStatsPacket()) {
                            // The stats are kept on the frame as well as posted on RxBus with the
                            // frame's identifier.
                            frameWst.setAssistStatsPacket(commPacket.getAssistStatsPacket());

                            LoggerKt.logd(TAG, "assistStatsPacket[" + timeSeconds + "]:" + commPacket.getAssistStatsPacket());
                            RxBus.get().post(new EventWstAssistStatsPacket(frameWst.getIdentifier(), commPacket.getAssistStatsPacket()));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Only relink data with a non-null byte array is decoded here; the key is data[0], as in
        // onUartRx.
        if (data != null && packet.hasRelink()) {
            byte key = data[0];
            byte[] dataBuf = ByteBuffer.wrap(Arrays.copyOfRange(data, YrApi.Packet.IDX_DATA, data.length)).array();
            // An empty body returns early, which also skips the MI branch below.
            if (dataBuf.length < 1)
                return;

            switch (key) {
                case 64: {
                    try {
                        ProtoBuf.TransmissionPacket transmissionPacket = ProtoBuf.TransmissionPacket.parseFrom(dataBuf);
                        // Set up
                        if (!this.receivedTransmissonPacket) {
                            onReceiveFirstMessage();
                            this.receivedTransmissonPacket = true;

                            // Plot offset difference
                            if (transmissionPacket.getTimestamp() != 0) {
                                int mDeltaMs = transmissionPacket.getTimestamp();
                            }
                        }
                        this.resetRxTimeout();

                        // A response embedded in the transmission packet is handled as coming from
                        // RELINK.
                        if (transmissionPacket.hasResponse()) {
                            ProtoBuf.Response response = transmissionPacket.getResponse();
                            ProtoBufManager.getInstance().handleResponse(response, Product.RELINK);
                        }

                        List<ProtoBuf.CommPacket> listCommPackets = transmissionPacket.getCommPacketsList();

                        // --- Process data ---

                        // Process into packet data
                        for (int i = 0; i < listCommPackets.size(); i++) {
                            ProtoBuf.CommPacket commPacketRaw = listCommPackets.get(i);
                            // The first packet uses the transmission timestamp, later ones add their own offset to it
                            int subTime = (i == 0) ? 0 : commPacketRaw.getTimestamp();
                            // For example, a transmission timestamp of 5000 and a third comm
                            // packet with offset 40 give 5040.
                            int timestamp = transmissionPacket.getTimestamp() + subTime;
                            final ProtoBuf.CommPacket commPacket = ProtoBufUtils.fixCommPacket(commPacketRaw, systemStatePersistent, timestamp);

                            // Keep the time manager in step with the packet timestamp
                            mTimeManager.updateTime(timestamp);

                            // Without a native processor, the remaining comm packets of this
                            // transmission are skipped, after the time manager has already
                            // advanced for the current one.
                            if (mJniManager == null) {
                                break;
                            }
                            // This is the result stored by the previous updateJni call, so
                            // velocity and gait percent for this comm packet come from the native
                            // step before it.
                            JniAppData appData = mJniManager.getAppData();

                            if (commPacket.hasLegBoardPacket()) {
                                ProtoBuf.LegBoardPacket legBoardPacket = commPacket.getLegBoardPacket();

                                // Bounded on both sides: three leg boards with two legData slots
                                // fill only two.
                                int legBoardCount = Math.min(legBoardPacket.getLegBoardCount(), dataContainer.legData.length);
                                for (int j = 0; j < legBoardCount; j++) {
                                    ProtoBuf.LegBoard legBoard = legBoardPacket.getLegBoard(j);
                                    LegDataRecord legDataRecord = dataContainer.legData[j];

                                    // Set get the velocity from the JNI as it is (now) calculated in the lib
                                    legDataRecord.velocity = appData.getData(j, JniAppData.IDX_WALK_VELOCITY);

                                    // Set get the Gait cycle position (0:100) from the JNI as it is (now) calculated in the lib
                                    legDataRecord.mGaitCyclePercent = Math.round(appData.getData(j, JniAppData.IDX_GAIT_PERCENTAGE));

                                    // Update
                                    legDataRecord.setFromProtoBuf(legBoard, this.mTimeManager);
                                }
                            }

                            if (commPacket.hasMotorPacket()) {
                                ProtoBuf.MotorPacket motorPacket = commPacket.getMotorPacket();
                                // Bounded the same way as the leg boards.
                                int motorCount = Math.min(motorPacket.getMotorCount(), dataContainer.motorData.length);
                                for (int j = 0; j < motorCount; j++) {
                                    ProtoBuf.Motor motor = motorPacket.getMotor(j);
                                    dataContainer.motorData[j].setFromProtoBuf(motor, this.mTimeManager);
                                }
                            }
                            if (commPacketRaw.hasSystemState()) {
                                ProtoBuf.SystemState systemState = commPacketRaw.getSystemState();
                            }
                            if (commPacket.hasForceProfilePacket()) {
                                ProtoBuf.ForceProfilePacket forceProfilePacket = commPacket.getForceProfilePacket();
                                MMKVHelper.Companion.instance().setForceProfilePacket(forceProfilePacket);
                                LoggerKt.logw(TAG, "setPacket: force=" + Arrays.toString(forceProfilePacket.toByteArray()));
                            }
                            if (commPacket.hasBatteryPacket()) {
                                ProtoBuf.BatteryPacket batteryPacket = commPacket.getBatteryPacket();
                                RxBus.get().post(new EventBatteryPackage(batteryPacket));
                            }
                            // Left thermal posts with true and right with false. Each heat-sink
                            // temperature is stamped with the time manager's current seconds.
                            if (commPacket.hasThermalPacketLeft()) {
                                ProtoBuf.ThermalPacket thermalPacket = commPacket.getThermalPacketLeft();
                                RxBus.get().post(new EventThermalPacket(true, thermalPacket));
                                // Send packet up to be received
                                dataContainer.motorDataL.setTemp(thermalPacket.getTempHeatSink(), this.mTimeManager.getCurrentTimeSeconds());
                            }
                            if (commPacket.hasThermalPacketRight()) {
                                ProtoBuf.ThermalPacket thermalPacket = commPacket.getThermalPacketRight();
                                RxBus.get().post(new EventThermalPacket(false, thermalPacket));
                                // Send packet up to be received
                                dataContainer.motorDataR.setTemp(thermalPacket.getTempHeatSink(), this.mTimeManager.getCurrentTimeSeconds());
                            }
                            if (commPacket.hasStatusBitfield()) {
                                ProtoBuf.StatusBitfield statusBitfield = commPacket.getStatusBitfield();

                                // Store the status bitfield
                                short statusBitfieldShort = (short) statusBitfield.getBitfield();
                                dataContainer.systemData.statusBitfield.setBitfield(statusBitfieldShort);

                                // Send packet up to be received
                                RxBus.get().post(new EventMotorEnable(statusBitfieldShort));
                            }

                            if (!commPacketRaw.hasStatusBitfield() &&
                                    !commPacketRaw.hasBatteryPacket() &&
                                    !commPacketRaw.hasThermalPacketLeft() &&
                                    !commPacketRaw.hasSystemState() &&
                                    !commPacketRaw.hasThermalPacketRight() &&
                                    !commPacketRaw.hasForceProfilePacket()) {
                            }

                            // --- Process & Relay onward to receivers ---

                            // Update JNI
                            JniAppData appDataOut = updateJni();

                            // Set the systemState, constructed from the persistent packet
                            int systemStateBitfield = ProtoBufUtils.getSystemStateBitfield(systemStatePersistent.buildPartial());
                            // While recording, the bitfield is replaced by the recording value
                            if (isRecording()) {
                                // While recording, the bitfield becomes 8 whatever the persistent
                                // state holds.
                                systemStateBitfield = 8;
                            }
                            systemStateBitfieldLast = systemStateBitfield;

                            // Tests the bit with value 4: a bitfield of 5 counts as calibrating
                            // and 8 does not, so this is false whenever recording.
                            boolean isCalibrating = (systemStateBitfield & 4) > 0;

                            boolean shouldRecord = isRecording();
                            if (shouldRecord) {
                            } else if (isCalibrating) {
                            } else {
                            }

                            // A native failure ends processing of this transmission packet.
                            if (appDataOut == null) {
                                break;
                            }

                            // Only the first comm packet passes the whole DataPacket to the
                            // session record; later ones pass null.
                            if (i == 0)
                                mSessionRecord.receiveRlPacket(commPacket, systemStateBitfield, this.mTimeManager.getCurrentTimeMs(), appDataOut, dataContainer, packet);
                            else {
                                mSessionRecord.receiveRlPacket(commPacket, systemStateBitfield, this.mTimeManager.getCurrentTimeMs(), appDataOut, dataContainer, null);
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Only parse errors are caught here; exceptions from native or session
                        // code propagate out of setPacket.
                        LoggerKt.logv(TAG, "Protobuf error [" + e.toString() + "]");
                    }
                }
                break;
            }
        } else {
            // Reached when the packet has no relink data or its byte array is null.
            mSessionRecord.receiveMiPacket(this.mTimeManager.getCurrentTimeMs(), packet, dataContainer);
        }
    }

    private void testSendingValues() {
        // Cycles through get and set requests over a 40-call period keyed by mSendCount, which
        // each call advances by one.
        switch (mSendCount % 40) {
            case 2: {
                ProtoBufParam<?> mapHardwareInfo = ProtoBufManager.getInstance().getParam(11);
                if (mapHardwareInfo != null)
                    sendProtoBufRequest(mapHardwareInfo.makeGetRequest(message -> LoggerKt.logv(TAG, "Got [" + message.toString() + "]")));
            }
            break;
            case 3: {
                ProtoBufParam<?> mapSystemModel = ProtoBufManager.getInstance().getParam(12);
                if (mapSystemModel != null)
                    sendProtoBufRequest(mapSystemModel.makeGetRequest(message -> LoggerKt.logv(TAG, "Got [" + message.toString() + "]")));
            }
            break;
            case 5: {
                sendProtoBufRequest(paramProfile.makeGetRequest(message -> LoggerKt.logv(TAG, "Got [" + message.toString() + "]")));
            }
            break;
            case 6: {
                ProtoBuf.Request request = paramProfile.makeSetRequest(
                        ProtoBuf.ForceProfilePacket.newBuilder()
                                .setXOnset(7)
                                .setYPeakL(6)
                                .setXOffset(8)
                                .buildPartial(), message -> {
                            LoggerKt.logv(TAG, "Got profile packet SET [" + message.toString() + "]");
                        });
                sendProtoBufRequest(request);
            }
            case 10: {
                ProtoBufParam map = ProtoBufManager.getInstance().getParam(32);
                if (map != null) {
                    ProtoBuf.Request request = map.makeSetRequest(
                            ProtoBufApi.ParamFloatType.newBuilder()
                                    .setVal(1.f)
                                    .buildPartial(), message -> {
                                LoggerKt.logv(TAG, "Got profile packet SET [" + message.toString() + "]");
                            });
                    sendProtoBufRequest(request);
                }
            }
            break;
            case 13: {
                ProtoBufParam<?> mapBuildInfo = ProtoBufManager.getInstance().getParam(10);
                if (mapBuildInfo != null)
                    sendProtoBufRequest(mapBuildInfo.makeGetRequest(message -> LoggerKt.logv(TAG, "Got Build Info [" + message.toString() + "]")));
            }
            break;
        }

        mSendCount++;
    }
    /* ======================== [ Tx ] ======================== */


    public void sendByteBuffer(byte key, byte[] data) {
        // Prepends the packet header for the given key and sends through the held peripheral.
        byte[] byte_buffer = YrApi.addPacketHeader(key, data);
        sendBytes(byte_buffer);
    }

    public void sendProtoBufRequest(ProtoBuf.Request request) {
        // Sends to mBlePeripheralUart; with no peripheral held, the request is dropped without
        // error.
        byte[] byteBuf = request.toByteArray();
        byteBuf = YrApi.addPacketHeader(YrApi.Keys.KEY_PROTOBUF_REQUEST, byteBuf);
        sendBytes(byteBuf);
    }

    public void sendProtoBufRequest(String identifier, ProtoBuf.Request request) {
        // Sends to a peripheral found by identifier, logging the hex of both the body and the
        // framed packet.
        byte[] byteBuf = request.toByteArray();
        byte[] packetBuf = YrApi.addPacketHeader(YrApi.Keys.KEY_PROTOBUF_REQUEST, byteBuf);
        LoggerKt.loge(TAG, "open------------------------发包----sendProtoBufRequest req - byte[" + BleUtils.bytesToHex2(byteBuf) + "] [" + BleUtils.bytesToHex2(packetBuf) + "]");
        sendBytes(identifier, packetBuf);
    }

    public void sendBytes(byte[] bytes) {
        // Dropped without error when no peripheral is held.
        if (mBlePeripheralUart.getValue() == null)
            return;
        BlePeripheralUart blePeripheralUart = mBlePeripheralUart.getValue();
        YrBleData.INSTANCE.sendBytes(blePeripheralUart, bytes);
    }

    public void sendBytes(String identifier, byte[] bytes) {
        // An identifier YrBleData cannot find drops the bytes without error.
        BlePeripheralUart blePeripheralUart = YrBleData.INSTANCE.findBlePeripheralUart(identifier);
        if (blePeripheralUart != null)
            YrBleData.INSTANCE.sendBytes(blePeripheralUart, bytes);
    }

    public Boolean setupUart(Context context, String identifier) {
        LoggerKt.logd(TAG, "--------------------------Attempting to setup UART for device: " + identifier);
        // Registers this object as the UART listener, so the device's frames arrive in onUartRx.
        boolean setup = YrBleData.INSTANCE.setupUart(context, identifier, ExoData.this);
        LoggerKt.logd(TAG, "--------------------------setupUart result: " + setup);
        return setup;
    }

    public void disableUart(String identifier) {
        YrBleData.INSTANCE.onDisconnect(identifier);
        // Clears the held peripheral and the relink queue when none is held or it is no longer
        // found, and again when nothing is connected. Both conditions can hold, in which case null
        // is emitted twice.
        if (mBlePeripheralUart.getValue() == null || YrBleData.INSTANCE.findBlePeripheralUart(mBlePeripheralUart.getValue().getIdentifier()) == null) {
            mBlePeripheralUart.tryEmit(null);
            YrBleData.INSTANCE.getRxDataManager().clearRelink();
        }
        if (!YrBleData.INSTANCE.hasConnected()) {
            mBlePeripheralUart.tryEmit(null);
            YrBleData.INSTANCE.getRxDataManager().clearRelink();
        }
    }

    // A cheeky one to implement bluetooth destroy in the ExoData class with appropriate actions
    public void onDestroyUart(Context context) {
        // Delegates teardown of all BLE state to YrBleData.
        YrBleData.INSTANCE.onDestroy(context);
    }
}
