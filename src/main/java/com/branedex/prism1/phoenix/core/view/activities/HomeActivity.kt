package com.branedex.prism1.phoenix.core.view.activities

import android.os.Handler
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import common.ActivityHomeBinding
import common.Dependency
import o.GetSpaceListUseCase
import common.HomeScreenCallbacks
import common.ResultLauncher
import common.ValueDelegate

open class HomeActivity : BaseOfflineTaskActivity(), HomeScreenCallbacks, RegionsFragment.Host,
    RegionsFragment.Listener {

    private var messageView: TextView? = null
    private var flagA = false
    private var flagB = false
    private var flagC = false
    private var flagD = false
    private var flagE = false
    private var flagF = false
    private lateinit var resultRegistry: ResultLauncher<String>
    private var binding: ActivityHomeBinding by ValueDelegate()
    private var helpFragment: HelpFragment by ValueDelegate()
    private lateinit var transformsA: Dependency
    private lateinit var transformsB: Dependency
    private lateinit var transformsC: Dependency
    private var uiHandler: Handler? = null
    private var dialogListener: AlertMessageDialog.Listener? = null
    private lateinit var readCallback: HomeCallback
    private lateinit var spaceListUseCase: GetSpaceListUseCase
    private var alertDialog: AlertMessageDialog? = null
    private var sessionKey: String? = null

    companion object {
        private val encodedSeedF = 39

        private var stateIndexA = 0
        private var stateElevenB = 1
        private lateinit var charTable: CharArray
        private lateinit var shortTable: ShortArray
        private lateinit var byteTable: ByteArray
        private var longSeed: Long = 0
        private var charSeed: Char = '\u0000'
        private var initCounterA: Int = 0
        private var initCounterB: Int = 0
        private var initCounterC: Int = 0

        private val emptyBytes = byteArrayOf()
        private val encodedSeedQ = 87
        private val encodedPadA = byteArrayOf()
        private val encodedSeedB = 202
        private var stateWordA = 0
        private var stateWordB = 1
        private val encodedPadP = byteArrayOf()

        init {
            initTables()
            initKeys()
        }
    }
}
