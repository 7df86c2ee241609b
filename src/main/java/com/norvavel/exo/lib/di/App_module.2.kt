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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module that registers each screen's view model plus the named scopes. Each viewModel entry
 * builds a new instance per owner, so two screens asking for the same type get separate objects
 * unless they share an owner.
 */
val viewModelModule = module {

    viewModel<AppUpdateViewModel> { appUpdateViewModelDefinition() }
    viewModel<SmsViewModel> { smsViewModelDefinition() }
    viewModel<XWebViewModel> { xWebViewModelDefinition() }
    viewModel<AppViewModel> { appViewModelDefinition() }
    viewModel<SessionTimerViewModel> { sessionTimerViewModelDefinition() }
    viewModel<DataViewModel> { dataViewModelDefinition() }
    viewModel<PatientViewModel> { patientViewModelDefinition() }
    viewModel<PadViewModel> { padViewModelDefinition() }
    viewModel<AuthViewModel> { authViewModelDefinition() }
    viewModel<TransferViewModel> { transferViewModelDefinition() }
    viewModel<MiViewModel> { miViewModelDefinition() }

    // Scope names are matched as exact strings, so any code that opens "ScopeBleScan" or the other
    // scopes must use this spelling. Instances inside a scope live until that scope is closed.
    scope(named("ScopeBleScan")) { scopeBleScanDeclaration() }

    scope(named("ScopeAppVM")) { scopeAppVmDeclaration() }
    scope(named("ScopeReportVM")) { scopeReportVmDeclaration() }
    scope(named("DataViewScope")) { dataViewScopeDeclaration() }

}
