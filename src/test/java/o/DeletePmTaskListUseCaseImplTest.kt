package o

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.CredentialManager
import app.CredentialManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** coreModule as the Application loads it: the credential store and the device id. */
@RunWith(RobolectricTestRunner::class)
class DeletePmTaskListUseCaseImplTest {
    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    @Test
    fun theAccessTokenIsStoredEncrypted() {
        val app = ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val manager = GlobalContext.get().get<CredentialManager>(named("CredentialManager"))

        manager.saveAccessToken("token-1")

        val stored = app.getSharedPreferences("CredentialManager", Context.MODE_PRIVATE).getString("AccessToken", null)!!
        assertNotEquals("token-1", stored)
        val bytes = DefaultByteEncryptor().decrypt(CredentialManagerImpl.storageName(), Base64.decode(stored, Base64.NO_WRAP))
        assertEquals("token-1", String(bytes))
    }

    @Test
    fun theDeviceIdIsMadeOnceAndKept() {
        ApplicationProvider.getApplicationContext<ReportedByUserParams>()
        val provider = GlobalContext.get().get<MessageStatusCompanion>(named("AndroidDeviceIdProvider"))

        val id = provider.getValue()

        assertTrue(id.startsWith("ANDROID-"))
        assertEquals(id, provider.getValue())
    }
}
