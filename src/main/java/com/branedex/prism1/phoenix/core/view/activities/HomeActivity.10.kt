package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.view.View
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import com.branedex.prism1.phoenix.core.view.fragments.RegionsFragment
import com.branedex.prism1.phoenix.core.view.widgets.AlertMessageDialog
import o.ClearLogContentUseCase
import o.MaterialTemplateUseCaseModuleKt
import o.PatchPmStepUseCaseImpl
import common.RegionSelection
import common.ResultLauncher
import common.ServiceHolder

open class HomeActivity : BaseOfflineTaskActivity(), MaterialTemplateUseCaseModuleKt,
    RegionsFragment.RegionListener, RegionsFragment.RegionActionListener {
    private var isRefreshPending = false
    private var isMenuReady = false
    private var isSyncRunning = false
    private var isRegionChanged = false
    private val patchPmStepUseCase: PatchPmStepUseCaseImpl
    private val sessionHolder: ServiceHolder
    private val settingsHolder: ServiceHolder
    private var currentRegionName: String? = null
    private var pendingAlert: AlertMessageDialog.Alert? = null
    private val resultLauncher: ResultLauncher<String>
    private val homeCallbacks: HomeCallbacks

    final override fun onRegionSelected(regionId: String, isSelected: Boolean) {
        val seed = 2 % 2
        val firstStep = branchState + 83
        branchCounter = firstStep % 128
        val firstParity = firstStep % 2
        val secondStep = branchState + 57
        branchCounter = secondStep % 128
        val secondParity = secondStep % 2
    }

    final override fun onRegionsCleared() {
        val seed = 2 % 2
        val step = branchState + 49
        branchCounter = step % 128
        val parity = step % 2
    }

    final override fun onRegionsCancelled() {
        val seed = 2 % 2
        val step = branchCounter + 99
        branchState = step % 128
        val parity = step % 2
    }

    final override fun onRegionAction(regionId: String, regionName: String?, details: RegionSelection.Details?) {
        val seed = 2 % 2
        val firstStep = branchState + 71
        branchCounter = firstStep % 128
        val firstParity = firstStep % 2
        val secondStep = branchState + 51
        branchCounter = secondStep % 128
        val secondParity = secondStep % 2
    }

    fun applyCount(count: Int?) {
        write(arrayOf<Any?>(this, count), 1475002936, -1475002921, System.identityHashCode(this))
    }

    fun write(value: Int?) {
        write(arrayOf<Any?>(this, value), 2001602261, -2001602254, System.identityHashCode(this))
    }

    fun read(value: Int?) {
        write(arrayOf<Any?>(this, value), -1064052751, 1064052768,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .codePointAt(5) + 995964524)
    }

    private fun read(value: String?) {
        write(arrayOf<Any?>(this, value), 1005617340, -1005617322,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951771).substring(0, 5)
                .length - 798071125)
    }

    final override fun onRegionsConfirmed() {
        write(arrayOf<Any?>(this), 461755339, -461755329,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1303914176)
    }

    final override fun onRegionsLoaded() {
        val seed = 2 % 2
        val step = branchCounter + 123
        branchState = step % 128
        val parity = step % 2
    }

    final override fun isOfflineSupported(): Boolean {
        return write(arrayOf<Any?>(this), 797849709, -797849700,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 2015090062) as Boolean
    }

    final override fun onRegionsRefreshed() {
        val seed = 2 % 2
        val step = branchCounter + 101
        branchState = step % 128
        if (step % 2 == 0) {
            val quotient = 44 / 0
        }
    }

    private fun removeMenuProvider() {
        write(arrayOf<Any?>(this), -878043996, 878044008, System.identityHashCode(this))
    }

    private fun write(fragment: HelpFragment?) {
        write(arrayOf<Any?>(this, fragment), 1767744384, -1767744365,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131951766).substring(0, 6)
                .length - 1613706502)
    }

    private fun onSaveInstanceState() {
        write(arrayOf<Any?>(this), 703923420, -703923419, System.identityHashCode(this))
    }

    private fun onNewIntent() {
        write(arrayOf<Any?>(this), -2005999543, 2005999563,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 781186939)
    }

    private fun onMenuItemSelected() {
        write(arrayOf<Any?>(this), 33103054, -33103041,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952610).substring(0, 12)
                .length + 1811333278)
    }

    private fun onActivityResult() {
        write(arrayOf<Any?>(this), -1146595750, 1146595764,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) - 587628728)
    }

    private fun onCreate(): ClearLogContentUseCase {
        return write(arrayOf<Any?>(this), 1123112488, -1123112472,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length - 1212321250) as ClearLogContentUseCase
    }

    private fun superIsOfflineSupported(): Boolean {
        return super.isOfflineSupported()
    }

    companion object {
        private var decodeSeed = 0
        private var decodeShorts: ShortArray? = null
        private var decodeShift = 0
        private var decodeOffset = 0
        private var decodeBytes: ByteArray? = null
        private var decodeMask = 0L
        private var decodeChars: CharArray? = null
        private var decodeChar = '\u0000'
        private val differenceTable = byteArrayOf()
        private val offsetSumTable: ByteArray
        private val runningSumTable: ByteArray

        // Branch state shared by the dispatch helpers of this class.
        private var branchCounter = 0
        private var branchState = 0

        @JvmStatic
        private fun backPressTarget(args: Array<Any?>): Any? {
            val activity = args[0] as HomeActivity
            val seed = 2 % 2
            val step = branchCounter + 27
            branchState = step % 128
            val parity = step % 2
            handleBackPress(activity)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun emptyTarget(args: Array<Any?>): Any? {
            val seed = 2 % 2
            val step = branchState + 47
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun menuReadyTarget(args: Array<Any?>): Any? {
            val activity = args[0] as HomeActivity
            val seed = 2 % 2
            val firstStep = branchCounter + 51
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            handleMenuReady(activity)
            val secondStep = branchCounter + 47
            branchState = secondStep % 128
            val secondParity = secondStep % 2
            return null
        }

        @JvmStatic
        internal fun initDecodeKeys() {
            decodeSeed = 1727022119
            decodeOffset = 1003532910
            decodeShift = -1058636832
            decodeBytes = byteArrayOf()
            decodeMask = -6333695288849394001L
        }

        @JvmStatic
        internal fun initDecodeChars() {
            val seed = 2 % 2
            var counter = branchCounter
            val step = counter + 51
            branchState = step % 128
            if (step % 2 == 0) {
                decodeChars = charArrayOf()
                decodeChar = '\u6e04'
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            decodeChars = charArrayOf()
            decodeChar = '\u6e04'
            counter += 91
            branchState = counter % 128
            if (counter % 2 == 0) {
                val quotient = 65 / 0
            }
        }

        @JvmStatic
        private fun handleProfileClick(activity: HomeActivity) {
            write(arrayOf<Any?>(activity), -306767017, 306767022, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun handleSettingsClick(activity: HomeActivity) {
            write(arrayOf<Any?>(activity), -108465081, 108465085, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun write(activity: HomeActivity, enabled: Boolean) {
            write(arrayOf<Any?>(activity, enabled), 218395564, -218395562, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeUserUpdate(activity: HomeActivity, user: CurrentUser?) {
            write(arrayOf<Any?>(activity, user), 376005875, -376005854, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun read(activity: HomeActivity, view: View?) {
            write(arrayOf<Any?>(activity, view), -1902191825, 1902191828, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeOfflineChange(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 63
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            handleOfflineChange(activity)
            val secondStep = branchCounter + 65
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun invokeSettingsClick(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 17
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            write(arrayOf<Any?>(activity), -108465081, 108465085, System.currentTimeMillis().toInt())
            val secondStep = branchCounter + 33
            branchState = secondStep % 128
            val secondParity = secondStep % 2
        }

        @JvmStatic
        fun write() {
            write(arrayOfNulls<Any>(0), 929078526, -929078520, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeSyncClick(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 37
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            handleSyncClick(activity)
            val secondStep = branchState + 93
            branchCounter = secondStep % 128
            val secondParity = secondStep % 2
        }

        @JvmStatic
        fun invokeRefreshClick(activity: HomeActivity) {
            write(arrayOf<Any?>(activity), -1484054794, 1484054802, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeLogout(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchState + 77
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            handleLogout(activity)
            val secondStep = branchCounter + 93
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun read(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchCounter + 83
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            handleRegionsClick(activity)
            val secondStep = branchState + 57
            branchCounter = secondStep % 128
            val secondParity = secondStep % 2
        }

        @JvmStatic
        fun invokeSearchClick(activity: HomeActivity) {
            write(arrayOf<Any?>(activity), 1391733138, -1391733127, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun invokeProfileClick(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchCounter + 23
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            write(arrayOf<Any?>(activity), -306767017, 306767022, System.currentTimeMillis().toInt())
            val secondStep = branchCounter + 99
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun invokeTasksClick(activity: HomeActivity) {
            write(arrayOf<Any?>(activity), -1640253248, 1640253248, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun write(activity: HomeActivity) {
            val seed = 2 % 2
            val firstStep = branchCounter + 109
            branchState = firstStep % 128
            val firstParity = firstStep % 2
            handleHelpClick(activity)
            if (firstParity == 0) {
                val firstQuotient = 81 / 0
            }
            val secondStep = branchCounter + 57
            branchState = secondStep % 128
            if (secondStep % 2 == 0) {
                val secondQuotient = 57 / 0
            }
        }

        // Builds a string from a running sum over runningSumTable.
        @JvmStatic
        private fun decodeRunningSum(length: Byte, start: Short, offset: Short, out: Array<Any?>) {
            var index = 53 - offset
            var value = start + 73
            val table = runningSumTable
            val bytes = ByteArray(44 - length)
            val last = 43 - length
            var pos = -1
            if (table == null) {
                value += last
            }
            while (true) {
                pos++
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
            }
        }

        // Builds a string from a running sum over offsetSumTable, adding 2 per step.
        @JvmStatic
        private fun decodeWithSteps(first: Byte, length: Byte, shift: Byte, out: Array<Any?>) {
            val value = first * 2 + 73
            var running = shift + 4
            val table = offsetSumTable
            val bytes = ByteArray(44 - length)
            val last = 43 - length
            run decode@{
                var step: Int
                var cursor: Int
                var pos: Int
                if (table == null) {
                    step = last
                    cursor = running
                    pos = 0
                } else {
                    val current = 0
                    bytes[current] = value.toByte()
                    pos = current + 1
                    if (current == last) {
                        return@decode
                    }
                    step = table[running].toInt()
                    cursor = running
                    running = value
                }
                while (true) {
                    cursor++
                    val current = pos
                    running = running + step + 2
                    bytes[current] = running.toByte()
                    pos = current + 1
                    if (current == last) {
                        break
                    }
                    step = table[cursor].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Builds a string by subtracting successive entries of differenceTable.
        @JvmStatic
        private fun decodeRunningDifference(count: Int, start: Int, size: Int, out: Array<Any?>) {
            val table = differenceTable
            var index = 3 - count * 3
            var value = start + 97
            val length = 1 - size * 3
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                value = -index + length
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (++pos == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -table[index] + value
            }
        }
    }
}
