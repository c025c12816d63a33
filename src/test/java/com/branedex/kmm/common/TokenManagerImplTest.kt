package com.branedex.kmm.common

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.branedex.kmm.kvault.AppKVaultStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenManagerImplTest {

    @After
    fun stop() = closeDatabaseAndStopKoin()

    @Test
    fun impersonationSwitchesTheTokenInUseAndClearingItRestoresTheUsersOwn() {
        val vault = AppKVaultStore(ApplicationProvider.getApplicationContext<Context>(), "tokens").kVault
        val tokens = TokenManagerImpl(vault)
        tokens.token = "own"
        tokens.setImpersonationToken("other")
        assertEquals("own", tokens.token)

        tokens.impersonationFlag = true
        assertEquals("other", tokens.token)
        assertEquals("own", tokens.superUserToken)

        tokens.clearImpersonation()
        assertEquals(false, tokens.impersonationFlag)
        assertEquals("own", tokens.token)
    }
}
