package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import shared.ActivityContract
import shared.ApiModuleComponent
import shared.ApiModuleHost
import shared.ApiModuleListener
import shared.AppLabelSource
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import shared.MetadataLogger
import o.UnRegisterDeviceUseCaseImpl

abstract class BaseActivity :
    AppCompatActivity(),
    HelpFragment.HelpCallback,
    ApiModuleListener,
    ApiModuleHost,
    DeleteEquipmentListUseCase,
    ActivityContract,
    GetPmTaskStepUseCase {

    private lateinit var appLabel: AppLabelSource
    private lateinit var lambdaModule: ApiModuleComponent

    /**
     * Guards initialize() against running twice; only a failed attempt resets it.
     */
    private var isInitializing = false

    protected fun applyMetadata(metadata: LogMetadata) {
        // The last argument is offset by the length of a six-character prefix of a string resource
        val vault: MetadataLogger = dispatch(
            arrayOf<Any?>(this),
            -1880567578,
            1880567600,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                .substring(0, 6).length + 1615321208
        ) as MetadataLogger
        MetadataLogger.log(this, metadata)
    }

    /**
     * Returns false without retrying while a call is running or after one has succeeded, because
     * the flag stays set on success.
     */
    open fun initialize(): Boolean {
        return if (isInitializing) false else {
            isInitializing = true
            if (UnRegisterDeviceUseCaseImpl.isAvailable()) { updateState(true)
                // On failure the flag is cleared again below, so a later call can try once more
                // after the message is shown.
                true} else {
                showMessage(getString(2131951795))
                false
            }.also { if (!it) isInitializing = false }
        }
    }

}
