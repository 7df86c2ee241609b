/*
 * Exercises the DAOs of AppDatabase against an in-memory Room database built fresh for each test.
 * Every test starts from one Login and one patient, and the helpers add sessions and segments tied
 * to that patient. Each test writes rows and then reads them back through the DAO's queries,
 * covering ordering, ranges, counts, upserts and deletes.
 */
package com.norvavel.exo.app.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norvavel.cpp.app.data.DataConfBufApi
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.SMF
import com.norvavel.exo.lib.model.local.entity.Account
import com.norvavel.exo.lib.model.local.entity.DataConf
import com.norvavel.exo.lib.model.local.entity.ExportReport
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.MiFrameData
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.local.entity.WstFrameData
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment
import com.norvavel.wst.proto.ProtoWstBuf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64
import java.util.Date

/**
 * The hand-written DAO _Impls against the v28 schema, through the real AppDatabase in memory.
 */
@RunWith(RobolectricTestRunner::class)
class DaoImplTest {

    private lateinit var db: AppDatabase
    private var loginId = 0L
    /**
     * The patient's uid from setUp; the helpers' sessions belong to it unless another user is
     * passed.
     */
    private var uid = 0L

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed so the tests can call the DAOs directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        loginId = db.loginDao().insert(Login(padId = "pad-1", hospitalName = "H"))
        uid = db.patientDao().insert(User(loginId = loginId, name = "Li", initials = "LI"))
    }

    @After
    fun tearDown() = db.close()

    /**
     * Adds a session with a count of 10, owned by uid unless another user is given.
     */
    private fun session(id: Long, user: Long? = uid) =
        db.sessionRecordDao().insert(SessionRecord(id).apply { userId = user; count = 10 })

    private fun segment(sessionId: Long, start: Long, uploaded: Boolean = false, reported: Int = 0) =
        db.sessionSegmentDao().insert(SessionSegment(sessionId = sessionId, trainingType = 1, startTime = start,
            uploaded = uploaded, reported = reported))

    @Test
    fun accountSavedTwiceKeepsTheLastCopy() {
        // Saving id 7 a second time replaces the row, so the later name and time are kept.
        db.accountDao().insert(Account(7, "a@b.c", "A", Date(1000)))
        db.accountDao().insert(Account(7, "a@b.c", "B", Date(2000)))
        val a = db.accountDao().findById(7)!!
        assertEquals("B", a.name)
        assertEquals(Date(2000), a.updateTime)
        assertNull(db.accountDao().findById(8))
    }

    @Test
    fun dataConfRowsOfASession() {
        session(100); session(200)
        // Row i gets timestamp i × 10 and timestampSecond i / 2, and its proto carries index i.
        fun conf(s: Long, i: Long) = DataConf().apply {
            sessionId = s; index = i; timestamp = i * 10; systemState = 3; timestampSecond = i / 2f
            data = DataConfBufApi.DataConf.newBuilder().setIndex(i.toInt()).build()
        }
        // Session 200's rows are inserted before session 100's, so selectOne returning 100 goes by
        // session, not by insert order.
        db.dataConfDao().insertAll((0L until 5).map { conf(200, it) } + (0L until 3).map { conf(100, it) })
        val dao = db.dataConfDao()
        // the oldest session comes first, so the replay clean-up walks from old to new
        assertEquals(100L, dao.selectOne())
        val third = dao.findBySessionId(200, 2)!!
        assertEquals(3, third.systemState)
        assertEquals(2, third.data!!.index)
        val start = dao.getStartId(200)
        val end = dao.getEndId(200)
        // Session 200's five rows have consecutive ids, so the last minus the first is 4.
        assertEquals(4L, end - start)
        // Ids start + 1 to start + 3 give indexes 1 to 3, so the range includes both ends and ids
        // follow the indexes.
        assertEquals(listOf(1L, 2L, 3L), dao.findBySessionIdAndIndex(200, start + 1, start + 3).map { it.index })
        assertEquals(4L, dao.getEndDataConf(200)!!.index)
        assertEquals(8, dao.getAllCount())
        // A session with no rows gives 0 as its end id.
        assertEquals(0L, dao.getEndId(999))
    }

    @Test
    fun emptyMiSessionsGoWithTheirFrames() {
        val dao = db.miDao()
        val mi = MuscleIndicator(mac = "AA", serialNumber = "S1", version = "1", updateTime = Date())
        mi.lid = dao.insert(mi).toInt()
        assertEquals("S1", dao.findByMac("AA")!!.serialNumber)
        // The device was updated just now, so it counts as active against a cutoff one minute
        // earlier but not against one a minute ahead.
        assertEquals(1, dao.findAllActiveMi(Date(System.currentTimeMillis() - 60_000)).size)
        assertTrue(dao.findAllActiveMi(Date(System.currentTimeMillis() + 60_000)).isEmpty())

        dao.insert(MiSessionRecord(1, "AA", count = 12), MiSessionRecord(2, "AA", count = 3))
        val frame = SMF.Frame.getDefaultInstance()
        dao.insert((0 until 12).map { MiFrameData(miSessionId = 1, index = it, timeSecond = it.toFloat(), frame = frame) } +
            (0 until 3).map { MiFrameData(miSessionId = 2, index = it, timeSecond = 0f, frame = frame) })
        // Marks the sessions as ended; only then do both appear as ended sessions that still need
        // uploading.
        dao.updateMiEnd()
        assertEquals(listOf(1L, 2L), dao.findAllEndNeedUploadMiSessions().map { it.miSessionId })

        // a session with 10 frames or fewer is "empty": its frames are deleted, then the session
        val empty = dao.findAllEmptyMiSessions()
        assertEquals(listOf(2L), empty.map { it.miSessionId })
        empty.forEach { dao.deleteBySessionId(it.miSessionId); dao.delete(it) }

        // Returns the first five frames of session 1 in index order.
        val batch = dao.findMiDataWithLimit(1, 5)
        assertEquals((0 until 5).toList(), batch.map { it.index })
        // The frame is stored as the Base64 of its proto bytes.
        assertEquals(Base64.getEncoder().encodeToString(frame.toByteArray()), batch[0].frame)
        // Deleting ids first to last includes both ends, so the next batch starts at index 5.
        dao.deleteBetween(1, batch.first().id, batch.last().id)
        assertEquals(5, dao.findMiDataWithLimit(1, 100).first().index)
        // Inserting session 1 again replaces it with uploadedCount equal to count and end set, so
        // nothing is left to upload.
        dao.insert(MiSessionRecord(1, "AA", count = 12, uploadedCount = 12, end = true))
        assertTrue(dao.findAllEndNeedUploadMiSessions().isEmpty())
    }

    @Test
    fun exportReportsNewestFirstPerLogin() {
        val dao = db.reportDao()
        dao.insertAll(listOf(ExportReport("r1", createdTime = Date(1), loginId = 1), ExportReport("r2", createdTime = Date(3), loginId = 1),
            ExportReport("r3", createdTime = Date(2), loginId = 2)))
        // A second insert with an existing id is ignored: r1 keeps its empty patientName, as the
        // offset-1 read below shows.
        dao.insert(ExportReport("r1", patientName = "ignored", createdTime = Date(1), loginId = 1))
        assertEquals(listOf("r2", "r1"), dao.findByLoginId(1, 50, 0).map { it.id })
        assertEquals("", dao.findByLoginId(1, 1, 1)[0].patientName)
        dao.deleteById("r2")
        dao.deleteByLoginId(2)
        assertEquals(listOf("r1"), dao.findByLoginId(1, 50, 0).map { it.id })
        assertTrue(dao.findByLoginId(2, 50, 0).isEmpty())
    }

    @Test
    fun segmentsCountedPerLoginAndUser() {
        session(100); session(200)
        // A second login and patient own session 300, so its segment counts only in the totals
        // that ignore login and user.
        val other = db.patientDao().insert(User(loginId = db.loginDao().insert(Login(padId = "pad-2", hospitalName = null))))
        session(300, other)
        val dao = db.sessionSegmentDao()
        val s1 = segment(100, 1000, uploaded = true)
        segment(100, 2000)
        segment(200, 3000, reported = 1)
        segment(300, 4000)
        assertEquals(4, dao.getAllCount())
        // Sessions 100 and 200 hold three of this login's segments; two of them are not uploaded,
        // which gives the offline count of 2.
        assertEquals(3L, dao.getAllCountByLoginId(loginId))
        assertEquals(2L, dao.getOfflineCountByLoginId(loginId))
        assertEquals(2L, dao.getCountBySessionId(100))
        assertEquals(1L, dao.getAllDcCount(true))
        // unreported segments since a time, not an offset
        assertEquals(listOf(2000L, 4000L), dao.findAllNoReport(1500).map { it.startTime })
        // Within 1500–5000 only this patient's segments at 3000 and 2000 match, newest first; 4000
        // belongs to the other patient.
        assertEquals(listOf(3000L, 2000L), dao.findAllByUserId(uid, 1500, 5000).map { it.startTime })

        val s = dao.findById(s1)!!
        s.remark = "done"; s.reported = 1
        dao.update(s)
        // Marks both segments of session 100 as checked in one call.
        dao.updateAll(dao.findAllBySessionId(100).onEach { it.checked = 1 })
        assertEquals(listOf(1, 1), dao.findAllBySessionId(100).map { it.checked })
        assertEquals("done", dao.findById(s1)!!.remark)
    }

    @Test
    fun wstSessionsUploadInPages() = runBlocking {
        val dao = db.wstDao()
        val dev = WstDevice(loginId = loginId, andMac = "MAC", name = "W")
        dev.kid = dao.insert(dev)
        assertEquals("W", dao.findWstByIdAndMac(dev.kid, "MAC").first()!!.name)
        dev.name = "W2"
        // The update returns the number of rows changed, 1 here.
        assertEquals(1, dao.update(dev))
        assertEquals("W2", dao.findWstByLoginIdAndMac(loginId, "MAC")!!.name)
        assertNull(dao.findWstByIdAndMac(dev.kid, "OTHER").first())

        dao.insert(WstSessionRecord(10, "MAC", count = 3, userId = uid, end = false))
        val report = ProtoWstBuf.AssistStatsPacket.newBuilder().setModeIdxValue(1).build()
        val ssid = dao.insert(WstSessionSegment(wstSessionId = 10, startIndex = 0, endIndex = 2, report = report))
        val packet = Base64.getEncoder().encodeToString(ProtoWstBuf.WstTransmissionPacket.getDefaultInstance().toByteArray())
        dao.insert((0 until 3).map { WstFrameData(wstSessionId = 10, index = it, timeSecond = it.toFloat(), data = packet) })
        // A session that has not ended is not listed. After updateWstSessionEnd it is, and the
        // unknown user id 99 in the list changes nothing.
        assertTrue(dao.findAllNeedUploadSession(listOf(uid)).isEmpty())
        dao.updateWstSessionEnd()
        assertEquals(listOf(10L), dao.findAllNeedUploadSession(listOf(uid, 99)).map { it.wstSessionId })

        assertEquals(listOf(ssid), dao.findSegmentBySessionId(10).map { it.ssid })
        dao.updateSegmentUploaded(ssid, true)
        // Once the segment is marked uploaded, it no longer appears among the session's segments.
        assertTrue(dao.findSegmentBySessionId(10).isEmpty())
        // Called with 1000 and 1, it returns frames 1 and 2 and leaves out frame 0.
        assertEquals(listOf(1, 2), dao.findFrameDataUpload(10, 1000, 1).map { it.index })
        // Setting uploadedCount to the session's count of 3 removes it from the upload list.
        dao.updateSessionUploadedCount(10, 3)
        assertTrue(dao.findAllNeedUploadSession(listOf(uid)).isEmpty())

        assertEquals(2, dao.findBySessionId(10, 1, 2).size)
        assertEquals(report, dao.findBySsid(ssid)!!.report)
        assertEquals(1, dao.findAllByUserId(uid, 0, Long.MAX_VALUE).size)
        dao.delete(dev)
        // After the device is deleted, the login has no devices left.
        assertTrue(dao.findAll(loginId).isEmpty())
    }

    @Test
    fun sessionDataUploadedInBatchesAndDeleted() {
        session(100)
        val dao = db.sessionDataRecordDao()
        dao.insertList((0L until 6).map { i -> SessionDataRecord(100).apply {
            index = i; timestamp = i; systemState = 2; data = ProtoBuf.CommPacket.getDefaultInstance()
        } })
        assertEquals(6, dao.selectCountBySessionId(100))
        // The first four rows of the session come back in index order.
        val batch = dao.findSessionDataLimit(100, 4)
        assertEquals(listOf(0L, 1L, 2L, 3L), batch.map { it.index })
        assertEquals(2, batch[0].system_state)
        // Deleting from the batch's first id to its last, both included, leaves indexes 4 and 5.
        dao.deleteBetween(100, batch.first().id, batch.last().id)
        assertEquals(listOf(4L, 5L), dao.findSessionDataForSessionId(100).map { it.index })
        // The two remaining rows have consecutive ids.
        assertEquals(1L, dao.getEndId(100) - dao.getStartId(100))
        dao.delete(listOf(dao.getStartId(100)))
        // One row goes by the list form of delete and the other by the single-id form, leaving the
        // table empty.
        dao.delete(dao.getEndId(100))
        assertEquals(0, dao.getAllCount())
    }
}
