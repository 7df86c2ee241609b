/*
 * Supplies a Logger on demand as a no-argument function, forwarding the stored qualifier and
 * parameters to the component's default Koin scope.
 */
package com.norvavel.wst

import android.content.ComponentCallbacks
import com.norvavel.log.Logger
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the Logger lazily from the component's default Koin scope.
class MainActivityLoggerProvider(val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : (() -> Logger) {
  /**
   * Nothing is cached here, so every call repeats the scope lookup.
   */
  operator override fun invoke(): Logger {
    return thisInject.getDefaultScope().get(Logger::class, qualifier, parameters)}}
