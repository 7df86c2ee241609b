package com.bw.yml;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the YModem sender of the com.bw.yml package (not served anywhere). It frames the
 * given files as YModem blocks and walks its steps on the receiver's answers:
 * <ol>
 * <li>waits for 'C', then sends block 0 (SOH, 128 bytes: file name, NUL, size in decimal);</li>
 * <li>waits for the ACK of block 0 (NAK sends it again);</li>
 * <li>file body: sends block 1 at once, each ACK the next block (sendSize bytes, STX for 1024,
 * SOH for 128, padded with 0x1A); NAK or 'C' sends the block in flight again;</li>
 * <li>EOT until ACKed; then on 'C' block 0 of the next file, or the empty block 0 that ends the
 * batch, whose ACK is success.</li>
 * </ol>
 * Blocks end in CRC16. An ACK wait times out after 10 s and sends the frame again, at most 10
 * times; a wait for 'C' fails after 180 s. Two CANs cancel. Receiver bytes that are no YModem
 * answer are handed to the listener as they came, and the sender then waits the long time, since
 * the receiver is busy.
 */
public class YModem implements TimeOutHelper.ITimeOut {
    public static final int STEP_IDLE = 0;
    public static final int STEP_HELLO = 1;
    public static final int STEP_FILE_NAME = 2;
    public static final int STEP_FILE_BODY = 3;
    public static final int STEP_EOT = 4;
    public static final int STEP_END = 5;

    private static final byte SOH = 0x01;
    private static final byte STX = 0x02;
    private static final byte EOT = 0x04;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final byte CAN = 0x18;
    private static final byte C = 0x43;
    private static final byte CPMEOF = 0x1A;

    private static final long ANSWER_TIME_OUT = 10_000;
    private static final long RECEIVER_TIME_OUT = 180_000;
    private static final int MAX_RETRIES = 10;

    private final List<File> files;
    private final int sendSize;
    private final YModemListener listener;
    private final CRC16 crc16 = new CRC16();
    private final TimeOutHelper timer = new TimeOutHelper();

    private int step = STEP_IDLE;
    private int fileIndex;
    private byte[] fileData;
    // Offset in fileData of the block in flight; -1 before the first data block.
    private int blockOffset;
    private int blockNo;
    private byte[] lastFrame;
    private boolean waitingForReceiver;
    private boolean eotAcked;
    private boolean closing;
    private int retries;
    private int cans;
    private int sentBefore;
    private int total;

    private YModem(Builder builder) {
        files = builder.files;
        sendSize = builder.sendSize;
        listener = builder.listener;
    }

    public synchronized void start() {
        total = 0;
        for (File f : files) {
            total += (int) f.length();
        }
        fileIndex = 0;
        sentBefore = 0;
        cans = 0;
        step = STEP_HELLO;
        waitReceiver();
    }

    public synchronized void stop() {
        step = STEP_IDLE;
        timer.stopTimer();
        timer.unRegisterListener();
    }

    public synchronized int currStep() {
        return step;
    }

    public synchronized void onReceiveData(byte[] data) {
        if (step == STEP_IDLE || step == STEP_END || data == null || data.length == 0) {
            return;
        }
        for (byte b : data) {
            if (b != ACK && b != NAK && b != C && b != CAN) {
                timer.startTimer(this, RECEIVER_TIME_OUT);
                listener.onDataReady(data);
                return;
            }
        }
        for (byte b : data) {
            if (step == STEP_IDLE || step == STEP_END) {
                return;
            }
            cans = b == CAN ? cans + 1 : 0;
            if (b == CAN) {
                if (cans >= 2) {
                    fail("canceled by the receiver");
                }
                continue;
            }
            switch (step) {
                case STEP_HELLO:
                    if (b == C) sendFileName();
                    break;
                case STEP_FILE_NAME:
                    if (b == ACK) {
                        step = STEP_FILE_BODY;
                        blockOffset = -1;
                        nextBlock();
                    } else if (b == NAK) {
                        resend();
                    }
                    break;
                case STEP_FILE_BODY:
                    if (b == ACK) {
                        nextBlock();
                    } else {
                        resend();
                    }
                    break;
                case STEP_EOT:
                    if (b == NAK && !eotAcked) {
                        resend();
                    } else if (b == ACK && closing) {
                        finish();
                    } else if (b == ACK && !eotAcked) {
                        eotAcked = true;
                        waitReceiver();
                    } else if (b == C && eotAcked && !closing) {
                        nextFile();
                    }
                    break;
            }
        }
    }

    @Override
    public synchronized void onTimeOut() {
        if (step == STEP_IDLE || step == STEP_END) {
            return;
        }
        if (waitingForReceiver) {
            fail("no answer from the receiver");
        } else {
            resend();
        }
    }

    private void sendFileName() {
        File file = files.get(fileIndex);
        try {
            fileData = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            fail("cannot read " + file.getName() + ": " + e.getMessage());
            return;
        }
        byte[] info = (file.getName() + '\0' + fileData.length).getBytes(StandardCharsets.UTF_8);
        step = STEP_FILE_NAME;
        blockNo = 0;
        send(frame(0, info, 0, info.length <= 128 ? 128 : 1024, (byte) 0));
    }

    private void nextBlock() {
        int next = blockOffset < 0 ? 0 : blockOffset + sendSize;
        if (blockOffset >= 0) {
            listener.onProgress(sentBefore + Math.min(next, fileData.length), total);
            if (step != STEP_FILE_BODY) {
                return;
            }
        }
        if (next >= fileData.length) {
            step = STEP_EOT;
            eotAcked = false;
            closing = false;
            send(new byte[]{EOT});
            return;
        }
        blockOffset = next;
        blockNo++;
        send(frame(blockNo, fileData, next, sendSize, CPMEOF));
    }

    private void nextFile() {
        sentBefore += fileData.length;
        fileIndex++;
        if (fileIndex < files.size()) {
            sendFileName();
        } else {
            closing = true;
            send(frame(0, new byte[0], 0, 128, (byte) 0));
        }
    }

    private void finish() {
        step = STEP_END;
        timer.stopTimer();
        timer.unRegisterListener();
        listener.onSuccess();
    }

    private void fail(String reason) {
        step = STEP_IDLE;
        timer.stopTimer();
        timer.unRegisterListener();
        listener.onFailed(reason);
    }

    private void waitReceiver() {
        waitingForReceiver = true;
        timer.startTimer(this, RECEIVER_TIME_OUT);
    }

    private void send(byte[] frame) {
        if (frame != lastFrame) {
            retries = 0;
        }
        lastFrame = frame;
        waitingForReceiver = false;
        timer.startTimer(this, ANSWER_TIME_OUT);
        listener.onDataReady(frame);
    }

    private void resend() {
        if (++retries > MAX_RETRIES) {
            fail("no answer after " + MAX_RETRIES + " tries");
        } else {
            send(lastFrame);
        }
    }

    /** head, number, its complement, size bytes from src (padded), CRC16 high byte first. */
    private byte[] frame(int number, byte[] src, int from, int size, byte pad) {
        byte[] f = new byte[size + 5];
        f[0] = size == 128 ? SOH : STX;
        f[1] = (byte) number;
        f[2] = (byte) ~number;
        int n = Math.max(0, Math.min(size, src.length - from));
        System.arraycopy(src, from, f, 3, n);
        Arrays.fill(f, 3 + n, 3 + size, pad);
        short crc = crc16.calcCRC(f, 3, 3 + size);
        f[3 + size] = (byte) (crc >> 8);
        f[4 + size] = (byte) crc;
        return f;
    }

    public static class Builder {
        private List<File> files = new ArrayList<>();
        private int sendSize = 1024;
        private YModemListener listener;

        /** The sender needs no context; accepted for the callers' builder chain. */
        public Builder with(Context context) {
            return this;
        }

        public Builder files(List<File> files) {
            this.files = new ArrayList<>(files);
            return this;
        }

        public Builder sendSize(int sendSize) {
            this.sendSize = sendSize;
            return this;
        }

        public Builder callback(YModemListener listener) {
            this.listener = listener;
            return this;
        }

        public YModem build() {
            if (listener == null || files.isEmpty()) {
                throw new IllegalStateException("YModem needs a callback and at least one file");
            }
            return new YModem(this);
        }
    }
}
