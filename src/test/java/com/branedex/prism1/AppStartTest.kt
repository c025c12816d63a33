package com.branedex.prism1

import androidx.test.core.app.ApplicationProvider
import o.ReportedByUserParams
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun manifestApplicationStartsKoin() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        assertSame(app, ReportedByUserParams.instance())
        assertSame(app, GlobalContext.get().get<android.app.Application>())
    }
}
