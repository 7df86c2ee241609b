/*
 * Receives a YMODEM-style file transfer over BLE in two stages. onReceive runs on the caller's
 * thread: it restarts the timeout, reassembles STX frames from fragments, checks CRC and sequence,
 * answers through the FileTransfer, and queues accepted frames into a channel. The coroutine
 * launched by start drains that channel in order, opening a FileWriter per SOH header, writing
 * data blocks one behind, and closing the file at EOT. An all-zero header or the timeout calls
 * stop, which ends both stages.
 */
package com.norvavel.exo.app.data.ble

import com.bw.yml.CRC16
import com.bw.yml.TimeOutHelper
import com.norvavel.exo.app.data.xymodem.xymodem
import com.yr.lib.util.loge
import com.yr.lib.util.logv
import com.yr.lib.util.logw
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.exo.app.data.fileio.FileWriter
import com.norvavel.exo.app.data.transfer.FileTransfer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.abs

class BleReceive(val transfer: FileTransfer) : TimeOutHelper.ITimeOut {
    private val TAG = BleReceive::class.java.simpleName

    val receiving = MutableStateFlow(false)

    // 缓存
    private var buffers = Channel<ByteArray>(1000)
    /**
     * Reassembly buffer for one STX frame: 3 header bytes, 1024 data bytes and a 2-byte CRC,
     * filled by fragments as 4 × 220 + 149 = 1029.
     */
    private var temp = ByteArray(1029)

    // crc16
    private val crc16: CRC16 = CRC16()

    //协程
    private val transferJob = Job()
    private val transferScope = CoroutineScope(Dispatchers.IO + transferJob)

    // 接受超时
    private val timerHelper: TimeOutHelper = TimeOutHelper()

    /**
     * 计数
     */
    private var count = 0

    /**
     * 错误
     */
    private var err = 0

    /**
     * 文件写入
     */
    private var ioWriter:FileWriter ? = null

    /**
     * Fragments copied into temp for the current frame; the fifth completes it.
     */
    private var num = 0

    /**
     * Write position in temp, advanced by each fragment's size.
     */
    private var off = 0

    /**
     * Sequence byte of the last accepted frame as a signed value; every SOH resets it to 0, so the
     * first block is expected to carry 1.
     */
    private var seq = 0

    private var receiveJob: Job? = null

    /** The newest data block (sequence, data), written once the next block or EOT arrives. */
    private var lastBlock: Pair<Int, ByteArray>? = null

    /**
     * A call while receiving is true returns at once. The consumer and its queue exist before CAN,
     * CAN, 'C' asks the sender to begin.
     */
    fun start() {
        //已经在接收
        if(receiving.value){ return }

        receiving.tryEmit(true)
        receiveJob?.cancel()
        receiveJob = transferScope.launch {
            // receive() suspends, so after stop the loop ends only once another frame is taken or
            // the scope is cancelled.
            while (receiving.value){
                val dt = buffers.receive()
                when(dt[0]){
                    // SOH
                    xymodem.CMD_SOH -> {
                        if(dt.size == 133){
                            val mdt = dt.copyOfRange(3,dt.size)
                            // 获取文件名
                            val fg = mdt.indexOf(0)
                            // A name with no zero terminator is skipped and the loop keeps
                            // waiting.
                            if(fg < 0){
                                loge(TAG,"buffer [receive【${dt[0]}】[CMD_SOH]] file name not terminated")
                                continue
                            }
                            if(fg == 0){
                                // 第一个元素就是 0 ,说明这种情况下文件名没有
                                val crcEnd = mdt.copyOfRange(0,128)
                                val isAllZero = crcEnd.all { it.toInt() == 0 }
                                // A header whose 128-byte name field is all zero ends the batch:
                                // stop() and leave the coroutine.
                                if(isAllZero){
                                    stop()
                                    return@launch
                                }
                            }
                            val fileName:String = String(mdt.copyOfRange(0,fg), charset =Charsets.UTF_8)

                            // Text after the last "../" is kept and backslashes become slashes, so
                            // "a/../b\c.bin" gives "b/c.bin" and name "c.bin".
                            val fileName2 = fileName.split("../").run {
                                last().replace("\\","/") }
                            val date = mdt.copyOfRange(fg+1,mdt.size)
                            // The size field runs from after the name's terminator to the next
                            // zero, or to the end of the 130 bytes.
                            val fe =date.indexOf(0).let { if(it < 0) date.size else it }
                            val fileSizeByte = date.copyOfRange(0,fe)
                            val byteFileSize:Int
                            byteFileSize = MathUtil.byteToInt(fileSizeByte)
                            val name = fileName2.substringAfterLast("/")
                            logv(TAG,"buffer [receive【${dt[0]}】[CMD_SOH]]\nfileName:[${fileName}]\nfileName2:[${fileName2}]\nname:[$name]]")
                            ioWriter = FileWriter(
                                fileDir = FileUtil.getBleDataDir(),
                                fileName = name,
                                fileSize = byteFileSize,
                                desc = fileName2
                            )
                        }
                    }

                    // STX
                    xymodem.CMD_STX -> {
                        if(dt.size == 1029){
                            val buff = dt.copyOfRange(3,dt.size - 2)
                            // This local seq shadows the field, which only onReceive uses; it is
                            // masked to 0..255 when stored.
                            val seq = dt[1]
                            // Only the block before EOT is padded, so each block is written when
                            // the next one arrives and the last one at EOT.
                            lastBlock?.let { (s, b) -> ioWriter?.write(s, b) }
                            lastBlock = (seq.toInt() and 0xFF) to buff
                        }
                    }

                    // EOT
                    xymodem.CMD_EOT -> {
                        // the padding (CPMEOF) after the file's last byte is left out
                        lastBlock?.let { (s, b) -> ioWriter?.write(s, b.copyOf(b.indexOfLast { it != xymodem.CPMEOF } + 1)) }
                        lastBlock = null
                        ioWriter?.let { writer ->
                            writer.close()
                            logw(TAG,"buffer [receive【CMD_EOT】] fileName:[${writer.fileName}]]")
                        }
                        ioWriter = null
                        err = 0
                    }
                }

                if(!receiving.value) return@launch
            }
        }
        // CAN, CAN, 'C'
        sendCmdByte(xymodem.CMD_CAN)
        sendCmdByte(xymodem.CMD_CAN)
        sendCmdByte(xymodem.ST_C)
        startTimeOut()
        logw(TAG,"[receive][************************************] [start]")
    }

    /**
     * Closes any open file and drops the held block, so data not yet followed by EOT is never
     * written.
     */
    private fun stop() {
        ioWriter?.run { close() }
        ioWriter = null
        lastBlock = null
        receiving.tryEmit(false)
        timerHelper.stopTimer()
        timerHelper.unRegisterListener()
    }

    private fun sendCmdByte(data:Byte){
        transfer.sendCmdByte(data)
    }

    private fun startTimeOut(){
        timerHelper.startTimer(this@BleReceive,RECEIVE_TIME_OUT)
    }
    /**超 时*/
    override fun onTimeOut() {
        logw(TAG,"[receive][************************************] [time out end]")
        stop()
    }
    /**添加缓存数据*/
    private fun addBuffer(data:ByteArray){
        // UNDISPATCHED starts the send on the caller's thread before returning; with capacity 1000
        // it suspends only when the queue is full.
        transferScope.launch(start = CoroutineStart.UNDISPATCHED) {
            buffers.send(data)
        }
    }
    fun onReceive(data:ByteArray){
        val cmd = data[0]
        //1. 停止计时器
        timerHelper.stopTimer()
        //2. 增加一个超时超时器
        startTimeOut()
        // EOT: ACK, then 'C'
        if(cmd == xymodem.CMD_EOT){
            sendCmdByte(xymodem.CMD_ACK)
            addBuffer(data)
            sendCmdByte(xymodem.ST_C)
        }else if(cmd == xymodem.CMD_SOH){
            count = 0
            if(!checkCrc(data)){
                transfer.sendNakAndPrintReason("Command not handled by state[SOH]")
                return
            }
            seq = 0
            // An all-zero header gets no ACK or 'C' but is still queued, which makes the consumer
            // stop.
            if(data.size == 133){
                val dt = data.copyOfRange(3,130)
                val isAllZero = dt.all { it.toInt() == 0 }
                if(!isAllZero){
                    sendCmdByte(xymodem.CMD_ACK)
                    sendCmdByte(xymodem.ST_C)
                }
            }
            addBuffer(data)
        }else if(data.size == 220 || data.size == 149){
            if(cmd == xymodem.CMD_STX){
                num = 0
                off = 0
            }
            num++
            temp = data.copyInto(temp,destinationOffset = off, endIndex = data.size.coerceAtMost(temp.size - off))
            off += data.size
            if(num == 5 || data.size == 149){
                val c = temp[1].toInt()
                // temp[1] is signed, so stepping from 127 to 0x80 (-128) gives |−128 − 127| = 255
                // and counts as consecutive, as does −1 to 0 giving 1.
                val n = abs(c - seq)
                if(n == 1 || n == 255){
                    count++
                }else{
                    err++
                }
                // A bad CRC discards the whole frame and asks for a resend; nothing is queued.
                if(!checkCrc(temp)){
                    err = 0
                    transfer.sendNakAndPrintReason("Command not handled by state[STX]")
                    return
                }
                // With ACK_NUM 1 this is always true, so every CRC-valid frame gets ACK, or NAK if
                // its sequence was off.
                if(count % ACK_NUM == 0){
                    if(err > 0){
                        transfer.sendNakAndPrintReason("Command not handled by state[STX]")
                        err = 0
                        return
                    }else{
                        sendCmdByte(xymodem.CMD_ACK)
                    }
                    err = 0
                }
                if(err > 0){
                    return
                }
                seq = c
                addBuffer(temp)
                // The filled array now belongs to the queue, so a new one is needed for the next
                // frame.
                temp = ByteArray(1029)
                num = 0
                off = 0
            }
        }else{
            loge(TAG,"onReceive: data: [${data.size}],cmd:[${cmd}]")
        }
    }
    /**
     * Computes CRC16 over the bytes from index 3 up to the 2-byte trailer and compares it with
     * that trailer; bodies of 5 bytes or fewer always pass.
     */
    private fun checkCrc(body:ByteArray):Boolean{
        var isCrc = true
        if(body.size > 5){
            val cr = crc16.calcCRC(body,3,body.size - 2)
            val byteCrc = MathUtil.byteToShort(body[body.size - 2],body[body.size - 1])
            isCrc = cr == byteCrc
        }
        return isCrc
    }
    companion object{
        /**
         * 接受超时时间
         */
        private const val RECEIVE_TIME_OUT = 6 * 1000L

        /**
         * Acknowledgement interval in frames, used as the modulus of count.
         */
        private const val ACK_NUM = 1

    }
}
