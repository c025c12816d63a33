/*
 * Relays auth status changes and events to one registered observer, and each setObserver call
 * replaces the previous one.
 */
package app

import com.branedex.prismlibcore.interfaces.model.common.AuthStatusObserver
import com.branedex.prismlibcore.interfaces.model.common.ProvidesAuthStatus

class AuthStatusProviderImpl : ModuleType(), ProvidesAuthStatus {

    private var observer: AuthStatusObserver? = null


    override fun setObserver(observer: AuthStatusObserver) {
        this.observer = observer
    }

    override fun notifyAuthStatusChanged(value: Boolean) {
        // With no observer set yet, the notification is dropped without error.
        observer?.onAuthStatusChanged(value)
    }

    override fun notifyAuthStatusEvent() {
        observer?.onAuthStatusEvent()
    }
}
