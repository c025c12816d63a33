package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CalendarFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.FullScreenPlansFragment
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import java.lang.reflect.Method
import common.CipherState
import o.CountWorkOrdersUseCaseImpl
import common.DetailActionListener
import common.DetailEventListener
import common.DetailHostListener
import common.DetailScreenListener
import o.FormEntityCompanion
import o.GetWorkflowUseCaseImpl
import o.PatchPmStepUseCaseImpl
import common.ReflectionCache
import o.UnRegisterDeviceUseCaseImpl

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(),
    StatusFragment.StatusListener,
    DetailScreenListener,
    DetailActionListener,
    DetailEventListener,
    CountryCodesFragment.CountryCodeListener,
    AssigneesFragment.AssigneeListener,
    EditDetailsFragment.EditDetailsListener,
    PriorityFragment.PriorityListener,
    DefaultCommentResponsesFragment.CommentResponseListener,
    DetailHostListener,
    OnCompleteFormFragment.CompleteFormListener {

    companion object {
        private var decodeKeyChar: Char = '\u0000'
        private var decodeTable: CharArray? = null
        private val decodeSeed: Int
        private var decodeStep: Int = 0
        private var decodeState: Int = 0
        private var branchState: Int = 0
        private var branchCounter: Int = 0

        /**
         * Decodes an encoded string with the shared lookup table and stores the result in os[0].
         */
        private fun decodeStringOne(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            val i1 = 2 % 2
            val state = CipherState()
            // The table is translated into a fresh array on each call, so decodeTable itself stays
            // as stored. If decodeTable is null, table stays null and any pair of differing
            // characters throws at table!!.
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = table[i2]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The lookup is cached under a fixed key. The class is loaded and the
                        // method resolved only on the first call, and later calls reuse the cached
                        // Method.
                        var method: Any? = ReflectionCache.methodCache.get(1349265985)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 173,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                29 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1349265985, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing the cause passes the original exception to the caller.
                        throw e.cause ?: e
                    }
                    decoded[i2] = charValue
                    i2++
                    val i3 = decodeStep + 33
                    decodeState = i3 % 128
                    val i4 = i3 % 2
                }
                val i3 = decodeStep + 113
                decodeState = i3 % 128
                val i4 = i3 % 2
                table = decoded
            }
            // keyChar is the grid width: every table index below is row * keyChar + column.
            val keySource = decodeKeyChar
            val keyChar: Char = try {
                val args = arrayOf<Any?>(keySource.code)
                var method: Any? = ReflectionCache.methodCache.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        173 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        29 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1349265985, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output always has exactly i characters. cs must hold at least i characters,
            // because each pair also reads cs[index + 1].
            val cArr = CharArray(i)
            val i2: Int
            // With an odd length, the last character is shifted by b on its own and left out of
            // pair processing, so the pair loop never reads past cs[i - 1].
            if (i % 2 != 0) {
                i2 = i - 1
                cArr[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            // A pair needs at least two characters. For i of 0 or 1, only the trailing-character
            // step and the XOR step run.
            if (i2 > 1) {
                val i3 = decodeState + 75
                decodeStep = i3 % 128
                if (i3 % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < i2) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    // Two equal characters skip the table and are only shifted down by b, so this
                    // path works even when no table is set.
                    if (state.first == state.second) {
                        cArr[state.index] = (state.first.code - b).toChar()
                        cArr[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        val pairValue: Int = try {
                            val args = arrayOf<Any?>(
                                state,
                                state,
                                keyChar.code,
                                state,
                                state,
                                keyChar.code,
                                state,
                                state,
                                keyChar.code,
                                state,
                                state,
                                keyChar.code,
                                state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-743926803)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val loaded = ReflectionCache.loadClass(
                                    1040 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val b1 = 0.toByte()
                                val names = arrayOfNulls<Any>(1)
                                // The method name is itself decoded into names[0] before the
                                // reflective lookup.
                                decodeStringThree(6.toByte(), b1, b1.toShort(), names)
                                method = loaded.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-743926803, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected result equals secondColumn, the first output index
                        // comes from a second reflected call. The other two branches compute both
                        // indices locally.
                        if (pairValue == state.secondColumn) {
                            val msg: Int = try {
                                val args = arrayOf<Any?>(
                                    state,
                                    state,
                                    keyChar.code,
                                    keyChar.code,
                                    state,
                                    state,
                                    keyChar.code,
                                    keyChar.code,
                                    state,
                                    keyChar.code,
                                    state
                                )
                                var method: Any? = ReflectionCache.methodCache.get(-1282828918)
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(
                                        741 - (android.os.Process.myPid() shr 22),
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                        26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val b1 = (decodeSeed and 0xc).toByte()
                                    val b2 = 0.toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeStringThree(b1, b2, b2.toShort(), names)
                                    method = loaded.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1282828918, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // This is read after the reflected call. Because state was passed to
                            // that call, the row and column used here are whatever state holds at
                            // this point.
                            val content = state.secondRow * keyChar.code + state.secondColumn
                            cArr[state.index] = table!![msg]
                            cArr[state.index + 1] = table[content]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pair: each column moves one step left with wraparound, so
                            // with a width of 5, column 0 becomes 4 and column 3 becomes 2. Adding
                            // the width before the modulo keeps the result non-negative.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val content = state.firstRow * keyChar.code + state.firstColumn
                            val msg = state.secondRow * keyChar.code + state.secondColumn
                            cArr[state.index] = table!![content]
                            cArr[state.index + 1] = table[msg]
                        } else {
                            // Pair on different rows and columns: each character keeps its own row
                            // and takes the other's column. With a width of 5, a first character
                            // at (1,4) and a second at (3,0) give indices 1*5+0=5 and 3*5+4=19.
                            val value = state.firstRow * keyChar.code + state.secondColumn
                            val value2 = state.secondRow * keyChar.code + state.firstColumn
                            cArr[state.index] = table!![value]
                            cArr[state.index + 1] = table[value2]
                        }
                    }
                    // The index always advances by two, so pairs never overlap.
                    state.index += 2
                }
            }
            var codePoint = 0
            while (codePoint < i) {
                // Every output character gets the same XOR after the table step, including the odd
                // trailing one and equal pairs.
                cArr[codePoint] = (cArr[codePoint].code xor 0x359a).toChar()
                codePoint += 1
            }
            // The result is handed back through os[0], so os must have at least one slot.
            os[0] = String(cArr)
        }

        /**
         * This is called from the fragment-manager listener. It takes the activity as a parameter
         * because the companion has no instance of its own.
         */
        private fun handleMenuSelection(activity: TaskDetailActivity) {
            val i = 2 % 2
            // branchState and branchCounter are shared by all instances, and the modulo keeps both
            // within 0..127.
            val i1 = branchState + 25
            branchCounter = i1 % 128
            val i2 = i1 % 2
            activity.refreshForCurrentFragment()
            val i3 = branchCounter + 91
            branchState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 81 / 0
            }
        }
    }

    private var currentComment: Comment? = null
    private var pendingTitle: String? = null
    private var stateFlag: Boolean = false
    private lateinit var menuView: TextView
    private var sessionToken: String? = null
    private var userId: String? = null
    private var secondaryText: String? = null
    protected lateinit var formEntity: FormEntityCompanion
    protected lateinit var timerFragment: FragmentWithTimer
    private val primaryStepUseCase: PatchPmStepUseCaseImpl
    private var statusText: String? = null
    private val secondaryStepUseCase: PatchPmStepUseCaseImpl

    /**
     * The steps run in a fixed order. The pending title is applied before the session is
     * validated, and the title is stored before observers, workflow, the back-stack listener and
     * registration state are set up.
     */
    private fun initializeScreen() {
        val i = 2 % 2
        val i1 = branchCounter + 83
        branchState = i1 % 128
        val i2 = i1 % 2
        applyPendingTitle()
        // userId and sessionToken must both be set before this runs; otherwise !! throws
        // NullPointerException.
        validateSession(this.userId!!, this.sessionToken!!)
        // The application context is obtained through android.app.ActivityThread by reflection.
        // The resource string must be at least five characters long, or substring throws
        // StringIndexOutOfBoundsException.
        invokeDecoded(arrayOf<Any?>(this), -1399192456, 1399192469,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(2131951704).substring(0, 5).codePointAt(1) + 2059747862))
        applyTitle(this.userId!!)
        // This is the same lookup for another resource, which must be at least six characters
        // long.
        invokeDecoded(arrayOf<Any?>(this), -134249206, 134249218,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(2131951766).substring(0, 6).codePointAt(3) - 583924776))
        onCreateObservations()
        applyWorkflow(GetWorkflowUseCaseImpl.current())
        observeBackStack()
        applyRegistrationState(UnRegisterDeviceUseCaseImpl.isEnabled())
        val i3 = branchCounter + 9
        branchState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun applyPendingTitle() {
        val i = 2 % 2
        val s = pendingTitle
        // Only a non-null pendingTitle is passed on; when it is null, nothing is updated.
        if (s != null) {
            val i1 = branchState + 61
            branchCounter = i1 % 128
            val i2 = i1 % 2
            addMaterialUseCase().update(s)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }
        val i1 = branchState + 83
        branchCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Registers a fragment manager callback that refreshes the screen for the current fragment.
     */
    private fun observeBackStack() {
        val i = 2 % 2
        val manager = supportFragmentManager
        val activity = this
        // The listener holds this activity through activity. Each callback refreshes the screen
        // for whichever fragment is current.
        val args = arrayOf<Any?>(manager, FragmentManager.RemoteActionCompatParcelizer {
            val i2 = 2 % 2
            val i3 = branchState + 51
            branchCounter = i3 % 128
            val i4 = i3 % 2
            handleMenuSelection(activity)
            if (i4 == 0) {
                throw NullPointerException()
            }
            val i5 = branchCounter + 111
            branchState = i5 % 128
            val i6 = i5 % 2
        })
        FragmentManager.write(args, 1027897493, -1027897479, System.identityHashCode(manager))
        val i1 = branchCounter + 51
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun refreshForCurrentFragment() {
        val i = 2 % 2
        // Nothing is refreshed unless o.BackEventCompat() is positive.
        if (o.BackEventCompat() > 0) {
            val i1 = branchCounter + 67
            branchState = i1 % 128
            val i2 = i1 % 2
            if (i2 != 0) {
                val companion = currentFormEntity()
                bindCompanion(companion)
                val z = companion is OnCompleteFormFragment
                throw NullPointerException()
            }
            // The companion is bound before the flag below is chosen from its type.
            val companion = currentFormEntity()
            bindCompanion(companion)
            run l1@{
                // The flag is true only when the current fragment is none of
                // OnCompleteFormFragment, CalendarFragment and FullScreenPlansFragment. Both
                // counter branches make the same call.
                if (companion !is OnCompleteFormFragment && companion !is CalendarFragment) {
                    val i3 = branchCounter + 11
                    var i4 = i3 % 128
                    branchState = i4
                    val i5 = i3 % 2
                    if (companion !is FullScreenPlansFragment) {
                        i4 += 123
                        branchCounter = i4 % 128
                        if (i4 % 2 == 0) {
                            invokeDecoded(arrayOf<Any?>(this, true), 1244988740, -1244988733,
                                ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153))
                            return@l1
                        }
                        invokeDecoded(arrayOf<Any?>(this, true), 1244988740, -1244988733,
                            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153))
                        return@l1
                    }
                }
                invokeDecoded(arrayOf<Any?>(this, false), 1244988740, -1244988733,
                    ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 618395153))
            }
            // An inspection question screen gets its own menu item and hides menuView (8 is
            // View.GONE). Every other fragment gets the default item and leaves the visibility of
            // menuView as it is.
            if (companion is InspectionSingleQuestionViewFragment) {
                updateMenuItem(2131231008)
                if (!this::menuView.isInitialized) {
                    val i3 = branchCounter + 75
                    branchState = i3 % 128
                    val i4 = i3 % 2
                }
                // menuView is lateinit, so reaching this line before it is assigned throws
                // UninitializedPropertyAccessException.
                menuView.visibility = 8
                return
            }
            updateMenuItem(2131230983)
        }
    }

    /**
     * The title is stored before the toolbar is initialised. The call then receives whether v
     * equals the string resource 2131952021, and its last argument is 4 or 2 depending on the
     * parity of branchCounter.
     */
    private fun applyTitle(v: String) {
        val i = 2 % 2
        val i1 = branchCounter + 83
        branchState = i1 % 128
        if (i1 % 2 != 0) {
            storeTitle(v)
            initToolbar()
            invokeDecoded(arrayOf<Any?>(this, v == CountWorkOrdersUseCaseImpl.resolveString(this, 2131952021), false, 4), -643260625, 643260633, 4)
        } else {
            storeTitle(v)
            initToolbar()
            invokeDecoded(arrayOf<Any?>(this, v == CountWorkOrdersUseCaseImpl.resolveString(this, 2131952021), false, 2), -643260625, 643260633, 2)
        }
    }

}
