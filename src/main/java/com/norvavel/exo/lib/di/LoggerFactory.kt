/*
 * Koin definition function for Logger.
 */
package com.norvavel.exo.lib.di

import com.norvavel.log.Logger
import com.norvavel.log.YrLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggerFactory : (Scope, ParametersHolder) -> Logger {

    /**
     * Each call builds a new YrLogger, so reuse depends on how this factory is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Logger = YrLogger()

}
