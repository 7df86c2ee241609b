/*
 * Checks the wire side of the device link using protobuf messages built in the test. A set request
 * is serialized, framed with YrApi.addPacketHeader and compared with a fixed byte array. Response
 * frames go to the ExoData singleton through onUartRx and must reach the ProtoBufParam request
 * whose msgId they carry. The Robolectric main looper is idled so that an unanswered request times
 * out. A system record is encoded and decoded again to check that its display configs hold the
 * values it was given.
 */
package com.norvavel.cpp.app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.norvavel.cpp.app.data.streaming.SystemDataRecord;
import com.norvavel.cpp.app.data.streaming.YrApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Request framing, the receive check of ExoData, ProtoBufParam's answer/timeout rules and the system record's decode. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFrameTest {

    /**
     * Records each delivered IntType value in order and counts timeouts; one instance serves both
     * requests of a test, so its list keeps earlier answers.
     */
    static class Answers implements ProtoBufResponse<ProtoBufApi.IntType> {
        final List<Integer> values = new ArrayList<>();
        int timeouts;

        @Override
        public void onSuccess(ProtoBufApi.IntType message) {
            values.add(message.getVal());
        }

        @Override
        public void onTimeOut() {
            timeouts++;
        }
    }

    /**
     * Builds a response frame in the form onUartRx takes: the IntType payload goes in as bytes
     * with its serialized size as data length, and the response is prefixed with type byte 8.
     */
    private static byte[] responseFrame(int key, int msgId, int value) {
        ProtoBufApi.IntType data = ProtoBufApi.IntType.newBuilder().setVal(value).build();
        ProtoBuf.Response response = ProtoBuf.Response.newBuilder().setKey(key).setRequestType(0).setMsgId(msgId)
                .setData(data.toByteString()).setDataLength(data.getSerializedSize()).build();
        return YrApi.addPacketHeader((byte) 8, response.toByteArray());
    }

    @Test
    public void aSetRequestIsFramedAsTheDeviceExpects() {
        // The MI speed request (key 46, set, IntType 10) the code also sends as a literal (SmfData.miSpeed)
        ProtoBufParam<ProtoBufApi.IntType> param = new ProtoBufParam<>(46, ProtoBufApi.IntType.getDefaultInstance());
        ProtoBuf.Request request = param.makeSetRequest(ProtoBufApi.IntType.newBuilder().setVal(10).build(), new Answers());
        byte[] frame = YrApi.addPacketHeader((byte) 5, request.toByteArray());
        // The frame must match byte for byte, so any change in how makeSetRequest fills the
        // request breaks this.
        assertArrayEquals(new byte[]{0x05, 0x0c, 0x02, 0x08, 0x2e, 0x10, 0x01, 0x18, 0x0b, 0x20, 0x02, 0x2a, 0x02, 0x08, 0x0a}, frame);
    }

    @Test
    public void answersReachTheirRequestAndUnansweredOnesTimeOut() {
        ExoData exo = ExoData.getInstance();
        ProtoBufParam<ProtoBufApi.IntType> param = new ProtoBufParam<>(77, ProtoBufApi.IntType.getDefaultInstance());
        Answers answers = new Answers();

        // an answer with a damaged CRC byte still reaches its request: only stream frames are dropped
        ProtoBuf.Request first = param.makeGetRequest(answers);
        // The answer carries the msgId of the first request, which is how it finds its callback.
        byte[] frame = responseFrame(77, first.getMsgId(), 5);
        frame[2] ^= 0x55;
        exo.onUartRx(frame, "00:11:22:33:44:55");
        assertEquals(List.of(5), answers.values);

        // no answer within the timeout: reported once, and a late answer is no longer delivered
        ProtoBuf.Request second = param.makeGetRequest(answers);
        // Idling 10 ms past TIMEOUT_MS_DEFAULT lets the timeout run; the second request's later
        // answer then leaves the list at its single earlier value.
        ShadowLooper.idleMainLooper(ProtoBufParam.TIMEOUT_MS_DEFAULT + 10, TimeUnit.MILLISECONDS);
        assertEquals(1, answers.timeouts);
        exo.onUartRx(responseFrame(77, second.getMsgId(), 6), "00:11:22:33:44:55");
        assertEquals(List.of(5), answers.values);
    }

    @Test
    public void aDecodedSystemRecordFeedsItsDisplays() {
        SystemDataRecord sent = new SystemDataRecord();
        sent.temp = 4.5f;
        sent.voltage = 25f;
        sent.current = 2f;
        sent.fanSpeed = 50f;
        SystemDataRecord read = new SystemDataRecord();
        read.setFromByteArray(sent.getByteArray());
        assertEquals(List.of(4.5f, 25f, 2f, 50f), List.of(
                read.getDataConfig(SystemDataRecord.DATA_TEMP).mVal,
                read.getDataConfig(SystemDataRecord.DATA_BATTERY_VOLTAGE).mVal,
                read.getDataConfig(SystemDataRecord.DATA_BATTERY_CURRENT).mVal,
                read.getDataConfig(SystemDataRecord.DATA_FAN_SPEED).mVal));
    }
}
