/*
 * Checks that LoadMessageTemplateUseCase fetches comments when it is constructed and publishes
 * them to commentsData, with no server involved. A dynamic proxy acts as CommentRepository and a
 * fixed profile reports the user as online.
 */
package o

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.core.domain.usecase.comment.GetCommentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.data.comment.CommentRepository
import com.branedex.kmm.network.model.CommentModel
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.prism1.phoenix.core.view.fragments.waitFor
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadMessageTemplateUseCaseTest {

    @Test
    fun theDefaultCommentsLoadedAtCreationArePublished() {
        val template = CommentModel(id = "c-1", text = "On my way")
        // The proxy answers only getItemsCore, with a single page that holds the one template. Any
        // other repository method throws, naming the method.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommentRepository::class.java)) { _, method, _ ->
            if (method.name == "getItemsCore") KmmDataResponse.Success(PagedResponse(count = 1, results = listOf(template)))
            else throw UnsupportedOperationException(method.name)
        } as CommentRepository
        // Always reports ONLINE, so the list use case sees a connected user.
        val profile = object : GetUserConnectivityProfile {
            override fun invoke() = ConnectivityProfile.ONLINE
        }

        // No load call follows because loading starts at construction. waitFor polls until
        // commentsData is set.
        val viewModel = LoadMessageTemplateUseCase(GetCommentListUseCaseImpl(profile, repository))

        waitFor { viewModel.commentsData.value != null }
        assertEquals(listOf(template), viewModel.commentsData.value)
    }
}
