package o

import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewModelTest {

    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    private class Server(val reply: KmmDataResponse<ServerResponse>) : PasswordResetUseCase {
        val requests = mutableListOf<String>()
        override suspend fun passwordResetRequest(email: String): KmmDataResponse<ServerResponse> {
            requests += email
            return reply
        }
        override suspend fun passwordReset(resetToken: String, password: String, confirmPassword: String) = reply
    }

    @Test
    fun invalidEmailIsRefusedWithoutARequest() {
        val server = Server(KmmDataResponse.Success(ServerResponse(200)))
        val viewModel = ForgotPasswordViewModel(Dispatchers.Unconfined, server)
        viewModel.setEmail("ann")
        viewModel.submitEmail("generic")
        assertFalse(viewModel.state.value.isEmailValid)
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun refusedRequestShowsTheServersMessage() = runBlocking {
        val server = Server(KmmDataResponse.ErrorWithMessage("No account with this email."))
        val viewModel = ForgotPasswordViewModel(Dispatchers.Unconfined, server)
        viewModel.setEmail("bob@example.com")
        var shown: String? = null
        val collector = launch(Dispatchers.Unconfined) { shown = viewModel.events.first() }
        viewModel.submitEmail("generic")
        shadowOf(Looper.getMainLooper()).idle()
        collector.join()
        assertEquals("No account with this email.", shown)
        assertFalse(viewModel.state.value.isSending)
    }
}
