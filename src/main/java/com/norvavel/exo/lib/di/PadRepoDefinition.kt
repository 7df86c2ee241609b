/*
 * Koin factory function that builds a PadRepo from the pad and patient services, the login,
 * patient and relink DAOs, and MMKV, all taken from the calling scope.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao
import com.norvavel.exo.lib.model.remote.api.PadService
import com.norvavel.exo.lib.model.remote.api.PatientService
import com.norvavel.exo.lib.model.repo.PadRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PadRepoDefinition : (Scope, ParametersHolder) -> PadRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): PadRepo {
        // Arguments are positional, and a lookup for a type the scope lacks throws before PadRepo
        // is built.
        return PadRepo(
            scope.get<PadService>(),
            scope.get<PatientService>(),
            scope.get<LoginDao>(),
            scope.get<PatientDao>(),
            scope.get<RelinkAnkDao>(),
            scope.get<MMKV>()
        )
    }
}
