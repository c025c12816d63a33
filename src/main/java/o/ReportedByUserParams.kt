package o

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's Application, named in the manifest (log tag "PrismApplication"). What it does on
 * events stands beside it in ReportedByUserParams*.kt.
 */
class ReportedByUserParams : Application() {

    private val loginCompleted = MutableStateFlow(false)

    fun setLoginCompleted(completed: Boolean) {
        loginCompleted.value = completed
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        startKoin {
            androidContext(this@ReportedByUserParams)
        }
    }

    companion object {
        private lateinit var app: ReportedByUserParams

        /** The running application: every caller's name for it points here. */
        @JvmStatic
        fun instance(): ReportedByUserParams = app
    }
}
