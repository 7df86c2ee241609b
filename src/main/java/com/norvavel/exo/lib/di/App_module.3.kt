package com.norvavel.exo.lib.di

import org.koin.dsl.module

const val api_server: String = "https://backend.example/"

const val build_version: String = "1.0.0.2"

const val API_SERVER: String = "ank-api/wst"

const val SCOPE_APP_VM = "ScopeAppVM"
const val SCOPE_REPORT_VM = "ScopeReportVM"
const val SCOPE_DATA = "DataViewScope"
const val SCOPE_BLE_SCAN = "ScopeBleScan"

val viewModelModule = module(false) { viewModelModuleBlock() }
val repoModule = module(false) { repoModuleBlock() }
/**
 * Declared with single, so each factory runs once per Koin container and every consumer shares
 * that instance; the DAO factories resolve AppDatabase from this same module.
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
 * Start Koin with all three modules, since localModule supplies the DAOs that other definitions
 * may request.
 */
val app_modules = listOf(viewModelModule, repoModule, localModule)
