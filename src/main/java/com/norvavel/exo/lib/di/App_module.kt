/*
 * Declares the app's Koin dependency graph in three modules, one for network services and
 * repositories, one for view models and their named scopes, and one for the local database, DAOs
 * and a logger. Each entry binds a type to a definition lambda declared elsewhere, and Koin runs
 * that lambda when the type is first requested. `app_modules` gathers the three modules into one
 * list so they can be loaded together. Definitions in one module can depend on types from another,
 * because Koin resolves them at lookup time rather than when the module is declared.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.app.views.control.viewmodel.MiViewModel
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppUpdateViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.PadViewModel
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.app.views.settings.viewmodel.SmsViewModel
import com.norvavel.exo.app.views.settings.viewmodel.TransferViewModel
import com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

const val api_server: String = "https://backend.example/"

const val build_version: String = "1.0.0.2"

const val API_SERVER: String = "ank-api/wst"

/**
 * These values equal the string literals passed to `named()` in `viewModelModule`, so lookups
 * through the constants only find those scopes while both stay identical; renaming one side alone
 * makes the scope lookup fail.
 */
const val SCOPE_APP_VM = "ScopeAppVM"
const val SCOPE_REPORT_VM = "ScopeReportVM"
const val SCOPE_DATA = "DataViewScope"
const val SCOPE_BLE_SCAN = "ScopeBleScan"

/**
 * Passing `false` as `createdAtStart` means none of these singles is built at startup; each is
 * created on its first request and then reused for the life of the Koin container.
 */
val repoModule = module(false) {
    single<Retrofit>(definition = RetrofitDefinition)
    single<PadService>(definition = PadServiceDefinition)
    single<PatientService>(definition = PatientServiceDefinition)
    single<SessionService>(definition = SessionServiceDefinition)
    single<SmsService>(definition = SmsServiceDefinition)
    single<UpdateService>(definition = UpdateServiceDefinition)
    single<AccountService>(definition = AccountServiceDefinition)

    // `factory` builds a fresh `MiService` or `WstService` on every injection, unlike the `single`
    // services around it, which are shared.
    factory<MiService>(definition = MiServiceDefinition)
    factory<WstService>(definition = WstServiceDefinition)
    single<ReportService>(definition = ReportServiceDefinition)

    single<AppDataSource>(definition = AppDataSourceDefinition)
    single<PadRepo>(definition = PadRepoDefinition)
    single<AppRepo>(definition = AppRepoDefinition)
    single<PatientRepo>(definition = PatientRepoDefinition)
    single<SessionRepo>(definition = SessionRepoDefinition)
    single<AccountRepo>(definition = AccountRepoDefinition)
    single<MiRepo>(definition = MiRepoDefinition)
    single<WstRepo>(definition = WstRepoDefinition)
    single<ReportRepo>(definition = ReportRepoDefinition)
}

/**
 * A `viewModel` definition lets the Android owner keep the instance across configuration changes,
 * while each new owner gets its own instance.
 */
val viewModelModule = module(false) {

    viewModel<AppUpdateViewModel>(definition = AppUpdateViewModelDefinition)
    viewModel<SmsViewModel>(definition = SmsViewModelFactory)
    viewModel<XWebViewModel>(definition = XWebViewModelFactory)
    viewModel<AppViewModel>(definition = appViewModelDefinition)
    viewModel<SessionTimerViewModel>(definition = SessionTimerViewModelDefinition)
    viewModel<DataViewModel>(definition = dataViewModelDefinition)
    viewModel<PatientViewModel>(definition = PatientViewModelDefinition)
    viewModel<PadViewModel>(definition = PadViewModelDefinition)
    viewModel<AuthViewModel>(definition = AuthViewModelDefinition)
    viewModel<TransferViewModel>(definition = TransferViewModelDefinition)
    viewModel<MiViewModel>(definition = MiViewModelDefinition)

    // A `scope` block holds definitions that exist only inside a scope instance opened with this
    // qualifier, and they are released when that scope is closed.
    scope(named("ScopeBleScan"), YScannerViewModelDefinition)

    scope(named("ScopeAppVM"), AppViewModelDefinition)
    scope(named("ScopeReportVM"), ReportViewModelDefinition)
    scope(named("DataViewScope"), DataViewModelDefinition)

}

/**
 * The database and each DAO are singles, so every consumer shares one instance per container,
 * created lazily on first use.
 */
val localModule = module(false) {
    single(definition = AppDatabaseFactory)
    single(definition = AccountDaoFactory)
    single(definition = DataConfDaoFactory)
    single(definition = LoginDaoFactory)
    single(definition = PatientDaoFactory)
    single(definition = RelinkAnkDaoFactory)
    single(definition = SessionRecordDaoFactory)
    single(definition = SessionSegmentDaoFactory)
    single(definition = SessionDataRecordDaoFactory)
    single(definition = SessionMetricsRecordDaoFactory)
    single(definition = GoSessionDaoFactory)
    single(definition = MiDaoFactory)
    single(definition = WstDaoFactory)
    single(definition = ReportDaoFactory)
    single(definition = LoggerFactory)
}

/**
 * This list combines all three modules so they can be passed to Koin in a single call.
 */
val app_modules = listOf(viewModelModule, repoModule, localModule)
