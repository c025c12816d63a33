/*
 * Wraps each given window's callback in a WrappedWindowCallback, built from the repository's
 * dependencies and the given context. The window is then recorded in a weak map. A window with no
 * callback gets an EmptyWindowCallback as the delegate. unwrapCallback uses that marker to restore
 * a null callback; otherwise it restores the earlier callback.
 */
package o

import android.content.Context
import android.view.Window
import java.util.WeakHashMap

@Suppress("UNUSED")
class MobileAssigneesRepository(
    private val handler: WindowHandler,
    private val interactionConfig: WindowInteractionConfig,
    private val syncHelper: AttachmentSyncHelper,
    private val attachments: HasAttachments,
    private val taskRepository: AllTaskRepositoryImpl,
    private val submitRepository: SubmitMultipartDataRepository
) {

    /**
     * Weak keys let tracked windows be garbage-collected; values are always null.
     */
    internal val trackedWindows = WeakHashMap<Window, Any?>()

    fun trackWindows(windows: List<Window>, popUpWindow: Context) {
        for (window in windows) {
            // Tracking the same window twice wraps the existing wrapper again, since wrapCallback
            // reads the window's current callback.
            wrapCallback(window, popUpWindow)
            trackedWindows[window] = null
        }
    }

    private fun wrapCallback(
        window: Window,
        popUpWindow: Context
    ) {
        val originalCallback = window.callback
        val originalCallback2 = originalCallback ?: EmptyWindowCallback()
        window.callback = WrappedWindowCallback(
            popUpWindow,
            handler,
            originalCallback2,
            syncHelper,
            interactionConfig,
            attachments,
            taskRepository,
            submitRepository
        )
    }

    companion object {
        @JvmStatic
        fun unwrapCallback(window: Window) {
            val currentCallback = window.callback
            // Only a WrappedWindowCallback is undone, one layer per call; any other callback is
            // left in place.
            if (currentCallback is WrappedWindowCallback) {
                if (currentCallback.delegate is EmptyWindowCallback) {
                    window.callback = null
                } else {
                    window.callback = currentCallback.delegate
                }
            }
        }
    }
}
