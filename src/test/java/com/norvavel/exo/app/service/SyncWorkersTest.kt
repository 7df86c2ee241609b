/*
 * Runs the app's sync work chains through WorkManager against StubServer and checks both sides:
 * the server's files under its data directory and what remains in Room. The @Before seeds a login
 * row, the MMKV login and pad ids, and one patient whose uid the tests use as the owner. Each test
 * inserts its own rows, enqueues a chain through AppViewModel or SessionOperations, polls the
 * unique work until every WorkInfo is finished, then asserts states and data. Every Room call the
 * test makes itself goes through off, since Room rejects the main thread.
 */
package com.norvavel.exo.app.service

import android.provider.Settings
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.extend.get
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norvavel.exo.AppRule
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionDataRecord
import com.norvavel.exo.app.db.SessionRecord
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.stub.server.StubServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment
import com.norvavel.wst.proto.ProtoWstBuf
import java.util.Base64
import java.util.Date
import com.norvavel.cpp.app.data.SMF
import com.norvavel.exo.lib.model.local.entity.MiFrameData
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import java.util.concurrent.Executors
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/**
 * The background sync chains as the app enqueues them, against the stand-in server, behind the
 * licence check: each test seeds what a granted pad login leaves (the Login row, the MMKV ids).
 */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    @get:Rule
    val app = AppRule(Executors.newSingleThreadExecutor())

    /**
     * Resolved from Koin on every read, after AppRule has started it.
     */
    private val koin get() = GlobalContext.get()
    private lateinit var db: AppDatabase
    private var uid = 0L

    @Before
    fun grantedLogin() = off {
        Settings.Secure.putString(YRApp.instance.contentResolver, Settings.Secure.ANDROID_ID, "tablet-1")
        db = koin.get()
        val mmKv = koin.get<MMKV>()
        // insert returns the new row id, which becomes the current login in MMKV.
        val loginId = db.loginDao().insert(Login(padId = "pad-1", hospitalName = "H"))
        mmKv.loginLoginId = loginId
        mmKv.loginPadId = "pad-1"
        uid = db.patientDao().insert(User(loginId = loginId, name = "Li", initials = "LI", version = 1))
    }

    /** Room refuses the main thread: the test's own database work runs on an IO thread. */
    private fun <T> off(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun recordSession(sessionId: Long, rows: Int) = off {
        // count matches the rows inserted below and complete is true, so the session counts as
        // ready to upload.
        db.sessionRecordDao().insert(SessionRecord(sessionId).apply { userId = uid; count = rows; complete = true })
        // One segment spans the session: for 7 rows starting at 1_700_000_000_000 it ends at index
        // 7, 70 ms later.
        db.sessionSegmentDao().insert(
            SessionSegment(sessionId = sessionId, startIndex = 0, endIndex = rows.toLong(), trainingType = 0,
                startTime = sessionId, endTime = sessionId + rows * 10L)
        )
        // Row i is stamped sessionId + 10·i, so 7 rows run from ...000 to ...060, each carrying an
        // empty default CommPacket.
        db.sessionDataRecordDao().insertList((0 until rows).map { i ->
            SessionDataRecord(sessionId).apply {
                index = i.toLong(); timestamp = sessionId + i * 10L; data = ProtoBuf.CommPacket.getDefaultInstance()
            }
        })
    }

    @Test
    fun aRecordedSessionEndsUpOnTheServerWithAllItsRows() {
        // this build's BuildConfig is the wst flavour, whose path whitelist keeps relink uploads
        // out; the relink flavour's app starts with wst_app off
        koin.get<MMKV>().wst_app = false
        recordSession(1_700_000_000_000, 7)

        // Enqueues the upload chain under the SESSION_UPLOAD_WORKER unique name that the polling
        // below reads.
        koin.get<AppViewModel>().applySyncDataWorker(YRApp.instance)

        val chain = { WorkManager.getInstance(YRApp.instance).getWorkInfosForUniqueWork(Worker.SESSION_UPLOAD_WORKER).get() }
        // Waits until every WorkInfo is finished, whether succeeded or failed, so the next
        // assertion sees the outcome.
        app.waitFor { chain().all { it.state.isFinished } }
        // Four workers, all succeeded; a failure anywhere in the chain changes this list.
        assertEquals(List(4) { WorkInfo.State.SUCCEEDED }, chain().map { it.state })
        assertTrue(get(YRApp.instance.space)!!.isUploadComplete())
        // the server holds the session, its set and all seven rows; the sent rows are gone here
        val server = StubServer.dataDir()
        assertTrue(Files.readString(server.resolve("db/sessions.json")).contains("1700000000000"))
        // One jsonl line per row, so seven lines.
        assertEquals(7, Files.readAllLines(server.resolve("rows/session-data/1700000000000.jsonl")).size)
        off {
            // Sent rows are deleted locally, leaving zero for the session.
            assertEquals(0, db.sessionDataRecordDao().selectCountBySessionId(1_700_000_000_000))
            // No session of the login is left waiting for upload.
            assertEquals(0, db.sessionRecordDao().selectByAccountNoUpload(koin.get<MMKV>().loginLoginId).size)
        }
    }

    @Test
    fun anEndedWstSessionGoesUpWithItsSegmentAndFrames() {
        off {
            val dao = db.wstDao()
            // Session 10 is ended with count 3; its segment covers frames 0 to 2.
            dao.insert(WstSessionRecord(10, "MAC", count = 3, userId = uid, end = true))
            dao.insert(WstSessionSegment(wstSessionId = 10, startIndex = 0, endIndex = 2))
            // Every frame carries the same Base64 of an empty WstTransmissionPacket.
            val packet = Base64.getEncoder().encodeToString(ProtoWstBuf.WstTransmissionPacket.getDefaultInstance().toByteArray())
            dao.insert((0 until 3).map { WstFrameData(wstSessionId = 10, index = it, timeSecond = it.toFloat(), data = packet) })
        }

        // buildWstAppSyncWorker returns a continuation; nothing runs until enqueue.
        SessionOperations(YRApp.instance).buildWstAppSyncWorker(0).enqueue()

        val chain = { WorkManager.getInstance(YRApp.instance).getWorkInfosForUniqueWork(Worker.SESSION_UPLOAD_WORKER).get() }
        app.waitFor { chain().all { it.state.isFinished } }
        // This chain holds two workers.
        assertEquals(List(2) { WorkInfo.State.SUCCEEDED }, chain().map { it.state })
        val server = StubServer.dataDir()
        // Reads a server JSON file and returns its top-level keys, which the server uses as record
        // ids.
        val held = { name: String -> JsonParser.parseString(Files.readString(server.resolve("db/$name.json"))).asJsonObject.keySet() }
        assertEquals(setOf("10"), held("wstSessions"))
        assertEquals(1, held("wstSegments").size)
        assertEquals(3, Files.readAllLines(server.resolve("rows/wst-frames/10.jsonl")).size)
        // No session of the patient is still marked for upload.
        off { assertTrue(db.wstDao().findAllNeedUploadSession(listOf(uid)).isEmpty()) }
    }

    @Test
    fun goSessionsComeInPagedByThePatientsPhone() {
        // The phone is what the Go sync asks the server by.
        off { db.patientDao().insert(User(loginId = koin.get<MMKV>().loginLoginId, name = "Wu", initials = "WU", phone = "13800000000")) }
        // the back office holds 25 Go sessions for that phone: two pages of 20
        val content = (1..25).joinToString(",") { """{"id":"go-$it","name":"walk $it","status":1}""" }
        Files.writeString(StubServer.dataDir().resolve("db/goSessions.json"),
            """{"13800000000":{"syncKey":"k1","content":[$content]}}""")
        koin.get<MMKV>().wst_app = false

        koin.get<AppViewModel>().syncRegoSessionsWorker(YRApp.instance)

        val work = { WorkManager.getInstance(YRApp.instance).getWorkInfosForUniqueWork(Worker.WORKER_SYNC_REGO).get() }
        app.waitFor { work().all { it.state.isFinished } }
        // A single worker, not a chain.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), work().map { it.state })
        off {
            // All 25 ids present shows both pages were stored.
            assertEquals(25, db.goSessionDao().findByIds((1..25).map { "go-$it" }).size)
            assertEquals("k1", db.patientDao().findAllWithPhoneByLoginId(koin.get<MMKV>().loginLoginId).single().syncKey)
        }
    }

    @Test
    fun patientsGoUpComeDownAndThoseTheServerDroppedGoHere() {
        // the server holds a patient another tablet of the pad added; a patient it once had is gone
        Files.writeString(StubServer.dataDir().resolve("db/patients.json"),
            """{"500":{"id":500,"padId":"pad-1","name":"Wang","initials":"WA","diseaseId":"C5"}}""")
        val loginId = koin.get<MMKV>().loginLoginId
        // id 900 is absent from the server's file, so the sync removes this patient here.
        off { db.patientDao().insert(User(loginId = loginId, id = 900, name = "Gone", initials = "GO")) }

        SessionOperations(YRApp.instance).buildWstAppSyncWorker(0).enqueue()

        val chain = { WorkManager.getInstance(YRApp.instance).getWorkInfosForUniqueWork(Worker.SESSION_UPLOAD_WORKER).get() }
        app.waitFor { chain().all { it.state.isFinished } }
        // Only the first WorkInfo's state is asserted.
        assertEquals(WorkInfo.State.SUCCEEDED, chain().first().state)
        val server = JsonParser.parseString(Files.readString(StubServer.dataDir().resolve("db/patients.json"))).asJsonObject
        // The uploaded patient is found on the server by its initials, since the server gave it a
        // new id.
        val li = server.entrySet().map { it.value.asJsonObject }.single { it["initials"].asString == "LI" }
        off {
            val here = db.patientDao().findAllByLoginId(loginId).associateBy { it.name }
            // The dropped patient is gone and the server's patient was added.
            assertEquals(setOf("Li", "Wang"), here.keys)
            // The local patient keeps its uid and takes the id the server assigned.
            assertEquals(uid, here.getValue("Li").uid)
            assertEquals(li["id"].asLong, here.getValue("Li").id)
            // The downloaded patient takes the server's key 500 as its id.
            assertEquals(500L, here.getValue("Wang").id)
            // the server's copies carry no letters: the Users page files them by those made here
            assertEquals(listOf("L", "W"), listOf(here.getValue("Li").initial, here.getValue("Wang").initial))
        }
    }

    @Test
    fun anEndedMiSessionGoesUpWithItsFramesWhichAreThenDeletedHere() {
        off {
            val dao = db.miDao()
            dao.insert(MuscleIndicator(mac = "AA", serialNumber = "S1", version = "1", updateTime = Date()))
            // Session 1 on device AA, ended, with 12 frames declared.
            dao.insert(MiSessionRecord(1, "AA", count = 12, end = true))
            dao.insert((0 until 12).map { MiFrameData(miSessionId = 1, index = it, timeSecond = it.toFloat(), frame = SMF.Frame.getDefaultInstance()) })
        }
        koin.get<MMKV>().wst_app = false

        SessionOperations(YRApp.instance).buildSyncMiSessionsWorker().enqueue()

        val work = { WorkManager.getInstance(YRApp.instance).getWorkInfosForUniqueWork(Worker.WORKER_SYNC_MI).get() }
        // No state is asserted; the checks rest on the server file and the local tables.
        app.waitFor { work().all { it.state.isFinished } }
        val server = StubServer.dataDir()
        // One line per frame, so 12.
        assertEquals(12, Files.readAllLines(server.resolve("rows/mi-frames/1.jsonl")).size)
        off {
            // No frames of session 1 remain locally after the upload.
            assertTrue(db.miDao().findMiDataWithLimit(1, 100).isEmpty())
            // No ended session is still waiting to go up.
            assertTrue(db.miDao().findAllEndNeedUploadMiSessions().isEmpty())
        }
    }
}
