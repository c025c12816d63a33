package common

import android.os.Looper
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.di.kmmAppModules
import com.branedex.kmm.network.model.CommentModel
import com.branedex.kmm.startKmmKoin
import com.branedex.kmm.stopKmmKoin
import kotlinx.coroutines.runBlocking
import o.useCaseModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * Comments, behind CommentsFragment (its arguments are read through the string decoders): the
 * fragment's view model from useCaseModule posts a comment on a work order and lists it back from the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentsViewModelTest {

    companion object {
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        koin = startKmmKoin(baseUrl, "comments", kmmAppModules() + useCaseModule)
        KmmServiceLocator.appKVaultStore.kVault.putBoolean("connectivity_status", true)
        runBlocking { koin.get<UserRepository>().performLogin("tech@example.com", "password1") {} }
    }

    @After
    fun tearDown() = stopKmmKoin(koin)

    private fun CommentsViewModel.awaitComments(until: (List<Comment>) -> Boolean): List<Comment> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            comments.value?.let { if (until(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("comments: ${comments.value}")
    }

    @Test
    fun anAddedCommentIsListedFromTheServer() {
        val viewModel = koin.get<CommentsViewModel>()
        viewModel.loadComments("wo-1", ModuleType.Work)
        viewModel.awaitComments { true }

        // a comment the server refuses (no such order) is not shown as posted
        runBlocking { viewModel.postComment(ModuleType.Work, "CommentsFragment", CommentModel(text = "Lost", parentId = "wo-none")) }
        assertEquals(false, viewModel.commentPosted.value)

        runBlocking {
            viewModel.postComment(ModuleType.Work, "CommentsFragment",
                CommentModel(text = "Valve replaced, leak stopped", parentId = "wo-1", isPrivate = false))
            viewModel.postComment(ModuleType.Work, "CommentsFragment",
                CommentModel(text = "Key safe code 4411", parentId = "wo-1", isPrivate = true))
        }

        assertEquals(true, viewModel.commentPosted.value)
        val texts = listOf("Valve replaced, leak stopped", "Key safe code 4411")
        val listed = viewModel.awaitComments { list -> texts.all { text -> list.any { it.text == text } } }
        // listed in the order posted; a public comment stays public, so the order's other users see it, and a
        // private one private
        assertEquals(texts.zip(listOf(false, true)), listed.filter { it.text in texts }.map { it.text to it.isPrivate })
    }
}
