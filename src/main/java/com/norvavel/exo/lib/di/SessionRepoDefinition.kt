/*
 * Koin factory function that builds a SessionRepo from the session service, the AppDatabase itself
 * and five DAOs, all resolved from the calling scope: three from the app database package and two
 * local ones.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionDataRecordDao
import com.norvavel.exo.app.db.SessionMetricsRecordDao
import com.norvavel.exo.app.db.SessionRecordDao
import com.norvavel.exo.lib.model.local.dao.DataConfDao
import com.norvavel.exo.lib.model.local.dao.SessionSegmentDao
import com.norvavel.exo.lib.model.remote.api.SessionService
import com.norvavel.exo.lib.model.repo.SessionRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRepoDefinition : (Scope, ParametersHolder) -> SessionRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionRepo {
        // Both the database and its DAOs are passed, in constructor order; passed parameters are
        // unused.
        return SessionRepo(
            scope.get<SessionService>(),
            scope.get<SessionRecordDao>(),
            scope.get<AppDatabase>(),
            scope.get<SessionDataRecordDao>(),
            scope.get<SessionMetricsRecordDao>(),
            scope.get<SessionSegmentDao>(),
            scope.get<DataConfDao>(),
        )
    }
}
