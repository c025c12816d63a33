package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The offline download's steps, shared by a screen and the download banner it hosts
 * (OfflineTaskDownloadFragment takes it from its activity): the screen emits each step, the banner
 * shows it.
 */
class OfflineTaskViewModel : ViewModel() {
    val events = MutableSharedFlow<TaskSyncState>()
}
