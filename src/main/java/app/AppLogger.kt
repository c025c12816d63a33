package app

import com.branedex.kmm.core.service.KmmLogServiceUtils
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

object AppLogger : KoinComponent {
    fun logError(msg: String?) {
        KmmLogServiceUtils.sentErrorLog(msg, null)
    }

    fun logInfo(msg: String?) {
        KmmLogServiceUtils.sentInfoLog(msg, null)
    }

    /**
     * Dependencies injected through this object come from the global Koin context, so Koin must be
     * started before any injection here.
     */
    override fun getKoin() = GlobalContext.get()
}
