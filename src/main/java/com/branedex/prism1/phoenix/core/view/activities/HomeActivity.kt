package com.branedex.prism1.phoenix.core.view.activities

import android.os.Handler
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import android.content.Context
import android.content.Intent
import o.GetSpaceListUseCase

// HomeActivity: the members of its slices that compile. The rest, onCreate with its protection check
// among them, is in HomeActivity.4.kt (pending): those members call decoders the tree lacks or names
// that exist nowhere (see the notes of part home).
open class HomeActivity : BaseOfflineTaskActivity() {
    private var messageView: TextView? = null
    private var flagA = false
    private var flagB = false
    private var flagC = false
    private var flagD = false
    private var flagE = false
    private var flagF = false
    private var uiHandler: Handler? = null
    private var sessionKey: String? = null
    private var isLoaded: Boolean = false
    private var isRefreshing: Boolean = false
    private var isDialogShown: Boolean = false
    private var textView: TextView? = null
    private var isSyncStarted: Boolean = false
    private var isPaused: Boolean = false
    private var pendingMessage: String? = null
    private var descriptionFlag = false
    private var queueItemFlag = false
    private var tokenDialog: AlertMessageDialog? = null
    private var volumeInfoView: TextView? = null
    private var playbackStateFlag = false
    private var playbackStateCustomActionFlag = false
    private var pendingUpdate = false
    private var pendingSelectionApplied = false
    private var metadataText = ""
    private var titleTextView: TextView? = null
    private var stateFlag: Boolean = false
    private var launchExtra: String? = null
    private var pendingDialog: AlertMessageDialog? = null
    private var initialized = false
    private var resumed = false
    private var handler: Handler? = null
    private var showBanner = false
    private var refreshing = false
    private var isOnline: Boolean = false
    private var isReady: Boolean = false
    private var messageDialog: AlertMessageDialog? = null
    private var isBusy: Boolean = false
    private var showIndicator = false
    private var logoutDialog: AlertMessageDialog? = null
    private var filterText = ""
    private var isDataLoaded = false
    private var clearLogAllowed = false
    /**
     * Sends the whole task to the background instead of finishing, so the activity and its fields
     * stay alive and the user returns to the same state; the true argument lets this work even
     * when this activity is not the root of its task.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    private var infoTextView: TextView? = null
    private var countsEnabled: Boolean = false
    private var isRefreshPending = false
    private var isMenuReady = false
    private var isSyncRunning = false
    private var isRegionChanged = false
    private var currentRegionName: String? = null
    /**
     * Calls the BaseOfflineTaskActivity implementation directly, so the result ignores any
     * override of isOfflineSupported in this class or in a subclass of this open class.
     */
    private fun superIsOfflineSupported(): Boolean {
        return super.isOfflineSupported()
    }


    /**
     * These fields belong to the class, not to one screen instance, so their values carry over
     * when the activity is recreated within the same process.
     */
    companion object {
        private var stateIndexA: Int = 0
        private var stateElevenB: Int = 0
        private lateinit var charTable: CharArray
        private lateinit var shortTable: ShortArray
        private lateinit var byteTable: ByteArray
        private var longSeed: Long = 0
        private var charSeed: Char = '\u0000'
        private var initCounterA: Int = 0
        private var initCounterB: Int = 0
        private var initCounterC: Int = 0
        private var keyLong: Long = 0L
        private var keyChars: CharArray? = null
        private var stateCounter: Int = 0
        private var stateCounterNext: Int = 0
        private lateinit var reportNameBytes: ByteArray
        private lateinit var memberNameBytes: ByteArray
        private var pingCounter: Int = 0
        private var pongCounter: Int = 0
        private var shortKeys: ShortArray? = null
        private var intKeyA = 0
        private var intKeyB = 0
        private var byteKeys: ByteArray? = null
        private var charKeys: CharArray? = null
        private var charKey = 0.toChar()
        private var stateA = 0
        private var stateB = 0
        // Counters that steer the scrambled control flow of this class
        private var branchSeed = 0
        private var decodeKey = 0
        private var encodedData: ShortArray? = null
        private var decodeBase = 0
        private var flowCounter = 0
        private var flowState = 0
        private var decodeSeed = 0
        private var decodeShorts: ShortArray? = null
        private var decodeShift = 0
        private var decodeOffset = 0
        private var decodeBytes: ByteArray? = null
        private var decodeMask = 0L
        private var decodeChars: CharArray? = null
        private var decodeChar = '\u0000'
        // Branch state shared by the dispatch helpers of this class.
        private var branchState = 0

        /**
         * Takes its target from args[0]. An empty array throws an index error, and anything other
         * than a HomeActivity throws ClassCastException before logOut runs. It always returns
         * null, so callers get no result from it.
         */
        private fun invokeLogOut(os: Array<Any?>): Any? {
            val activity: BaseActivity = os[0] as HomeActivity
            activity.logOut()
            return null
        }

        private var branchCounter = 0

        @JvmStatic
        private fun emptyTarget(args: Array<Any?>): Any? {
            val seed = 2 % 2
            val step = branchState + 47
            // Keeps the counter within 0 to 127 as long as branchState + 47 is not negative;
            // Kotlin's % keeps the sign of a negative dividend.
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the same
     * holds for readUseCase.
     */
    private lateinit var spaceListUseCase: GetSpaceListUseCase

    private var alertDialog: AlertMessageDialog? = null

    /**
     * Starts as PropertyWarningModel rather than null, so code reading it before any assignment
     * sees that dialog type.
     */
    private var itemReceiver: AlertMessageDialog.DialogType? =
        AlertMessageDialog.DialogType.PropertyWarningModel

    private lateinit var readUseCase: GetSpaceListUseCase

    /**
     * args[0] must be a HomeActivity, as in invokeLogOut. The navigation happens first, and stateA
     * is updated afterwards. For example, stateB 60 gives next 139 and stateA 11.
     */
    private fun openSyncErrors(args: Array<Any?>): Any? {
        val activity: Context = args[0] as HomeActivity
        val zero = 2 % 2
        activity.startActivity(Intent(activity, SyncErrorsActivity::class.java))
        val next = stateB + 79
        // This overwrites stateA instead of adding to it, so the result depends only on the
        // current stateB.
        stateA = next % 128
        val parity = next % 2
        return null
    }

    /**
     * This works like openSyncErrors but with a step of 67 and this instance as the context. For
     * example, stateB 100 gives 167, which stores 39 in stateA.
     */
    private fun openCommunication() {
        val zero = 2 % 2
        startActivity(Intent(this, CommunicationActivity::class.java))
        val next = stateB + 67
        stateA = next % 128
        val parity = next % 2
    }

    /**
     * Passing a null options bundle behaves like the one-argument startActivity, with no launch
     * animation options.
     */
    private fun openUrlSettings() {
        val intent = Intent(this, UrlSettingsActivity::class.java)
        startActivity(intent, null)
    }

    /**
     * Runs the action at once, synchronously, on the caller's thread. It does not consult isLoaded
     * or any other flag, so callers must check readiness themselves.
     */
    private fun runAfterLoad(action: () -> Unit) {
        action.invoke()
    }
}
