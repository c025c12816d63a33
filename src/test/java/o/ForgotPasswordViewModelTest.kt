/*
 * Checks that ForgotPasswordViewModel rejects a malformed email without sending any reset request.
 * A local fake PasswordResetUseCase records each requested email. The view model runs on
 * Dispatchers.Unconfined, so its coroutines start on the test thread. closeDatabaseAndStopKoin
 * runs after each test.
 */
package o

import com.branedex.kmm.core.domain.usecase.user.PasswordResetUseCase
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.branedex.prism1.closeDatabaseAndStopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewModelTest {

    @After
    fun stopApp() = closeDatabaseAndStopKoin()

    /**
     * Both calls return the same fixed reply, but only passwordResetRequest records its email, so
     * an empty requests list means no reset was requested.
     */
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
        // The test expects "ann" to fail validation and the submit to stop before it reaches the
        // use case.
        viewModel.submitEmail("generic")
        assertFalse(viewModel.state.value.isEmailValid)
        assertTrue(server.requests.isEmpty())
    }
}
