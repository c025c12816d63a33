package o

import android.app.Application
import android.content.Context
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.di.initKoin
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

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
        GetPmTaskListUseCaseImpl.initialize(this, resources)
        // The KMM modules (kmmAppModules(), through initKoin) after the app's own: its view
        // models (o.useCaseModule) and what no module in the build gives yet.
        initKoin(ReportedByUserParamsLambda4(this, listOf(useCaseModule, awaitedDefinitions)))
    }

    // Definitions that the loaded modules need and no module in the build gives yet: the Android
    // context under the name the KMM file managers ask for (coreModule, in
    // DeletePmTaskListUseCaseImpl) and the vault store that the repositories' constructors take
    // (the default each of them names). They go when those modules load.
    private val awaitedDefinitions = module {
        single<Context>(named("context_scope")) { androidContext() }
        single { KmmServiceLocator.appKVaultStore }
    }

    companion object {
        private lateinit var app: ReportedByUserParams

        /** The running application: every caller's name for it points here. */
        @JvmStatic
        fun instance(): ReportedByUserParams = app
    }
}
