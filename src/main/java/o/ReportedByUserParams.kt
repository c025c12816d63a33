package o

import android.app.Application
import android.content.Context
import com.branedex.kmm.cache.di.cacheModule
import com.branedex.kmm.core.configModule
import com.branedex.kmm.core.di.apiModule
import com.branedex.kmm.core.di.commonModule
import com.branedex.kmm.core.di.log.logUseCaseModule
import com.branedex.kmm.core.di.user.userUseCaseModule
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.repoModule
import com.branedex.kmm.network.di.networkModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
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
        // The modules of kmmAppModules() whose parts are in the build, with the use-case modules
        // that useCaseModule gathers, and the app's own view models (o.useCaseModule).
        startKoin(ReportedByUserParamsLambda4(this, listOf(cacheModule, repoModule, configModule, commonModule, networkModule, apiModule, logUseCaseModule, userUseCaseModule, useCaseModule, awaitedDefinitions)))
    }

    // Definitions that the loaded modules need and no module in the build gives yet: the Android
    // context under the name the KMM file managers ask for (coreModule, in
    // DeletePmTaskListUseCaseImpl), the unqualified dispatcher (kmmAppModule) and the vault store
    // that the repositories' constructors take (the default each of them names). They go when
    // those modules load.
    private val awaitedDefinitions = module {
        single<Context>(named("context_scope")) { androidContext() }
        single<CoroutineDispatcher> { Dispatchers.Default }
        single { KmmServiceLocator.appKVaultStore }
    }

    companion object {
        private lateinit var app: ReportedByUserParams

        /** The running application: every caller's name for it points here. */
        @JvmStatic
        fun instance(): ReportedByUserParams = app
    }
}
