/*
 * Koin factory function that builds a PatientRepo from the patient service, the patient and login
 * DAOs and MMKV in the calling scope.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.remote.api.PatientService
import com.norvavel.exo.lib.model.repo.PatientRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 患者信息相关仓库
 */
internal object PatientRepoDefinition : (Scope, ParametersHolder) -> PatientRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): PatientRepo {
        // Passed parameters are unused, and argument order must follow PatientRepo's constructor.
        return PatientRepo(
            scope.get<PatientService>(),
            scope.get<PatientDao>(),
            scope.get<LoginDao>(),
            scope.get<MMKV>()
        )
    }
}
