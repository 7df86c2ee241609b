/*
 * Follows locally recorded session data through the app's clean-up paths and into the data manager
 * page. recorded inserts, off the main thread, one session record, one segment, rows data rows 10
 * ms apart and one data_conf row. All of these are keyed by the session's start time, which also
 * serves as its id. The test starts SplashActivity, which clears old replay data, then
 * MainActivity, whose upload work frees what the server holds. It then posts a storage warning
 * whose cancel button opens FragmentDataManager. count runs raw SQL row counts on the same
 * database, so each step is checked by numbers.
 */
package com.norvavel.exo.app.views.settings

import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.work.WorkManager
import com.hwangjr.rxbus.RxBus
import com.norvavel.cpp.app.data.DataConfBufApi
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.events.EventSpaceTips
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.SplashActivity
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionDataRecord
import com.norvavel.exo.app.db.SessionRecord
import com.norvavel.exo.app.service.Worker
import com.norvavel.exo.lib.model.local.entity.DataConf
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.User
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.Executors

/**
 * The data storage manager and clean-up behind the licence
 * check: the test seeds what a granted pad login leaves and two recorded sessions, one six days old
 * and uploaded, one an hour old and not yet uploaded, on a tablet with little free space.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class DataManagerTest {
    @get:Rule
    val app = AppRule(Executors.newSingleThreadExecutor())

    private val koin get() = GlobalContext.get()
    /**
     * Resolved from the global Koin context on every access, so it is the database the running app
     * uses.
     */
    private val db get() = koin.get<AppDatabase>()

    /**
     * Row i gets timestamp sessionId + 10·i, so 5 rows span 0 to 40 ms, and the segment ends at
     * sessionId + 10·rows; a dataUploadCount equal to rows marks the session fully uploaded, zero
     * marks it not uploaded.
     */
    private fun recorded(uid: Long, sessionId: Long, rows: Int, uploaded: Boolean) = app.offMain {
        db.sessionRecordDao().insert(SessionRecord(sessionId).apply {
            userId = uid; patientId = uid; count = rows; complete = true; dataUploadCount = if (uploaded) rows else 0
        })
        db.sessionSegmentDao().insert(SessionSegment(sessionId = sessionId, startIndex = 0, endIndex = rows.toLong(),
            trainingType = 0, startTime = sessionId, endTime = sessionId + rows * 10L))
        db.sessionDataRecordDao().insertList((0 until rows).map { i ->
            SessionDataRecord(sessionId).apply { index = i.toLong(); timestamp = sessionId + i * 10L; data = ProtoBuf.CommPacket.getDefaultInstance() }
        })
        db.dataConfDao().insertAll(listOf(DataConf().apply { this.sessionId = sessionId; timestamp = sessionId; data = DataConfBufApi.DataConf.getDefaultInstance() }))
    }

    /**
     * Returns the first column of the first row, which for a count(*) query is the count, and runs
     * the query off the main thread.
     */
    private fun count(sql: String): Int = app.offMain {
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun oldReplayDataIsFreedTheRestUploadedAndTheManagerShowsItAfterTheStorageWarning() {
        // Gives the tablet a fixed ANDROID_ID before the login is seeded.
        Settings.Secure.putString(YRApp.instance.contentResolver, Settings.Secure.ANDROID_ID, "tablet-1")
        val login = app.grantedLogin(Login(padId = "pad-1", hospitalName = "H", deptId = 7, deptName = "D", type = 1), wstApp = false)
        val uid = app.patient(User(loginId = login.id, name = "Li", initials = "LI", version = 1)).id
        val now = System.currentTimeMillis()
        // Six days ago, past the splash's five-day limit; recent is one hour ago.
        val old = now - 6 * 86_400_000L
        val recent = now - 3_600_000L
        recorded(uid, old, 5, uploaded = true)
        recorded(uid, recent, 7, uploaded = false)
        // 64 GB, of which 512 MB are free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 128_000, 128_000)

        // the splash clears replay data older than five days, and data the server holds
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The old session's data_conf row disappears, while the recent one's stays: it is young
        // and not yet uploaded.
        app.waitFor { count("select count(*) from data_conf where sessionId=$old") == 0 }
        assertEquals(1, count("select count(*) from data_conf where sessionId=$recent"))
        // The old session's data rows are removed as well.
        assertEquals(0, count("select count(*) from SessionDataRecord where sessionId=$old"))

        // the main screen syncs: the recent session goes up, then its local data is freed
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Re-reads the unique upload work chain on every call, so the wait sees each state change.
        val chain = { WorkManager.getInstance(YRApp.instance).getWorkInfosForUniqueWork(Worker.SESSION_UPLOAD_WORKER).get() }
        // Allows up to 20 s for the chain to exist and for every item in it to finish.
        app.waitFor(20_000) { chain().isNotEmpty() && chain().all { it.state.isFinished } }
        // Both session records remain but are marked del, and after the upload no data_conf rows
        // are left at all.
        assertEquals(listOf(true, true), app.offMain { listOf(old, recent).map { db.sessionRecordDao().findByTimestamp(it)!!.del == true } })
        assertEquals(0, count("select count(*) from data_conf"))

        // with too little room the warning offers the data manager
        app.waitFor { YRApp.instance.space.value?.isinit == true }
        // Posted only once space is initialised, so the warning and the page that follows read
        // computed figures.
        RxBus.get().post(EventSpaceTips(1))
        app.waitFor { main.supportFragmentManager.fragments.any { it is YesOrNoDialog } }
        val tip = main.supportFragmentManager.fragments.filterIsInstance<YesOrNoDialog>().single()
        assertEquals(main.getString(R.string.tips_storage_space_3), tip.dialog!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        // In this dialog, cancel rather than OK is the button that opens the data manager in the
        // settings detail container.
        tip.dialog!!.findViewById<View>(R.id.btnCancel).performClick()
        val nav = Navigation.findNavController(main, R.id.settings_detail_container)
        app.waitFor { nav.currentDestination?.id == R.id.fragmentDataManager && main.findViewById<View>(R.id.progressBarSpace) != null }
        // The page sits two fragment levels down, under the nav hosts.
        val page = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<FragmentDataManager>().single()
        val texts = { (page.mBinding.root as View).allTexts() }
        // Waits for the page to show the free-space text computed from the registered StatFs
        // figures.
        app.waitFor { texts().contains(YRApp.instance.space.value!!.padFreeSpace()) }
        // Both sessions are counted, and none is counted offline after the upload.
        assertEquals(2, YRApp.instance.space.value!!.sessionNum)
        assertEquals(0, YRApp.instance.space.value!!.sessionOfflineNum)
        // Saves a picture of the whole window under this name.
        app.picture(main.window.decorView, "data-manager")
    }

    /**
     * Collects every TextView's text, depth first; other leaf views add nothing.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
