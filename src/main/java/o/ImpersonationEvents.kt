package o

import com.branedex.kmm.common.TokenManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Tells the session that the server now acts as the impersonated user. */
object ImpersonationEvents : KoinComponent {

    /** From now on requests carry the impersonated user's token (the server gave it with the user). */
    @JvmStatic
    fun notifyImpersonated() {
        get<TokenManager>().impersonationFlag = true
    }
}
