/*
 * Builds Datadog's session-replay `WindowsOnDrawListener` for the given views. It combines the
 * handler, the impls and the comment attachments held by this object with the repositories passed
 * to each call.
 */
package o

import android.view.View
import android.view.ViewTreeObserver
import com.datadog.android.sessionreplay.internal.recorder.listener.WindowsOnDrawListener

class PmTaskUpdatedEvent(
    private val impls: AllAssigneesRepositoryDefaultImpls,
    private val dataHandler: DrawDataHandler,
    private val commentsCompanion: HasCommentsCompanion
) :
    ReadingsUpdatedEvent {

    override fun createOnDrawListener(
        bindingRoveredList: List<View>,
        impl: AllTaskRepositoryImpl,
        repository: SubmitMultipartDataRepository
    ): ViewTreeObserver.OnDrawListener {
        // `urlString` always comes from `RateLevel.LOW`, whatever the arguments.
        return WindowsOnDrawListener(
            bindingRoveredList,
            dataHandler,
            impls,
            impl,
            repository,
            attachments = commentsCompanion.attachments(),
            urlString = RateLevel.LOW.value
        )
    }
}
