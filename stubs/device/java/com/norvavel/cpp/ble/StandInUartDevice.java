package com.norvavel.cpp.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.norvavel.cpp.app.data.ProtoBuf;
import com.norvavel.cpp.app.data.ProtoBufApi;
import com.norvavel.cpp.app.data.SMF;
import com.norvavel.cpp.app.data.SmfChannel;
import com.norvavel.cpp.app.data.streaming.YrApi;
import com.norvavel.wst.proto.ProtoWstBuf;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Stand-in for a device (RELINK "NorvaVel", WST "NorvaVel_WST…", MI "NorvaVel_AJ…") on
 * Robolectric's Bluetooth shadows: it advertises its name to the LE scanner, accepts a GATT
 * connection, offers the Nordic UART service (write TX 6e400002, notify RX 6e400003 with its CCCD),
 * agrees an MTU of at most 250, takes the app's writes as frames and sends notifications, one frame
 * each.
 * <p>
 * It is the one stand-in device; it sits in stubs/device, a test source folder, because it is built
 * on Robolectric's Bluetooth shadows, the host that runs the app here. It speaks the device protocol
 * itself: key-5 requests get key-8 responses from its parameter table (a set stores the value, a get answers it),
 * key-101 SMF config requests of an MI device get key-100 summary, descriptors and data frames, and
 * {@link #startStream()} sends the key-64 stream of its product (RELINK TransmissionPacket of two
 * legs walking, WST WstTransmissionPacket) or the MI SMF stream, 50 packets a second. Its table
 * starts with its own build info (key 10) and DFU metadata (key 18). A test may take the frames over
 * with {@link #setFrameHandler(FrameHandler)}.
 * <p>
 * Its boards (0 main, 1 left leg, 2 right leg; {@link #board}) answer key 61 (serial) and key 81
 * (board info) for the board key 62 last selected. Firmware comes in two ways and is kept per board:
 * the NXP main board's DFU on key 32 (the app's metadata, then the device asks for each chunk by
 * index and checks size and CRC32), and the GD32 boards' YModem receiver on key 25 (blocks in
 * 220-byte pieces, CRC16, file name and size in block 0; {@link #enterBootloader()} starts it).
 * A stand-in image names its version on its first line ("2.1.0.7\n…"); once taken, the board
 * reports that version.
 */
public class StandInUartDevice {
    public static final String NAME_RELINK = "NorvaVel";
    public static final String NAME_WST = "NorvaVel_WST01";
    public static final String NAME_MI = "NorvaVel_AJ01";

    static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID TX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID RX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int MAX_MTU = 250;

    /**
     * Protocol hook: gets each whole frame ([key, len, crc, payload…]) the app writes, on the main
     * looper after the write has completed; answers go back through {@link #notify(byte[])}.
     */
    public interface FrameHandler {
        void onFrame(StandInUartDevice device, byte[] frame);
    }

    private final BluetoothDevice mDevice;
    private final String mName;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<byte[]> mFrames = new ArrayList<>();
    private final ByteArrayOutputStream mRxBuffer = new ByteArrayOutputStream();
    private FrameHandler mFrameHandler;
    private BluetoothGatt mGatt;
    private BluetoothGattCallback mAppCallback;
    private BluetoothGattCharacteristic mRx;
    private boolean mNotifying;
    private int mMtu = 23;
    private final Map<Integer, ByteString> mParams = new HashMap<>();
    private final List<ProtoBuf.Request> mRequests = new ArrayList<>();
    private int mTime;
    private boolean mStreaming;
    private boolean mSmfData;
    private final Map<Integer, ProtoBufApi.BoardInfo> mBoards = new HashMap<>();
    private final Map<Integer, String> mSerials = new HashMap<>();
    /** Images the device has taken, by board. */
    private final Map<Integer, byte[]> mImages = new HashMap<>();
    private final ByteArrayOutputStream mDfuImage = new ByteArrayOutputStream();
    private int mDfuSize, mDfuPackets, mDfuChunk, mDfuCrc;
    private final ByteArrayOutputStream mYmBlock = new ByteArrayOutputStream();
    private final ByteArrayOutputStream mYmFile = new ByteArrayOutputStream();
    private final Map<String, byte[]> mYmFiles = new LinkedHashMap<>();
    private String mYmName;
    private int mYmSize;
    private int mYmNext;
    private boolean mYmPolling;

    /** What each RELINK comm packet carries besides the walking legs; tests add battery, status… */
    public final ProtoBuf.CommPacket.Builder relink = ProtoBuf.CommPacket.newBuilder();
    /** What each WST comm packet carries: back and waist orientation. */
    public final ProtoWstBuf.WstCommPacket.Builder wst = ProtoWstBuf.WstCommPacket.newBuilder()
            .setUpSpinePacket(ProtoWstBuf.UpSpinePacket.newBuilder()
                    .setBackEulerDeg(ProtoWstBuf.OrientationDescDeg.newBuilder().setPitch(12).setRoll(-3)))
            .setWaistPacket(ProtoWstBuf.WaistPacket.newBuilder()
                    .setWaistEulerDeg(ProtoWstBuf.OrientationDescDeg.newBuilder().setPitch(5).setRoll(1)));
    /** The MI sensor's battery level in percent, streamed in its battery_capacity channel. */
    public int battery = 80;
    /** The MI channels: EMG, LED count and battery, as the MI sensors describe them. */
    private final List<SmfChannel.ChannelDesc> mChannels = Arrays.asList(
            SmfChannel.ChannelDesc.newBuilder().setName("emg_data_t1").setSource(SmfChannel.Source.emg)
                    .setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(1).build(),
            SmfChannel.ChannelDesc.newBuilder().setName("led_light_nums").setDatatype(SmfChannel.DataType.u16)
                    .setChannelId(2).build(),
            SmfChannel.ChannelDesc.newBuilder().setName("battery_capacity").setDatatype(SmfChannel.DataType.u16)
                    .setChannelId(3).build());

    /**
     * Both leg boards at [ms] of a plain walk: each shank (IMU 0) swings ±20° once a second, the
     * legs half a cycle apart, the foot (IMU 1) at half the shank's pitch. An IMU at pitch p turning
     * at r deg/s reads gyro (0, r, 0) and accel (sin p, 0, cos p) in g, packed as the device sends
     * them: per IMU gyro x, y, z, accel x, y, z, little-endian halves.
     */
    private static ProtoBuf.LegBoardPacket walkingLegs(int ms) {
        ProtoBuf.LegBoardPacket.Builder legs = ProtoBuf.LegBoardPacket.newBuilder();
        for (int leg = 0; leg < 2; leg++) {
            double phase = 2 * Math.PI * (ms / 1000.0 + leg * 0.5);
            byte[] packed = new byte[24];
            for (int imu = 0; imu < 2; imu++) {
                double scale = imu == 0 ? 1 : 0.5;
                double pitch = Math.toRadians(scale * 20 * Math.sin(phase));
                double rate = scale * 40 * Math.PI * Math.cos(phase);
                float[] values = {0f, (float) rate, 0f, (float) Math.sin(pitch), 0f, (float) Math.cos(pitch)};
                for (int i = 0; i < values.length; i++) {
                    short half = android.util.Half.toHalf(values[i]);
                    packed[12 * imu + 2 * i] = (byte) half;
                    packed[12 * imu + 2 * i + 1] = (byte) (half >> 8);
                }
            }
            legs.addLegBoard(ProtoBuf.LegBoard.newBuilder().setLoadCell(leg == 0 ? 100 : 90).setImuVals(ByteString.copyFrom(packed)));
        }
        return legs.build();
    }

    /**
     * Turns the tablet's Bluetooth on (Robolectric starts with it off).
     */
    public static void enableBluetooth() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    public StandInUartDevice(String address, String name) {
        mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        mName = name;
        shadowOf(mDevice).setName(name);
        shadowOf(mDevice).setGattConnectionInterceptor(this::onNewGattConnection);
        param(10, ProtoBufApi.BuildInfo.newBuilder().setCommitSha("5f3a9c1").setCommitCount(412).build());
        param(18, ProtoBufApi.DfuMetadata.newBuilder()
                .setSoftwareVersion(ProtoBufApi.SemanticVersion.newBuilder().setMajor(1).setMinor(3).setPatch(5))
                .setBleSwVersion(ProtoBufApi.SemanticVersion.newBuilder().setMajor(2).setMinor(0).setPatch(1))
                .setBoardVersion(ProtoBufApi.SemanticVersion.newBuilder().setMajor(2).setMinor(1)).build());
    }

    /** A value in the device's parameter table, answered to get requests of its key. */
    public StandInUartDevice param(int key, MessageLite value) {
        mParams.put(key, value.toByteString());
        return this;
    }

    /** One of the device's boards (0 main, 1 left leg, 2 right leg): its serial and board info. */
    public StandInUartDevice board(int index, String serial, ProtoBufApi.BoardInfo info) {
        mSerials.put(index, serial);
        mBoards.put(index, info);
        return this;
    }

    public ProtoBufApi.BoardInfo getBoard(int index) {
        return mBoards.get(index);
    }

    /** The image the board took last (DFU or YModem), or null. */
    public byte[] getImage(int board) {
        return mImages.get(board);
    }

    /**
     * The GD32 main board restarts into its bootloader: its YModem receiver asks for a file with 'C'
     * once a second until the first block comes (the app itself has no command for this).
     */
    public void enterBootloader() {
        mYmPolling = true;
        mYmNext = 0;
        mYmFiles.clear();
        mMainHandler.post(mYmPoll);
    }

    private final Runnable mYmPoll = new Runnable() {
        @Override
        public void run() {
            if (!mYmPolling) return;
            ymAnswer(YM_C);
            mMainHandler.postDelayed(this, 1000);
        }
    };

    /** The value last set for key (by the app or by {@link #param}), or null. */
    public ByteString getParam(int key) {
        return mParams.get(key);
    }

    /** The key-5 requests the app has sent so far. */
    public List<ProtoBuf.Request> getRequests() {
        return mRequests;
    }

    /** Reports a value on its own (as a get answer with no request behind it), e.g. an OBD message. */
    public void report(int key, MessageLite value) {
        notify(YrApi.addPacketHeader((byte) 8, ProtoBuf.Response.newBuilder().setKey(key)
                .setDataLength(value.getSerializedSize()).setData(value.toByteString()).build().toByteArray()));
    }

    /** Starts the stream of the device's product, one packet every 20 ms on the main looper. */
    public void startStream() {
        if (mStreaming) return;
        mStreaming = true;
        mMainHandler.post(mStream);
    }

    public void stopStream() {
        mStreaming = false;
        mMainHandler.removeCallbacks(mStream);
    }

    private final Runnable mStream = new Runnable() {
        @Override
        public void run() {
            if (!mStreaming) return;
            mTime += 20;
            if (mName.startsWith(NAME_MI.substring(0, 11))) {
                if (mSmfData) {
                    SMF.Bundle bundle = SMF.Bundle.newBuilder().addU32Data(100 + mTime % 50).addU32Data(3).addU32Data(battery).build();
                    StandInUartDevice.this.notify(YrApi.addPacketHeader(YrApi.Keys.KEY_TRANSMISSION_SMF, SMF.Frame.newBuilder().setTime(mTime).setStream(bundle).build().toByteArray()));
                }
            } else if (mName.startsWith(NAME_WST.substring(0, 12))) {
                // as a RELINK packet, a WST packet only fits once the app has raised the MTU
                if (mMtu < MAX_MTU) {
                    mMainHandler.postDelayed(this, 20);
                    return;
                }
                ProtoWstBuf.WstCommPacket packet = wst.setTimestamp(mTime).build();
                StandInUartDevice.this.notify(YrApi.addPacketHeader((byte) 64, ProtoWstBuf.WstTransmissionPacket.newBuilder()
                        .setTimestamp(mTime).addCommPackets(packet).build().toByteArray()));
            } else if (mMtu >= MAX_MTU) {
                // a RELINK packet only fits once the app has raised the MTU
                ProtoBuf.CommPacket first = relink.setTimestamp(0).setLegBoardPacket(walkingLegs(mTime)).build();
                ProtoBuf.CommPacket second = relink.setTimestamp(10).setLegBoardPacket(walkingLegs(mTime + 10)).build();
                StandInUartDevice.this.notify(YrApi.addPacketHeader((byte) 64, ProtoBuf.TransmissionPacket.newBuilder()
                        .setTimestamp(mTime).addCommPackets(first).addCommPackets(second).build().toByteArray()));
            }
            mMainHandler.postDelayed(this, 20);
        }
    };

    /** Answers a frame the app wrote, as the device does when no test has taken the frames over. */
    private void answer(byte[] frame) {
        byte[] body = Arrays.copyOfRange(frame, 3, frame.length);
        try {
            if (frame[0] == 32) {
                onDfu(body);
            } else if (frame[0] == 25) {
                onYModem(body);
            } else if (frame[0] == YrApi.Keys.KEY_PROTOBUF_REQUEST) {
                ProtoBuf.Request request = ProtoBuf.Request.parseFrom(body);
                mRequests.add(request);
                if (request.getRequestType() == 1) mParams.put(request.getKey(), request.getData());
                ByteString data = mParams.getOrDefault(request.getKey(), ByteString.EMPTY);
                // serial and board info are those of the board key 62 selects
                int board = mParams.containsKey(62) ? ProtoBufApi.IntType.parseFrom(mParams.get(62)).getVal() : 0;
                if (request.getKey() == 81 && mBoards.containsKey(board)) data = mBoards.get(board).toByteString();
                if (request.getKey() == 61 && mSerials.containsKey(board)) {
                    data = ProtoBufApi.StringMessage.newBuilder().setVal(mSerials.get(board)).build().toByteString();
                }
                notify(YrApi.addPacketHeader((byte) 8, ProtoBuf.Response.newBuilder().setKey(request.getKey())
                        .setRequestType(request.getRequestType()).setMsgId(request.getMsgId())
                        .setDataLength(data.size()).setData(data).build().toByteArray()));
            } else if (frame[0] == 101) {
                SMF.Frame request = SMF.Frame.parseFrom(body);
                SMF.Frame.Builder reply = SMF.Frame.newBuilder().setTime(mTime);
                switch (request.getConfigRequest().getSetState()) {
                    case summary:
                        reply.setSummary(SMF.SummaryPage.newBuilder().setValid(true).setNStreamChannels(mChannels.size()));
                        break;
                    case descriptors:
                        reply.addAllDescriptors(mChannels);
                        break;
                    case data:
                        mSmfData = true;
                        return;
                    default:
                        return;
                }
                notify(YrApi.addPacketHeader(YrApi.Keys.KEY_TRANSMISSION_SMF, reply.build().toByteArray()));
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // a frame the device cannot read goes unanswered
        }
    }

    // ---- NXP DFU (key 32): [1, metadata] starts, [6, chunk] answers the device's [5, index lo, index hi]

    private void onDfu(byte[] body) {
        if (body.length == 0) return;
        if (body[0] == 1 && body.length >= 12) {
            ByteBuffer meta = ByteBuffer.wrap(body, 1, 11).order(ByteOrder.LITTLE_ENDIAN);
            mDfuSize = meta.getInt();
            mDfuPackets = meta.getShort() & 0xFFFF;
            mDfuChunk = meta.get() & 0xFF;
            mDfuCrc = meta.getInt();
            mDfuImage.reset();
            askChunk(0);
        } else if (body[0] == 6 && mDfuChunk > 0) {
            mDfuImage.write(body, 1, body.length - 1);
            int next = (mDfuImage.size() + mDfuChunk - 1) / mDfuChunk;
            if (next < mDfuPackets) {
                askChunk(next);
                return;
            }
            byte[] image = mDfuImage.toByteArray();
            CRC32 crc = new CRC32();
            crc.update(image);
            mDfuChunk = 0;
            if (image.length == mDfuSize && (int) crc.getValue() == mDfuCrc) install(0, image);
        }
    }

    private void askChunk(int index) {
        notify(YrApi.addPacketHeader((byte) 32, new byte[]{5, (byte) index, (byte) (index >> 8)}));
    }

    // ---- GD32 YModem receiver (key 25): pieces [0, mode, more, data…]; a block ends with a piece whose more is 0

    private static final byte YM_SOH = 1, YM_STX = 2, YM_EOT = 4, YM_ACK = 6, YM_NAK = 0x15, YM_C = 'C';

    private void onYModem(byte[] body) {
        if (body.length < 3) return;
        mYmBlock.write(body, 3, body.length - 3);
        if (body[2] != 0) return;
        byte[] b = mYmBlock.toByteArray();
        mYmBlock.reset();
        if (b.length == 1 && b[0] == YM_EOT) {
            if (mYmName != null) mYmFiles.put(mYmName, Arrays.copyOf(mYmFile.toByteArray(), mYmSize));
            mYmName = null;
            mYmNext = 0;
            ymAnswer(YM_ACK);
            ymAnswer(YM_C);
            return;
        }
        int size = b.length > 0 && b[0] == YM_STX ? 1024 : 128;
        if (b.length != size + 5 || (b[0] != YM_SOH && b[0] != YM_STX) || (byte) ~b[1] != b[2]
                || crc16(b, 3, size) != (((b[size + 3] & 0xFF) << 8) | (b[size + 4] & 0xFF))) {
            ymAnswer(YM_NAK);
            return;
        }
        int number = b[1] & 0xFF;
        if (number == 0 && mYmNext == 0) {
            mYmPolling = false;
            int nul = 3;
            while (nul < size + 3 && b[nul] != 0) nul++;
            if (nul == 3) {
                // the empty block 0 ends the batch: the boards take their files
                ymAnswer(YM_ACK);
                for (Map.Entry<String, byte[]> f : mYmFiles.entrySet()) {
                    if (f.getKey().startsWith("main_board")) install(0, f.getValue());
                    if (f.getKey().startsWith("leg_board")) {
                        install(1, f.getValue());
                        install(2, f.getValue());
                    }
                }
                mYmFiles.clear();
                return;
            }
            mYmName = new String(b, 3, nul - 3, StandardCharsets.UTF_8);
            int end = nul + 1;
            while (end < size + 3 && Character.isDigit(b[end])) end++;
            mYmSize = Integer.parseInt(new String(b, nul + 1, end - nul - 1, StandardCharsets.US_ASCII));
            mYmFile.reset();
            mYmNext = 1;
            ymAnswer(YM_ACK);
            ymAnswer(YM_C);
        } else if (number == (mYmNext & 0xFF) && mYmName != null) {
            mYmFile.write(b, 3, size);
            mYmNext++;
            ymAnswer(YM_ACK);
        } else if (number == ((mYmNext - 1) & 0xFF)) {
            ymAnswer(YM_ACK); // a block sent again whose ACK was lost
        } else {
            ymAnswer(YM_NAK);
        }
    }

    private void ymAnswer(byte b) {
        notify(YrApi.addPacketHeader((byte) 25, new byte[]{0, 0, 0, b}));
    }

    /** CRC-16/XMODEM (polynomial 0x1021, start 0), as YModem blocks carry it. */
    private static int crc16(byte[] data, int from, int length) {
        int crc = 0;
        for (int i = from; i < from + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }

    /** The board takes the image: it reports the version the image names on its first line. */
    private void install(int board, byte[] image) {
        mImages.put(board, image);
        int eol = 0;
        while (eol < image.length && image[eol] != '\n') eol++;
        String[] v = new String(image, 0, eol, StandardCharsets.US_ASCII).trim().split("\\.");
        if (v.length < 3) return;
        try {
            ProtoBufApi.SemanticVersion.Builder version = ProtoBufApi.SemanticVersion.newBuilder()
                    .setMajor(Integer.parseInt(v[0])).setMinor(Integer.parseInt(v[1])).setPatch(Integer.parseInt(v[2]))
                    .setBuildNum(v.length > 3 ? Integer.parseInt(v[3]) : 0);
            ProtoBufApi.BoardInfo old = mBoards.getOrDefault(board, ProtoBufApi.BoardInfo.getDefaultInstance());
            mBoards.put(board, old.toBuilder().setFirmwareVersion(version).build());
        } catch (NumberFormatException e) {
            // an image that names no version leaves the one the board had
        }
    }

    public String getAddress() {
        return mDevice.getAddress();
    }

    public void setFrameHandler(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;
    }

    /**
     * Frames the app has written so far.
     */
    public List<byte[]> getFrames() {
        return mFrames;
    }

    public int getMtu() {
        return mMtu;
    }

    public boolean isNotifying() {
        return mNotifying;
    }

    /**
     * Puts the advertisement (flags + complete local name) in the air: running scans see it now,
     * later scans when they start.
     */
    public StandInUartDevice advertise(int rssi) {
        byte[] name = mName.getBytes(StandardCharsets.UTF_8);
        byte[] adv = new byte[3 + 2 + name.length];
        adv[0] = 2;
        adv[1] = 0x01; // flags
        adv[2] = 0x06; // LE general discoverable, BR/EDR not supported
        adv[3] = (byte) (name.length + 1);
        adv[4] = 0x09; // complete local name
        System.arraycopy(name, 0, adv, 5, name.length);
        ScanResult result = new ScanResult(mDevice, ScanRecord.parseFromBytes(adv), rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        return this;
    }

    /**
     * Sends one notification on RX; false while not linked or the app has not enabled notifications.
     */
    public boolean notify(byte[] frame) {
        if (mGatt == null || !mNotifying) return false;
        if (frame.length > mMtu - 3) {
            throw new IllegalArgumentException("notification of " + frame.length + " bytes over MTU " + mMtu);
        }
        // as the framework does it: the value is set on the characteristic, then handed over
        mRx.setValue(frame);
        // The app's onCharacteristicChanged runs synchronously on the thread that calls notify,
        // the main looper for the stream and for answers, whereas Android delivers
        // BluetoothGattCallback calls on a binder thread unless connectGatt was given a handler.
        mAppCallback.onCharacteristicChanged(mGatt, mRx, frame.clone());
        return true;
    }

    /**
     * The device drops the link.
     */
    public void disconnect() {
        if (mGatt == null) return;
        ShadowBluetoothGatt shadowGatt = Shadow.extract(mGatt);
        shadowGatt.notifyDisconnection(mDevice.getAddress());
        mGatt = null;
        mNotifying = false;
        stopStream();
    }

    private void onNewGattConnection(BluetoothGatt gatt) {
        mGatt = gatt;
        mNotifying = false;
        mMtu = 23;
        mRxBuffer.reset();
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        mAppCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(mDeviceSide);

        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        mRx = new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        mRx.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        service.addCharacteristic(mRx);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(mRx);

        // the link comes up after connectGatt has returned, as on a phone
        mMainHandler.post(() -> shadowGatt.notifyConnection(mDevice.getAddress()));
    }

    /**
     * Frames are [key, len, crc, len bytes]; a frame the app split over several writes is joined here.
     */
    private void onWrite(byte[] value) {
        mRxBuffer.write(value, 0, value.length);
        byte[] buffer = mRxBuffer.toByteArray();
        int start = 0;
        while (buffer.length - start >= 3 && buffer.length - start >= 3 + (buffer[start + 1] & 0xFF)) {
            byte[] frame = Arrays.copyOfRange(buffer, start, start + 3 + (buffer[start + 1] & 0xFF));
            start += frame.length;
            mFrames.add(frame);
            FrameHandler handler = mFrameHandler;
            mMainHandler.post(() -> {
                if (handler != null) handler.onFrame(this, frame);
                else answer(frame);
            });
        }
        mRxBuffer.reset();
        mRxBuffer.write(buffer, start, buffer.length - start);
    }

    /**
     * Sits between the GATT shadow and the app's callback: sees what the app does and passes on
     * the callbacks a UART link uses.
     */
    private final BluetoothGattCallback mDeviceSide = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mAppCallback.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mAppCallback.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            mMtu = Math.min(mtu, MAX_MTU);
            mAppCallback.onMtuChanged(gatt, mMtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (descriptor.getUuid().equals(CCCD) && descriptor.getCharacteristic() == mRx) {
                mNotifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            mAppCallback.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (characteristic.getUuid().equals(TX)) {
                onWrite(characteristic.getValue().clone());
            }
            mAppCallback.onCharacteristicWrite(gatt, characteristic, status);
        }
    };
}
