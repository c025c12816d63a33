package com.branedex.prism1.phoenix.core.view.activities

import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.branedex.prism1.phoenix.core.view.custom.CustomSnack
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import shared.ActivityContract
import shared.ActivityDelegate
import shared.AlertDialogListener
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import shared.HostCallbacks
import shared.LazyValue
import o.PatchPmStepUseCaseImpl
import shared.ResultLauncher
import shared.StateHolder
import shared.StateModule
import shared.ValueDecoder
import shared.ValueObserver

abstract class BaseActivity : AppCompatActivity(), HelpFragment.Listener,
    AlertDialogListener, HostCallbacks, DeleteEquipmentListUseCase,
    ActivityContract, GetPmTaskStepUseCase {
    companion object {
        private var firstKeyFlag = false
        private var keyChars: CharArray? = null
        private var secondKeyFlag = false
        private var keyOffset = 0
        private var altKeyChars: CharArray? = null
        private var keyCharFirst = '\u0000'
        private var keyCharSecond = '\u0000'
        private var keyCharThird = '\u0000'
        private var keyCharFourth = '\u0000'
        private var keySeed = 0L
        private var keyCharFifth = '\u0000'
        private val firstTable = byteArrayOf()
        private val firstTableOffset = 167
        private var decodeState = 0
        private var decodeStep = 1
        private val secondTable = byteArrayOf()
        private val secondTableOffset = 75
        private val thirdTable = byteArrayOf()
        private val thirdTableOffset = 110
        private var flowState = 0
        private var flowStep = 1

        // Static key data is set up before the first decoded value is requested.
        init {
            initializeKeys()
            decodeValue(arrayOfNulls<Any>(0), -1883308807, 1883308817, System.currentTimeMillis().toInt())
        }

        private var cachedText: String = ""
        private val activityNames: List<String>

        init {
            val list = listOf("LaunchActivity", "LoginMainActivity")
            // Advances the branch counters around the assignment.
            val next = flowStep + 67
            var state = next % 128
            flowState = state
            if (next % 2 == 0) {
                val parity = 2 % 2
            }
            activityNames = list
            state += 13
            flowStep = state % 128
            val parity = state % 2
        }

        fun getKey(): String {
            return ValueDecoder.decode(arrayOfNulls<Any>(0), -1569997806, 1569997812,
                System.currentTimeMillis().toInt()) as String
        }
    }

    private var queueItemFlag = false
    private var playbackLabel : String? = null
    private var playbackActionLabel : String? = null
    private var ratingHolder: StateHolder? = null
    private var initCounter = 0
    private var stateModule: StateModule? = null
    private var backInvokerSnack: CustomSnack? = null
    private var flagSeven = false
    private var flagDtz = false
    private var flagTbm = false
    private var alertReceiver: AlertMessageDialog.MessageType? = null
    private val dialogAlertTransform: LazyValue
    private val protocolTransform: LazyValue
    private val localeChangeTransform: LazyValue
    private val iconCompatRobolectricTransform: LazyValue
    private val tokenTransform: LazyValue
    private val pendingTransform: LazyValue
    private val navControllerDescriptionTransform: LazyValue
    private val navControllerIconTransform: LazyValue
    private val root: String
    private val assetsShimUseCase: ActivityDelegate
    private val contentIntentHolder: ValueObserver<Configuration>
    private val startTask: PatchPmStepUseCaseImpl
    private val callback: LazyValue
    private val eventHandlerHandler: Runnable
    private var pageCache: ResultLauncher<Intent>? = null

}
