package com.branedex.prism1

import androidx.test.core.app.ApplicationProvider
import o.ReportedByUserParams
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun manifestApplicationStartsKoin() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        assertSame(app, ReportedByUserParams.instance())
        assertSame(app, GlobalContext.get().get<android.app.Application>())
    }
}
