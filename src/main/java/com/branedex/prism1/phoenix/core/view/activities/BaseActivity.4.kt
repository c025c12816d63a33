package com.branedex.prism1.phoenix.core.view.activities

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import kotlinx.coroutines.launch
import o.ActivityCallbacks
import o.ApiError
import o.DeleteEquipmentListUseCase
import o.DialogCallbacks
import o.GetPmTaskStepUseCase
import o.PatchPmStepUseCaseImpl
import o.ReportedByUserParams
import o.ResourceStrings
import o.ScreenCallbacks
import o.UnRegisterDeviceUseCaseImpl
import o.equal
import o.transforms

abstract class BaseActivity : AppCompatActivity(), HelpFragment.Listener,
    DialogCallbacks,
    ActivityCallbacks,
    DeleteEquipmentListUseCase,
    ScreenCallbacks,
    GetPmTaskStepUseCase {

    private val appLabel: transforms
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl

    public override fun onStart() {
        super.onStart()
        applyState(UnRegisterDeviceUseCaseImpl.isActive())
    }

    // Runs the started-state work each time the activity reaches STARTED.
    private fun observeStarted() {
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectWhileStarted()
            }
        }
    }

    // Logs the error, shows the message that matches its kind, then toasts a final notice and ends the process.
    private fun handleErrorResource(resource: ApiError) {
        fun decodedValues(): String {
            val out = arrayOfNulls<Any>(1)
            decodeValues(127, null, byteArrayOf(), null, out)
            return (out[0] as String).intern()
        }

        fun decodedChars(b: Byte, i: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), b, i, out)
            return (out[0] as String).intern()
        }

        equal.read.RemoteActionCompatParcelizer(decodedValues())
        when {
            resource.isBadRequest() -> {
                handleUnknownException(ResourceStrings.getString(2131951703))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isParseError() -> {
                handleUnknownException(ResourceStrings.getString(2131951919))
                equal.read.RemoteActionCompatParcelizer(decodedChars(83, 28), resource.errorBody())
            }
            resource.isForbidden() -> {
                handleUnknownException(ResourceStrings.getString(2131952147))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isNotFound() -> {
                handleUnknownException(ResourceStrings.getString(2131952961))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isConflict() -> {
                handleUnknownException(ResourceStrings.getString(2131951920))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isUnauthorized() -> {
                handleUnknownException(ResourceStrings.getString(2131952821))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isAccessDenied() -> {
                handleUnknownException(ResourceStrings.getString(2131952094))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isLoginRequired() -> {
                handleUnknownException(ResourceStrings.getString(2131952824))
                equal.read.RemoteActionCompatParcelizer(decodedValues(), resource.errorBody())
            }
            resource.isServerError() -> {
                handleUnknownException(ResourceStrings.getString(2131953068))
                equal.read.RemoteActionCompatParcelizer(decodedChars(48, 42), resource.errorBody())
            }
            resource.isNetworkError() -> {
                handleUnknownException(ResourceStrings.getString(2131952915))
                equal.read.RemoteActionCompatParcelizer(decodedChars(42, 40), resource.errorBody())
            }
        }
        val errorMessage = "${ResourceStrings.getString(2131952877)}${appLabelText()}${
            ResourceStrings.getString(2131952115)
        }"
        Toast.makeText(ReportedByUserParams.instance(), errorMessage, Toast.LENGTH_LONG).show()
        System.exit(1)
        throw RuntimeException(decodedChars(27, 65))
    }

    companion object
}
