/*
 * Registers the sign-in screens' Koin view models and helpers. The environment-bound ones take
 * KmmServiceLocator.environmentManager directly; the rest resolve theirs through get().
 */
package o

import com.branedex.kmm.core.service.KmmServiceLocator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import shared.RegionsUseCase

/** The sign-in screens' view models: email login, forgotten password and the server address. */
val loginModule = module {
    viewModel { LoginViewModel(get(), KmmServiceLocator.environmentManager) }
    viewModel { ForgotPasswordViewModel(get(), get()) }
    viewModel { UrlSettingsViewModel(KmmServiceLocator.environmentManager) }
    viewModel { UpdateMarkupLocationUseCase(get(), get()) }
    factory { RegionsUseCase(KmmServiceLocator.environmentManager) }
    viewModel { ImpersonationModel(get(), get()) }
    // One UserProfileManager is shared by every resolver, unlike the factory above.
    single { common.UserProfileManager() }
}
