package com.norvavel.exo.lib.di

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

import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Koin module wiring services and repos; each single is built lazily on first get and then shared
 * for the container's lifetime, so its create function runs at most once per started Koin.
 */
val repoModule = module {
    single<Retrofit> { createRetrofit() }
    single<PadService> { createPadService() }
    single<PatientService> { createPatientService() }
    single<SessionService> { createSessionService() }
    single<SmsService> { createSmsService() }
    single<UpdateService> { createUpdateService() }
    single<AccountService> { createAccountService() }

    // MiService and WstService are factories, so every injection calls the create function again
    // and yields a new instance; turning them into single would make all consumers share one.
    factory<MiService> { createMiService() }
    factory<WstService> { createWstService() }
    single<ReportService> { createReportService() }

    // Repos are singles, so any service a repo resolves during creation stays fixed inside that
    // repo, even a factory one.
    single<AppDataSource> { createAppDataSource() }
    single<PadRepo> { createPadRepo() }
    single<AppRepo> { createAppRepo() }
    single<PatientRepo> { createPatientRepo() }
    single<SessionRepo> { createSessionRepo() }
    single<AccountRepo> { createAccountRepo() }
    single<MiRepo> { createMiRepo() }
    single<WstRepo> { createWstRepo() }
    single<ReportRepo> { createReportRepo() }
}
