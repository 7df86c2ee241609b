/*
 * Checks that the Koin context the Robolectric application already started can build every DAO,
 * service, repository and view model in the list, and that singles and scoped view models each
 * keep one instance. The test resolves each listed class once and discards the result. It then
 * compares two lookups of PadRepo by identity. For each scoped view model it opens a scope named
 * by its constant, resolves the type twice, compares the two, and closes the scope before moving
 * on.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionDataRecordDao
import com.norvavel.exo.app.db.SessionMetricsRecordDao
import com.norvavel.exo.app.db.SessionRecordDao
import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.app.views.control.viewmodel.MiViewModel
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppUpdateViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.PadViewModel
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel
import com.norvavel.exo.app.views.settings.viewmodel.SmsViewModel
import com.norvavel.exo.app.views.settings.viewmodel.TransferViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel
import com.norvavel.exo.lib.model.local.dao.AccountDao
import com.norvavel.exo.lib.model.local.dao.DataConfDao
import com.norvavel.exo.lib.model.local.dao.GoSessionDao
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.MiDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao
import com.norvavel.exo.lib.model.local.dao.ReportDao
import com.norvavel.exo.lib.model.local.dao.SessionSegmentDao
import com.norvavel.exo.lib.model.local.dao.WstDao
import com.norvavel.exo.lib.model.remote.api.AccountService
import com.norvavel.exo.lib.model.remote.api.MiService
import com.norvavel.exo.lib.model.remote.api.PadService
import com.norvavel.exo.lib.model.remote.api.PatientService
import com.norvavel.exo.lib.model.remote.api.ReportService
import com.norvavel.exo.lib.model.remote.api.SessionService
import com.norvavel.exo.lib.model.remote.api.SmsService
import com.norvavel.exo.lib.model.remote.api.UpdateService
import com.norvavel.exo.lib.model.remote.api.WstService
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import com.norvavel.exo.lib.model.repo.AccountRepo
import com.norvavel.exo.lib.model.repo.AppRepo
import com.norvavel.exo.lib.model.repo.MiRepo
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.exo.lib.model.repo.PatientRepo
import com.norvavel.exo.lib.model.repo.ReportRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import com.norvavel.exo.lib.model.repo.WstRepo
import com.norvavel.log.Logger
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import kotlin.reflect.KClass

/**
 * Every type the screens and workers ask Koin for resolves from the app's modules, the scoped
 * view models inside their named scopes.
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    /**
     * If a definition is missing, or one of its own dependencies cannot be found, koin.get throws
     * and the test fails; no instance is kept or checked beyond that.
     */
    @Test
    fun everyInjectedTypeResolves() {
        // YRApp.onCreate started Koin with its appModules (the cpp local module plus app_modules)
        val koin = GlobalContext.get()
        // The list is typed KClass<*> so that one lookup call covers every entry. ReportViewModel
        // and YScannerViewModel are resolved only through their scopes below.
        val types: List<KClass<*>> = listOf(
            MMKV::class, AppDatabase::class, Retrofit::class, Logger::class,
            AccountDao::class, DataConfDao::class, LoginDao::class, PatientDao::class, RelinkAnkDao::class,
            SessionRecordDao::class, SessionSegmentDao::class, SessionDataRecordDao::class, SessionMetricsRecordDao::class,
            GoSessionDao::class, MiDao::class, WstDao::class, ReportDao::class,
            PadService::class, PatientService::class, SessionService::class, SmsService::class, UpdateService::class,
            AccountService::class, MiService::class, WstService::class, ReportService::class, AppDataSource::class,
            PadRepo::class, AppRepo::class, PatientRepo::class, SessionRepo::class, AccountRepo::class,
            MiRepo::class, WstRepo::class, ReportRepo::class,
            AppUpdateViewModel::class, SmsViewModel::class, XWebViewModel::class, AppViewModel::class,
            SessionTimerViewModel::class, DataViewModel::class, PatientViewModel::class, PadViewModel::class,
            AuthViewModel::class, TransferViewModel::class, MiViewModel::class,
        )
        // The lookup goes by the KClass passed at run time, not by the type parameter, so each
        // class hits its own definition even though the result is typed Any.
        types.forEach { koin.get<Any>(it) }
        // singles are shared
        assertSame(koin.get<PadRepo>(), koin.get<PadRepo>())

        // Each scope constant serves as both the scope id and its qualifier, so named(name) has to
        // match the qualifier the module declared that scope under.
        mapOf(
            SCOPE_APP_VM to AppViewModel::class, SCOPE_DATA to DataViewModel::class,
            SCOPE_REPORT_VM to ReportViewModel::class, SCOPE_BLE_SCAN to YScannerViewModel::class,
        ).forEach { (name, type) ->
            val scope = koin.createScope(name, named(name))
            // one instance per scope
            assertSame(scope.get<Any>(type), scope.get<Any>(type))
            // Closing releases the scope and its instances from the global Koin context, which
            // outlives each pass of this loop.
            scope.close()
        }
    }
}
