/*
 * Gives each test its own application that stops Koin once the test is done.
 */
package com.norvavel.exo

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric runs the app under this name (YRApp with the Test prefix): every test gets a new
 * YRApp, whose onCreate starts Koin, so Koin is stopped again after each test.
 */
class TestYRApp : YRApp(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // Without this, the next test's YRApp.onCreate would start Koin while it is still running.
        stopKoin()
    }
}
