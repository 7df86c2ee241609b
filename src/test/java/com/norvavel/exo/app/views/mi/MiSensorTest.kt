/*
 * Drives a StandInUartDevice advertising as an MI sensor through the app's connect path and checks
 * what the app asks for and charts. Each test builds a device with miDevice, whose frame handler
 * records every key-101 request state in requests. It answers only the states in answered, on key
 * 100: a summary page, one frame per descriptor, then two stream bundles. connect finds the
 * peripheral through a brief scan, connects it and hands its address to ExoData.setupUart, idling
 * the main looper between steps. BLE and ExoData are process-wide singletons, so setUp prepares
 * Bluetooth and the MI relink before each test, and tearDown clears links, buffers and the MI
 * processor after it.
 */
package com.norvavel.exo.app.views.mi

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvavel.exo.R
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.SMF
import com.norvavel.cpp.app.data.SmfChannel
import com.norvavel.cpp.app.data.streaming.YrApi
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.StandInUartDevice
import com.yr.lib.cli.data.OnSetValueListener
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.cli.smf.MiDataRecord
import com.yr.lib.cli.smf.YrBleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * MI muscle sensors on the stand-in device: the app's SMF handshake over keys 101/100
 * (summary, descriptors, data) as ExoData joins the link, and the EMG with its envelope from the
 * native stand-in's MI processor.
 */
@RunWith(RobolectricTestRunner::class)
class MiSensorTest {
    /**
     * JUnit builds a new instance per test, so this class-level counter gives each instance its
     * own last address byte.
     */
    companion object {
        private var tests = 0
    }

    // a fresh address per test: the BLE singletons outlive a test
    private val address = "C0:FF:EE:24:00:%02X".format(++tests)
    /**
     * Every configRequest state the device receives, in arrival order, answered or not; the tests
     * compare it with the expected handshake.
     */
    private val requests = mutableListOf<SMF.State>()

    /** The device answers these requests; a test leaves one out to see the app's resend rule. */
    private val answered = mutableSetOf(SMF.State.summary, SMF.State.descriptors, SMF.State.data)

    /**
     * Four u16 EMG channels with ids 1 to 4 plus an LED channel with id 5, so the summary
     * announces five stream channels.
     */
    private val descriptors = (1..4).map { desc(it, "emg_data_t$it") } + desc(5, "led_light_nums")

    private fun desc(id: Int, name: String) = SmfChannel.ChannelDesc.newBuilder().setName(name)
        .setDatatype(SmfChannel.DataType.u16).setChannelId(id).build()

    /**
     * Wraps a built frame in the packet header for key 100, the key the device answers on; the
     * handler reads requests only on key 101.
     */
    private fun smf(frame: SMF.Frame.Builder) = YrApi.addPacketHeader(100.toByte(), frame.build().toByteArray())

    /**
     * Values follow descriptor order, so in the data answers below the first four are EMG samples
     * between 1800 and 2600 and the last, 3, is the LED channel.
     */
    private fun stream(time: Int, vararg values: Int) = smf(
        SMF.Frame.newBuilder().setTime(time)
            .setStream(SMF.Bundle.newBuilder().addAllU32Data(values.toList()))
    )

    private fun miDevice(): StandInUartDevice {
        val device = StandInUartDevice(address, StandInUartDevice.NAME_MI).advertise(-50)
        // Byte 0 is the key and the protobuf frame starts at byte 3, which is why copyOfRange(3,
        // size) skips the first three bytes.
        device.setFrameHandler { d, frame ->
            if (frame[0] != 101.toByte()) return@setFrameHandler
            val state = SMF.Frame.parseFrom(frame.copyOfRange(3, frame.size)).configRequest.setState
            // Recorded before the answered check, so a left-out state still appears each time the
            // app sends it.
            requests += state
            if (state !in answered) return@setFrameHandler
            when (state) {
                SMF.State.summary -> d.notify(smf(SMF.Frame.newBuilder().setSummary(
                    SMF.SummaryPage.newBuilder().setValid(true).setNStreamChannels(descriptors.size))))
                // Each descriptor goes out in its own frame.
                SMF.State.descriptors -> descriptors.forEach { d.notify(smf(SMF.Frame.newBuilder().addDescriptors(it))) }
                SMF.State.data -> {
                    // Two bundles at times 100 and 104 give every channel more than one sample,
                    // which the envelope assertions need.
                    d.notify(stream(100, 2000, 2400, 1800, 2600, 3))
                    d.notify(stream(104, 2100, 2300, 1900, 2500, 3))
                }
                else -> {}
            }
        }
        return device
    }

    private fun connect(device: StandInUartDevice) {
        // The scan runs only until getPeripheralWithIdentifier can return the advertising device;
        // the listener's callbacks are not needed.
        BleScanner.getInstance().start(ApplicationProvider.getApplicationContext(), object : BleScanner.BleScannerListener {
            override fun onScanPeripheralsUpdated(blePeripherals: List<BlePeripheral>) {}
            override fun onScanPeripheralsFailed(errorCode: Int) {}
        })
        val peripheral = BleScanner.getInstance().getPeripheralWithIdentifier(device.address)
        BleScanner.getInstance().stop()
        peripheral.connect(object : BlePeripheral.ConnectionListener {
            override fun onConnected(peripheral: BlePeripheral) {}
            override fun onDisconnected(peripheral: BlePeripheral) {}
        })
        // Idling lets the connection finish before ExoData opens its UART link on the same
        // address.
        idle()
        ExoData.getInstance().setupUart(ApplicationProvider.getApplicationContext(), device.address)
        idle()
    }

    /**
     * Advances Robolectric's paused main looper by ms of virtual time, running every task that
     * falls due; the handshake's timers move only through this.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun setUp() {
        StandInUartDevice.enableBluetooth()
        // what the exo main screen, the MI page's host, sets up (MainActivity.kt:664)
        YrClinometer.conf().relinkWithMi()
    }

    @After
    fun tearDown() {
        // Ends the session for this address and empties the shared rx buffer, so no packets are
        // left over for the next test to drain.
        YrBleData.onDisconnect(address)
        YrBleData.rxDataManager.clearBuffer()
        // Frees the slot-0 MI processor that the charting test creates with createMiJni(0).
        ExoData.getInstance().clearMiJni(0)
        BleScanner.getInstance().disconnectFromAll()
        idle()
    }

    @Test
    fun theHandshakeReachesDataAndTheEmgAndItsEnvelopeAreCharted() {
        connect(miDevice())
        idle(500)

        // Every state is answered, so each is asked exactly once, in this order.
        assertEquals(listOf(SMF.State.summary, SMF.State.descriptors, SMF.State.data), requests)
        // Exactly one non-null connected clinometer, and it is an MI product.
        assertEquals(Product.MI, YrClinometer.getConnected().value!!.filterNotNull().single().product)

        // what MiViewModel does when the first MI slot fills, then the session loop's packet drain
        val record = ExoData.getInstance().dataContainer.miData[0]
        // Both listeners are set before the MI processor is created, so no value set during the
        // drain below is missed.
        val emg = OnSetValueListener(record.mDataConfig[MiDataRecord.DATA_EMG_IN]!!, 100)
        val envelope = OnSetValueListener(record.mDataConfig[MiDataRecord.DATA_EMG_OUT]!!, 100)
        record.mDataConfig[MiDataRecord.DATA_EMG_IN]!!.setOnValueSetListener(emg)
        record.mDataConfig[MiDataRecord.DATA_EMG_OUT]!!.setOnValueSetListener(envelope)
        ExoData.getInstance().createMiJni(0)
        // Feeds every buffered packet to ExoData; the elvis break ends the otherwise endless loop
        // at the first empty poll.
        while (true) ExoData.getInstance().setPacket(YrBleData.rxDataManager.pollFirst() ?: break)

        // generateSequence stops at the first null from pollChatEntry, so this takes every queued
        // chart value.
        val emgValues = generateSequence { emg.pollChatEntry() }.map { it.second }.toList()
        val envelopeValues = generateSequence { envelope.pollChatEntry() }.map { it.second }.toList()
        // The raw series keeps the streamed samples, so every value lies between 1800 and 2600;
        // the list is the failure message.
        assertTrue(emgValues.toString(), emgValues.isNotEmpty() && emgValues.all { it in 1800f..2600f })
        // the envelope (the native stand-in's running deviation) reaches its own series, emg-data-out
        assertTrue(envelopeValues.toString(), envelopeValues.isNotEmpty() && envelopeValues.all { it in 0f..400f })
        // At least one nonzero value shows that the envelope follows the varying samples.
        assertTrue(envelopeValues.any { it > 0f })
    }

    @Test
    fun unansweredDescriptorRequestsAreResentThreeTimesThenDataIsAsked() {
        // With descriptors unanswered, every descriptors request times out and is sent again.
        answered -= SMF.State.descriptors
        connect(miDevice())
        // Four 1500 ms periods plus 500 ms of slack: room for the first descriptors request and
        // its three resends to time out before data is asked for.
        idle(4 * 1500 + 500)

        // Summary, then descriptors four times (once plus three resends), then data.
        assertEquals(listOf(SMF.State.summary) + List(4) { SMF.State.descriptors } + SMF.State.data, requests)
    }

    @Test
    fun aDisconnectEndsTheMiSessionWithAnEndFrame() {
        connect(miDevice())
        idle(500)
        // The disconnect queues an end frame behind the data frames already in the rx buffer.
        YrBleData.onDisconnect(address)

        // Drains the buffer and keeps only the packets that carry frameMi0.
        val frames = generateSequence { YrBleData.rxDataManager.pollFirst() }.mapNotNull { it.frameMi0 }.toList()
        assertTrue(frames.any { it.hasData() })
        // The end frame is the last frame and appears only once.
        assertTrue(frames.last().isEnd())
        assertEquals(1, frames.count { it.isEnd() })
    }

    @Test
    fun theMiPageShowsTheConnectedSensorInItsFirstPanel() {
        // A bare AppCompatActivity hosts the page, so only FragmentMi's own response to the
        // connection is checked.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val page = FragmentMi()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Before any sensor connects, the empty view shows.
        assertEquals(View.VISIBLE, page.mBinding.vEmpty.visibility)

        connect(miDevice())
        idle(500)

        assertEquals(View.GONE, page.mBinding.vEmpty.visibility)
        assertEquals(View.VISIBLE, page.mBinding.frame1.visibility)
        // The second panel is left for a second sensor.
        assertEquals(View.INVISIBLE, page.mBinding.frame2.visibility)
        // pairing (the calibration dialog) needs two sensors
        assertEquals(View.GONE, page.mBinding.btnPaired.visibility)
        // The first panel is a FragmentSmf bound to the sensor's address, which it also shows as
        // the name.
        val panel = page.childFragmentManager.findFragmentById(R.id.frame1) as FragmentSmf
        assertEquals(address, panel.mIdentifier)
        assertEquals(address, panel.mBinding.tvName.text.toString())
    }
}
