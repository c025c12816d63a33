/*
 * Hosts the property selection screen: it inflates a data-bound layout, places one
 * PropertySelectionFragment in its container, and provides the banner, progress and store-message
 * controls that the fragment calls through its Listener interface. Before the screen is built,
 * onCreate, and likewise attachBaseContext and onPause through the companion's dispatch, run
 * reflective checks. A static no-argument value is tested against the 99000–99999 range, and a
 * state array is either restored from a static field while its time stamp is recent, or generated
 * and stored together with a new stamp. The state then passes through chained seed-and-transform
 * rounds, and when its first two counters differ a MismatchEvent and a report of seven strings are
 * sent. The companion also holds a keyed method cache and the name decoders that the reflective
 * lookups use.
 */
package com.branedex.prism1.phoenix.core.view.activities
import androidx.databinding.DataBindingUtil

import timber.log.Timber

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.view.fragments.PropertySelectionFragment
import java.lang.reflect.Method
import java.util.ArrayList
import androidx.core.content.ContextCompat
import com.branedex.prism1.R
import o.ReflectionCache
import shared.LifecycleValue
import shared.PropertySelectionBinding
import common.ViewVisibility
import shared.CipherState
import shared.MismatchEvent
import shared.TamperEvent

@Suppress("DEPRECATION")
class PropertySelectionActivity : BaseActivity(), PropertySelectionFragment.Listener {

    /**
     * Nullable because it is set in onCreate and cleared in onDestroy. Every access goes through a
     * safe call, so a banner or message call that arrives after destruction does nothing instead
     * of throwing.
     */
    private var binding: PropertySelectionBinding? = null

    /**
     * Delegated to LifecycleValue tied to this activity. It is assigned in onCreate and read by
     * refreshFragment, so the home icon's click handler relies on onCreate having completed first.
     */
    private var fragment: PropertySelectionFragment by LifecycleValue<PropertySelectionFragment>(this)
    /**
     * One tag serves both to find an existing fragment after recreation and to add a new one, so
     * the two always agree.
     */
    private val fragmentTag = PropertySelectionFragment::class.java.simpleName

    /**
     * The check and state work all runs before super.onCreate. An exception anywhere in it
     * therefore ends creation before the base class or the layout is set up.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runtime integrity check; the names it looks up are stored encoded.
        val checkClass = Class.forName(decodeChars(false, intArrayOf(), byteArrayOf()))
        // The length passed to decodePairs is taken from the code point at index 11 of the package
        // name, so the package name must have at least 12 characters or codePointAt throws.
        val checkName = decodePairs(currentApplication().applicationContext.packageName.codePointAt(11) - 98, charArrayOf())
        // Only the last five decimal digits are tested. For example, a value of 1234599500 gives
        // 99500, which is in range, so the block is skipped. Because Kotlin's % keeps the sign,
        // any negative value stays below 99000 and always enters the block.
        val checkValue = (checkClass.getDeclaredMethod(checkName).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            // The base context is preferred. Only when it is null is a context fetched from a
            // static no-argument method on a class loaded by name.
            var context: Context? = baseContext
            if (context == null) {
                val contextClass = Class.forName(decodePairs((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26, charArrayOf()))
                context = contextClass.getMethod(decodeChars(false, intArrayOf(), byteArrayOf())).invoke(null) as Context?
            }
            if (context != null) {
                // The application context is used so that the object receiving it outlives this
                // activity.
                context = context.applicationContext
            }
            if (context != null) {
                // Obtains the object whose eight-argument method is called below. The method is
                // fetched once under its cache key and invoked with a null receiver, so it is
                // static.
                val protection = try {
                    cachedMethod(1066749325) {
                        protectedClass(2217 - ExpandableListView.getPackedPositionGroup(0L), Color.red(0).toChar(),
                            30 - KeyEvent.normalizeMetaState(0)).getMethod("RemoteActionCompatParcelizer")
                    }.invoke(null)
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the callee in
                    // InvocationTargetException. Rethrowing the cause passes the original
                    // exception upward, and the wrapper itself is thrown only when it has no
                    // cause.
                    throw e.cause ?: e
                }
                // Six strings are decoded here and passed in this order, as the second through
                // fifth and the seventh and eighth arguments. The boolean true sits between the
                // fourth and fifth string.
                val firstValue = decodePairs(48 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf())
                val secondValue = decodePairs(currentApplication().applicationContext.applicationInfo.targetSdkVersion + 30, charArrayOf())
                val thirdValue = decodeChars(true, intArrayOf(), byteArrayOf())
                val fourthValue = decodeChars(true, intArrayOf(), byteArrayOf())
                // Reads a resource string by numeric id and takes its first five characters, so
                // that string must be at least five characters long. The third of those characters
                // sets the decode length.
                val fifthValue = decodePairs(currentApplication().applicationContext.resources.getString(2131952211)
                    .substring(0, 5).codePointAt(2) - 31, charArrayOf())
                val sixthValue = decodeChars(false, intArrayOf(), byteArrayOf())
                try {
                    cachedMethod(-1641271951) {
                        val classId = TextUtils.indexOf("", "", 0, 0) + 2179
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        protectedClass(classId, (signOf(threadTime, -1L) - 1).toChar(), AndroidCharacter.getMirror('0').code - 10)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                                String::class.java)
                    }.invoke(protection, context, firstValue, secondValue, thirdValue, fourthValue, true, fifthValue, sixthValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decides between reusing the stored state and generating a new one. A stored stamp of -1
        // means nothing has been stored yet.
        val reuseState = try {
            val stamp = protectedClass(492 - signOf(ViewConfiguration.getScrollFriction()),
                Gravity.getAbsoluteGravity(0, 0).toChar(), (ViewConfiguration.getTapTimeout() shr 16) + 27)
                .getField(stampFieldName()).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val nowClass = Class.forName(decodeChars(false, intArrayOf(), byteArrayOf()))
                val nowName = decodePairs(currentApplication().applicationContext.applicationInfo.targetSdkVersion - 19, charArrayOf())
                // The state is reused while the stamp plus 1896 is at least the current value from
                // the reflected clock method. For example, a stamp of 10000 is reused at 11000
                // (11896 ≥ 11000) but not at 12000.
                stamp + 1896L >= (nowClass.getDeclaredMethod(nowName).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while reading the stamp or the clock is replaced by a bare
            // RuntimeException, so the original cause is not carried along.
            throw RuntimeException()
        }

        val state: Array<Any?>
        // Reuse path: the stored array is read from a static field, then transformed with a seed
        // derived from 1242612181. That is the same constant passed as the third argument when a
        // new state is generated below.
        if (reuseState) {
            val stored = protectedClass(TextUtils.getOffsetAfter("", 0) + 491, KeyEvent.getDeadChar(0, 0).toChar(),
                signOf(SystemClock.currentThreadTimeMillis(), -1L) + 26).getField(stateFieldName()).get(null)
            state = try {
                val seed = cachedMethod(1517736333) {
                    val classId = 491 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    protectedClass(classId, (-1 - signOf(packedPosition)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27)
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, 1242612181, 0) as Int
                cachedMethod(-320092702) {
                    val classId = 2017 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    protectedClass(classId, (signOf(scrollFriction) - 1).toChar(), 35 - View.resolveSize(0, 0))
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, stored, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The owner value comes from a static one-argument method called with this activity.
            // The decode length here depends on the package name's length.
            val ownerClass = Class.forName(decodePairs(currentApplication().applicationContext.packageName.length - 10, charArrayOf()))
            val ownerValue = ownerClass.getMethod(decodePairs((ViewConfiguration.getJumpTapTimeout() shr 16) + 16, charArrayOf()),
                Any::class.java).invoke(null, this) as Int
            // Generates a fresh state array from the owner value, 0 and 1242612181.
            val generated = try {
                cachedMethod(27057028) {
                    protectedClass(-16776725 - Color.rgb(0, 0, 0), (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 27)
                        .getMethod(generateMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                }.invoke(null, ownerValue, 0, 1242612181) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new state is written to its static field before the stamp. A later reuse check
            // that sees the new stamp therefore finds the matching state already in place.
            protectedClass(491 - signOf(PointF.length(0.0f, 0.0f)), (Color.rgb(0, 0, 0) + 16777216).toChar(),
                26 - KeyEvent.getModifierMetaStateMask().toByte()).getField(stateFieldName()).set(null, generated)
            // The current clock value becomes the stamp, so reuse stays possible for the next 1896
            // units of that clock.
            val now = try {
                val nowClass = Class.forName(decodeChars(false, intArrayOf(), byteArrayOf()))
                nowClass.getDeclaredMethod(decodePairs(15 - TextUtils.indexOf("", "", 0), charArrayOf())).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            protectedClass((ViewConfiguration.getPressedStateDuration() shr 16) + 491, TextUtils.indexOf("", "", 0).toChar(),
                28 - signOf(ViewConfiguration.getZoomControlsTimeout())).getField(stampFieldName()).set(null, now)
            state = generated
        }

        // The state layout this code relies on: slots 0 and 1 hold IntArrays whose first elements
        // are compared, slots 2 to 8 hold nullable Strings, and slot 9 holds an IntArray whose
        // first element seeds the next transform.
        val second = (state[1] as IntArray)[0]
        val first = (state[0] as IntArray)[0]
        val finalState: Array<Any?>
        // Matching counters lead to three rounds. Each round derives a seed from the previous
        // array's slot 9 and transforms that array, so every round depends on the one before it.
        if (first == second) {
            val nextState = try {
                val seed = cachedMethod(1517736333) {
                    val cpuTime = Process.getElapsedCpuTime()
                    protectedClass(492 - signOf(cpuTime), (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        26 - Process.getGidForName(""))
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (state[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    val cpuTime = Process.getElapsedCpuTime()
                    protectedClass(signOf(cpuTime) + 2016, (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, state, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdState = try {
                val seed = cachedMethod(1517736333) {
                    protectedClass(491 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), Drawable.resolveOpacity(0, 0).toChar(),
                        27 - TextUtils.getOffsetBefore("", 0))
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (nextState[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 2017
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    protectedClass(classId, (signOf(threadTime, -1L) - 1).toChar(), 35 - (ViewConfiguration.getJumpTapTimeout() shr 16))
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, nextState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            finalState = try {
                val seed = cachedMethod(1517736333) {
                    protectedClass(MotionEvent.axisFromString("") + 492, KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27)
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (thirdState[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    val uptime = SystemClock.uptimeMillis()
                    val uptimeAgain = SystemClock.uptimeMillis()
                    protectedClass(signOf(uptime) + 2016, (1 - signOf(uptimeAgain)).toChar(), 34 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, thirdState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Collects the seven string slots in index order. A slot that does not hold a String
            // or null makes the cast throw.
            val reportValues = ArrayList<String?>()
            reportValues.add(state[2] as String?)
            reportValues.add(state[3] as String?)
            reportValues.add(state[4] as String?)
            reportValues.add(state[5] as String?)
            reportValues.add(state[6] as String?)
            reportValues.add(state[7] as String?)
            reportValues.add(state[8] as String?)
            // The event carries both differing counters plus the literal 1. It is handed to a
            // static method that accepts the TamperEvent type.
            val report = MismatchEvent(first, second, 1)
            try {
                val reportClass = Class.forName(decodeReportName(118, reportNameData[34].toInt(), reportNameData[14].toInt()))
                reportClass.getMethod(decodeReportName(102, reportNameData[110].toInt(), (-reportNameData[44]).toByte().toInt()),
                    TamperEvent::class.java).invoke(null, report)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val nextState: Array<Any?>
            val mismatch: Long
            val protection: Any?
            try {
                val seed = cachedMethod(1517736333) {
                    val classId = 491 - View.resolveSize(0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    protectedClass(classId, signOf(fraction).toChar(), 28 - signOf(keyTimeout))
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (state[9] as IntArray)[0], 0) as Int
                nextState = cachedMethod(-320092702) {
                    val classId = 2017 - View.resolveSizeAndState(0, 0, 0)
                    val key = (AndroidCharacter.getMirror('0').code - 48).toChar()
                    val uptime = SystemClock.uptimeMillis()
                    protectedClass(classId, key, signOf(uptime) + 34)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, state, seed) as Array<Any?>
                // Builds a 33-bit value: the XOR of the two counters as unsigned 32 bits, with bit
                // 32 forced on. For example, first = 5 and second = 3 give XOR 6, so the value is
                // 0x100000006; first = -1 and second = 0 give 0x1FFFFFFFF.
                mismatch = (first xor second).toLong() and 0xffffffffL or 0x100000000L
                protection = cachedMethod(1066749325) {
                    val classId = 2217 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    protectedClass(classId, (signOf(elapsed) - 1).toChar(), MotionEvent.axisFromString("") + 31)
                        .getMethod("RemoteActionCompatParcelizer")
                }.invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The tag from BaseActivity is passed as the final argument of the report write.
            val tag = BaseActivity.getReportTag()
            try {
                // Sends the report through the protection object's four-argument write: an id
                // constant, the mismatch value, the seven strings and the tag. The constant here
                // differs from the one used for the same write in attachBaseContextChecked.
                cachedMethod(-874641368) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    protectedClass(signOf(threadTime, -1L) + 2178, (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        38 - View.resolveSizeAndState(0, 0, 0))
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java)
                }.invoke(protection, 1150011416, mismatch, reportValues, tag)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdState = try {
                val seed = cachedMethod(1517736333) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    protectedClass(signOf(zoomTimeout) + 490, (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        27 - View.resolveSize(0, 0))
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (nextState[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    protectedClass(2017 - View.resolveSize(0, 0), Color.green(0).toChar(), View.resolveSizeAndState(0, 0, 0) + 35)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, nextState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val values = IntArray(first)
            val lastIndex = first - 1
            values[lastIndex] = 1
            // Always throws: the index evaluates to -1.
            Toast.makeText(null, values[first * lastIndex % 2 - 1], 1).show()
            finalState = try {
                val seed = cachedMethod(1517736333) {
                    protectedClass(491 - TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        27 - TextUtils.getOffsetBefore("", 0))
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (thirdState[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    protectedClass(2017 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), 35 - ExpandableListView.getPackedPositionType(0L))
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, thirdState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Evaluates to an empty argument array; a zero divisor makes it throw.
        val checkResult = (finalState[9] as IntArray)[0]
        val squared = checkResult * checkResult
        val scaled = -(54408326 * checkResult)
        // (a and b) + (a or b) equals a + b, so sum is squared plus scaled. For example, a = 6 and
        // b = 3 give 2 + 7 = 9.
        val sum = (squared and scaled) + (squared or scaled)
        val scaledAgain = -(checkResult * -441748106)
        // ((a or b) shl 1) - (a xor b) also equals a + b, so mixed is sum plus scaledAgain. For
        // example, 6 and 3 give 14 - 5 = 9.
        val mixed = ((sum or scaledAgain) shl 1) - (scaledAgain xor sum)
        // Uses the same identity to add the constant 0xe765ac04 to mixed, with wrapping 32-bit
        // arithmetic.
        val offsetValue = ((mixed or 0xe765ac04L.toInt()) shl 1) - (0xe765ac04L.toInt() xor mixed)
        val shifted = offsetValue shr 15
        val divided = ((0xfffc0001L.toInt() xor shifted) + ((shifted and 0x3fffe.inv()) shl 1)) / 131072
        // The same identity with 1 as the second operand, so incremented is divided + 1.
        val incremented = ((divided or 1) shl 1) - (divided xor 1)
        val topBits = offsetValue shr 25
        val topDivided = (((topBits or 0xffffff01L.toInt()) shl 1) - (topBits xor 0xffffff01L.toInt())) / 128
        // Both halves use (a xor b) + ((a and b) shl 1), which equals a + b. The value is
        // therefore the negation of (topDivided + 1) XORed with (offsetValue + incremented).
        val negated = -(((topDivided xor 1) + ((topDivided and 1) shl 1)) xor ((offsetValue xor incremented) + ((incremented and offsetValue) shl 1)))
        // Adds 8 to negated by the same XOR-plus-carry identity.
        val withEight = (negated xor 8) + ((negated and 8) shl 1)
        val highPart = ((withEight shr 25) - 255) / 128
        val highIncremented = ((highPart or 1) shl 1) - (highPart xor 1)
        Timber.d("PropertySelectionActivity_onCreate",
            *arrayOfNulls<Any>(0 / ((-((highIncremented xor 1) + ((highIncremented and 1) shl 1)) and withEight) * 119)))

        // The base class is initialised only after all the checks above finish without an
        // exception.
        super.onCreate(savedInstanceState)

        // Inflates the wrapper layout and keeps its binding. Every view reference below comes from
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.mediasession_activity_mediacontroller_wrapper)
        val extras = intent.extras
        // A missing extras bundle or a missing key both give false.
        val cameFromHome = extras?.getBoolean("CAME_FROM_HOME") ?: false

        // Only when arriving from home: the home icon is shown, the listing-changed banner appears
        // in blue haze without the delayed showView call, and the progress bar is shown.
        if(cameFromHome){
            binding?.homeIcon?.visibility = ViewVisibility.fromBoolean(true)
            showE_SnackError(
                getString(R.string.listing_changed),
                R.color.S_BLUE_HAZE,
                false
            )

            binding?.progressBar?.show(0)
        }

        // After recreation the fragment manager already holds the tagged fragment, so it is
        // reused. A new instance, given this listener and the home flag, is created only when none
        // is found.
        fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as PropertySelectionFragment?
            ?: PropertySelectionFragment.newInstance(this, cameFromHome)
        val propertyFragment = fragment
        // The replace is committed only on a fresh start. On restore, the fragment manager
        // restores the existing fragment itself, and replacing it again would create a duplicate.
        if(savedInstanceState==null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.mContainer, propertyFragment, fragmentTag)
            transaction.commit()
        }
        // A tap on the home icon asks the current fragment to refresh through the companion
        // helper.
        binding?.homeIcon?.setOnClickListener { refreshFragment(this) }
    }

    /**
     * Sets the banner's background from a colour resource id, renders the message as compact HTML
     * and makes the banner visible. The boolean only chooses whether showView is also called with
     * a 500 ms argument.
     */
    override fun showE_SnackError(msg: String, blueHaze: Int, bmm: Boolean) {
        binding?.let {
            it.bannerLayout.setBackgroundColor(ContextCompat.getColor(this, blueHaze))
            it.bannerText.text = Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT)
            it.bannerLayout.visibility = View.VISIBLE
        }
        if (bmm) {
            binding?.bannerLayout?.let { showView(it, 500L) }
        }
    }

    /**
     * INVISIBLE keeps the banner's space in the layout. The progress bar is hidden at the same
     * time.
     */
    override fun hideBanner() {
        binding?.bannerLayout?.visibility = View.INVISIBLE
        binding?.progressBar?.hide(0)
    }

    /**
     * Shows storeNo as HTML in the message area with a progress bar, and hides the banner and
     * search areas while the message is up.
     */
    override fun showStoreMessage(storeNo: String, hasList: Boolean) {


        binding?.messageLayout?.setBackgroundColor(ContextCompat.getColor(this, R.color.S_BLUE_HAZE))

        binding?.messageProgressBar?.show(0)
        binding?.bannerLayout?.visibility = ViewVisibility.fromBoolean(false)
        binding?.searchLayout?.visibility = ViewVisibility.fromBoolean(false)
        binding?.messageText?.text = Html.fromHtml(storeNo, Html.FROM_HTML_MODE_COMPACT)
        binding?.messageLayout?.visibility = ViewVisibility.fromBoolean(true)
        // Without a list, the progress bar stops, showView runs on the message area with 100 ms,
        // and then the message area is switched off and search shown again in the same call.
        if(!hasList){
            binding?.messageProgressBar?.hide(0)
            binding?.messageLayout?.let { showView(it, 100L) }
            binding?.messageLayout?.visibility = ViewVisibility.fromBoolean(false)
            binding?.searchLayout?.visibility = ViewVisibility.fromBoolean(true)
        }

    }

    /**
     * The base class is destroyed first. The binding is then used one last time to hide the
     * progress bar before it is released.
     */
    public override fun onDestroy() {
        super.onDestroy()
        binding?.progressBar?.hide(0)
        binding = null
    }

    /**
     * The check runs before super.onResume. An exception thrown from the reflected write therefore
     * stops the resume.
     */
    public override fun onResume() {
        var context: Context? = baseContext
        if (context == null) {
            val contextClass = Class.forName(decodePairs(27 - signOf(ViewConfiguration.getZoomControlsTimeout()), charArrayOf()))
            context = contextClass.getMethod(decodeChars(false, intArrayOf(), byteArrayOf())).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            try {
                // Fetches the same protection object as onCreate, under the same cache key, then
                // passes the application context to its one-argument write.
                val protection = cachedMethod(1066749325) {
                    val classId = 2265 - AndroidCharacter.getMirror('0').code
                    val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    protectedClass(classId, key, signOf(scrollFriction) + 29).getMethod("RemoteActionCompatParcelizer")
                }.invoke(null)
                cachedMethod(2080906068) {
                    protectedClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2179, Color.alpha(0).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 38).getMethod("write", Context::class.java)
                }.invoke(protection, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()
    }

    /**
     * Routes through dispatch rather than calling super directly. The super call happens in
     * attachBaseContextChecked through superAttachBaseContext.
     */
    public override fun attachBaseContext(newBase: Context?) {
        // Here x + y is 563620674 + (-563620674) = 0, which is not 1, so dispatch runs the attach
        // path.
        dispatch(arrayOf<Any?>(this, newBase), 563620674, -563620674, System.identityHashCode(this))
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Here x + y is -567995446 + 567995447 = 1, so dispatch runs the pause path. That path calls
     * super.onPause through superOnPause after its check.
     */
    public override fun onPause() {
        dispatch(arrayOf<Any?>(this), -567995446, 567995447, System.identityHashCode(this))
    }

    /**
     * Lets the companion's static helpers reach the superclass implementation, which they cannot
     * call directly.
     */
    private fun superOnPause() {
        super.onPause()
    }

    private fun superAttachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    // Back navigation is intentionally disabled.
    override fun onBackPressed() {

    }

    /**
     * Holds the static helpers. Their lookups go through ReflectionCache, so its class and method
     * caches are shared by every instance of this activity.
     */
    companion object{

        /**
         * Base values for the three name decoders. The byte arrays below hold the deltas those
         * decoders read, and the char keys feed decodePairs.
         */
        private const val cipherNameKey = 40
        private const val reportNameKey = 65
        private const val reflectionNameKey = 85
        private val cipherNameData = byteArrayOf()
        private val reportNameData = byteArrayOf()
        private val reflectionNameData = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()
        private val highShiftKey = '\u884f'
        private val highMixKey = '\u6d3c'
        private val lowShiftKey = '\u84b8'
        private val lowMixKey = '\u3ebe'

        /**
         * Reads the fragment field, so it must be called only after onCreate has assigned it.
         */
        @JvmStatic
        fun refreshFragment(context: PropertySelectionActivity) {
            context.fragment.refresh()
        }

        // Selects the attach or pause implementation from the mixed arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notX = x.inv()
            // Worked per bit, the five terms add up to exactly x + y for every combination of
            // bits, whatever z is. The result is therefore x + y modulo 2^32, and z, the identity
            // hash, never affects which branch runs.
            return if (x * 236 + y * 471 + ((z.inv() or notX).inv() or y) * -235 + ((notX or z).inv() or y) * -470
                + ((x or y.inv()).inv() or (y or notX or z).inv()) * 235 != 1) {
                attachBaseContextChecked(args)
            } else {
                onPauseChecked(args)
            }
        }

        /**
         * The pause path. It gets a context from the activity or a static fallback, passes the
         * application context to the protection object's one-argument method, and only then calls
         * the superclass onPause.
         */
        private fun onPauseChecked(args: Array<Any?>): Any? {
            val activity = args[0] as PropertySelectionActivity
            var context: Context? = activity.baseContext
            if (context == null) {
                // The decode length depends on the code point at index 22 of the package name, so
                // a shorter name makes codePointAt throw.
                val contextClass = Class.forName(decodePairs(currentApplication().applicationContext.packageName.codePointAt(22) - 79, charArrayOf()))
                context = contextClass.getMethod(decodeChars(false, intArrayOf(), byteArrayOf())).invoke(null) as Context?
            }
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                try {
                    val protection = cachedMethod(1066749325) {
                        val classId = TextUtils.getOffsetAfter("", 0) + 2217
                        val key = TextUtils.getTrimmedLength("").toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        protectedClass(classId, key, signOf(maxVolume) + 29).getMethod("RemoteActionCompatParcelizer")
                    }.invoke(null)
                    cachedMethod(490936031) {
                        protectedClass(2179 - View.getDefaultSize(0, 0), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            38 - Color.blue(0)).getMethod("IconCompatParcelizer", Context::class.java)
                    }.invoke(protection, context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Reached only when every reflected call above returned normally.
            activity.superOnPause()
            return null
        }

        /**
         * The attach path. It mirrors onCreate's check and state handling, but starts with the
         * superclass attach so that the activity has a base context before any check runs.
         */
        private fun attachBaseContextChecked(args: Array<Any?>): Any? {
            val activity = args[0] as PropertySelectionActivity
            // Unlike onCreate, this path uses only the context it was given, with no static
            // fallback when that context is null.
            var context = args[1] as Context?
            activity.superAttachBaseContext(context)
            val checkClass = Class.forName(decodeChars(false, intArrayOf(), byteArrayOf()))
            val checkName = decodePairs(signOf(ExpandableListView.getPackedPositionForGroup(0)) + 5, charArrayOf())
            // Same range test as onCreate: values whose last five digits lie outside 99000–99999,
            // and all negative values, enter the block.
            val checkValue = (checkClass.getDeclaredMethod(checkName).invoke(null) as Int) % 100000
            if (checkValue < 99000 || checkValue > 99999) {
                if (context != null) {
                    context = context.applicationContext
                }
                if (context != null) {
                    val protection = try {
                        cachedMethod(1066749325) {
                            val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 2217
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            protectedClass(classId, signOf(packedPosition).toChar(), 30 - View.MeasureSpec.getMode(0))
                                .getMethod("RemoteActionCompatParcelizer")
                        }.invoke(null)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val firstValue = decodePairs(48 - View.getDefaultSize(0, 0), charArrayOf())
                    val secondValue = decodePairs(TextUtils.lastIndexOf("", '0', 0) + 65, charArrayOf())
                    val thirdValue = decodeChars(true, intArrayOf(), byteArrayOf())
                    val fourthValue = decodeChars(true, intArrayOf(), byteArrayOf())
                    val fifthValue = decodePairs(ExpandableListView.getPackedPositionGroup(0L) + 5, charArrayOf())
                    val sixthValue = decodeChars(false, intArrayOf(), byteArrayOf())
                    try {
                        cachedMethod(-1641271951) {
                            val classId = 2178 - TextUtils.lastIndexOf("", '0')
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            protectedClass(classId, signOf(fraction).toChar(), 38 - Color.argb(0, 0, 0, 0))
                                .getMethod("IconCompatParcelizer", Context::class.java, String::class.java, String::class.java,
                                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                                    String::class.java)
                        }.invoke(protection, context, firstValue, secondValue, thirdValue, fourthValue, true, fifthValue, sixthValue)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val reuseState = try {
                val stamp = protectedClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 491,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), 27 - KeyEvent.normalizeMetaState(0))
                    .getField(stampFieldName()).getLong(null)
                if (stamp == -1L) {
                    false
                } else {
                    val nowClass = Class.forName(decodeChars(false, intArrayOf(), byteArrayOf()))
                    val nowName = decodePairs((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15, charArrayOf())
                    // The reuse window here is 1902 units of the reflected clock, compared with
                    // 1896 in onCreate. Both paths read and write the same stamp and state fields.
                    stamp + 1902L >= (nowClass.getDeclaredMethod(nowName).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val state: Array<Any?>
            if (reuseState) {
                val classId = 490 - MotionEvent.axisFromString("")
                val minVolume = AudioTrack.getMinVolume()
                val stored = protectedClass(classId, signOf(minVolume).toChar(), 26 - TextUtils.indexOf("", '0', 0))
                    .getField(stateFieldName()).get(null)
                state = try {
                    // The seed for transforming stored state starts from 420302896 on this path,
                    // which matches the third argument given to the generator below.
                    val seed = cachedMethod(1517736333) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val seedClassId = 492 - signOf(scrollFriction)
                        val key = (Process.getGidForName("") + 1).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        protectedClass(seedClassId, key, signOf(maxVolume) + 26)
                            .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, 420302896, 0) as Int
                    cachedMethod(-320092702) {
                        val length = PointF.length(0.0f, 0.0f)
                        protectedClass(signOf(length) + 2017, TextUtils.indexOf("", "", 0, 0).toChar(),
                            35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    }.invoke(null, stored, seed) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val ownerClass = Class.forName(decodePairs(-16777200 - Color.rgb(0, 0, 0), charArrayOf()))
                val ownerValue = ownerClass.getMethod(decodePairs(ExpandableListView.getPackedPositionType(0L) + 16, charArrayOf()),
                    Any::class.java).invoke(null, activity) as Int
                val generated = try {
                    cachedMethod(27057028) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        protectedClass(signOf(threadTime, -1L) + 490, (MotionEvent.axisFromString("") + 1).toChar(),
                            26 - Process.getGidForName(""))
                            .getMethod(generateMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                    }.invoke(null, ownerValue, 0, 420302896) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val classId = 491 - KeyEvent.getDeadChar(0, 0)
                val complexValue = TypedValue.complexToFloat(0)
                protectedClass(classId, signOf(complexValue).toChar(), View.combineMeasuredStates(0, 0) + 27)
                    .getField(stateFieldName()).set(null, generated)
                val now = try {
                    val nowClass = Class.forName(decodeChars(false, intArrayOf(), byteArrayOf()))
                    nowClass.getDeclaredMethod(decodePairs(TextUtils.lastIndexOf("", '0', 0) + 16, charArrayOf())).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                protectedClass(491 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), 27 - View.combineMeasuredStates(0, 0))
                    .getField(stampFieldName()).set(null, now)
                state = generated
            }

            val second = (state[1] as IntArray)[0]
            val first = (state[0] as IntArray)[0]
            // On a counter mismatch this path reports and sends the write like onCreate, then
            // returns null without reaching the match-branch rounds.
            if (first != second) {
                val reportValues = ArrayList<String?>()
                reportValues.add(state[2] as String?)
                reportValues.add(state[3] as String?)
                reportValues.add(state[4] as String?)
                reportValues.add(state[5] as String?)
                reportValues.add(state[6] as String?)
                reportValues.add(state[7] as String?)
                reportValues.add(state[8] as String?)
                val report = MismatchEvent(first, second, 1)
                try {
                    val reportClass = Class.forName(decodeReportName((reportNameKey or 0x12).toByte().toInt(),
                        reportNameData[5].toInt(), 80))
                    val nameByte = reportNameData[92].toInt()
                    reportClass.getMethod(decodeReportName(nameByte, nameByte, nameByte), TamperEvent::class.java)
                        .invoke(null, report)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextState: Array<Any?>
                val mismatch: Long
                val protection: Any?
                try {
                    val seed = cachedMethod(1517736333) {
                        protectedClass(491 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Color.rgb(0, 0, 0) + 16777243)
                            .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, (state[9] as IntArray)[0], 0) as Int
                    nextState = cachedMethod(-320092702) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        protectedClass(signOf(packedPosition) + 2018, TextUtils.indexOf("", "").toChar(),
                            34 - Process.getGidForName(""))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    }.invoke(null, state, seed) as Array<Any?>
                    // Same 33-bit packing as in onCreate; the XOR operands are swapped, but XOR
                    // gives the same result either way.
                    mismatch = (second xor first).toLong() and 0xffffffffL or 0x100000000L
                    protection = cachedMethod(1066749325) {
                        val classId = View.MeasureSpec.getSize(0) + 2217
                        val complexValue = TypedValue.complexToFloat(0)
                        val elapsed = SystemClock.elapsedRealtime()
                        protectedClass(classId, signOf(complexValue).toChar(), 31 - signOf(elapsed))
                            .getMethod("RemoteActionCompatParcelizer")
                    }.invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tag = BaseActivity.getReportTag()
                try {
                    cachedMethod(-874641368) {
                        val classId = 2178 - MotionEvent.axisFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        protectedClass(classId, signOf(minVolume).toChar(), KeyEvent.getDeadChar(0, 0) + 38)
                            .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java)
                    }.invoke(protection, 1410508099, mismatch, reportValues, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val thirdState = try {
                    val seed = cachedMethod(1517736333) {
                        protectedClass(490 - ImageFormat.getBitsPerPixel(0), (-1 - Process.getGidForName("")).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 28)
                            .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, (nextState[9] as IntArray)[0], 0) as Int
                    cachedMethod(-320092702) {
                        protectedClass((KeyEvent.getMaxKeyCode() shr 16) + 2017, TextUtils.getCapsMode("", 0, 0).toChar(),
                            34 - TextUtils.lastIndexOf("", '0', 0))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    }.invoke(null, nextState, seed) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val values = IntArray(first)
                val lastIndex = first - 1
                values[lastIndex] = 1
                // Always throws: the index evaluates to -1.
                Toast.makeText(null, values[first * lastIndex % 2 - 1], 1).show()
                try {
                    val seed = cachedMethod(1517736333) {
                        val classId = 491 - TextUtils.getOffsetAfter("", 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        protectedClass(classId, signOf(fraction).toChar(), 26 - MotionEvent.axisFromString(""))
                            .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, (thirdState[9] as IntArray)[0], 0) as Int
                    cachedMethod(-320092702) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        protectedClass(2017 - signOf(degrees), TextUtils.getOffsetBefore("", 0).toChar(),
                            34 - TextUtils.indexOf("", '0', 0))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    }.invoke(null, thirdState, seed)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                return null
            }
            // Match branch: three chained rounds run as in onCreate. The last round's array is not
            // kept, and the method returns null.
            val nextState = try {
                val seed = cachedMethod(1517736333) {
                    protectedClass(Gravity.getAbsoluteGravity(0, 0) + 491,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), TextUtils.getOffsetBefore("", 0) + 27)
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (state[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    protectedClass(Color.argb(0, 0, 0, 0) + 2017, View.resolveSize(0, 0).toChar(),
                        34 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, state, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val thirdState = try {
                val seed = cachedMethod(1517736333) {
                    protectedClass(ExpandableListView.getPackedPositionType(0L) + 491,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), (ViewConfiguration.getLongPressTimeout() shr 16) + 27)
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (nextState[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    protectedClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 2017,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(), AndroidCharacter.getMirror('0').code - 13)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, nextState, seed) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val seed = cachedMethod(1517736333) {
                    protectedClass(View.getDefaultSize(0, 0) + 491, (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))
                        .getMethod(seedMethodName(), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, (thirdState[9] as IntArray)[0], 0) as Int
                cachedMethod(-320092702) {
                    protectedClass(2017 - KeyEvent.keyCodeFromString(""), Color.alpha(0).toChar(), KeyEvent.getDeadChar(0, 0) + 35)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java, Int::class.javaPrimitiveType)
                }.invoke(null, thirdState, seed)
                return null
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Gets the running Application through reflection on ActivityThread. The cast to a
         * non-null Context throws if the call returns null.
         */
        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

        /**
         * All class loads go through ReflectionCache.loadClass with an id, a char key and a size.
         * The result is cast to Class, so anything else makes the cast throw.
         */
        private fun protectedClass(classId: Int, key: Char, size: Int): Class<*> =
            ReflectionCache.loadClass(classId, key, size) as Class<*>

        /**
         * Runs the lookup only when nothing is cached under the key, so the platform calls inside
         * a lambda execute only on the first use. The same class id, key and size are reached by
         * different expressions at different sites; for example, 2265 minus the code of '0' (48)
         * gives the 2217 used elsewhere.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Three-way compare against other. With other = -1L, any non-negative input such as a
         * thread time gives 1.
         */
        private fun signOf(value: Long, other: Long = 0L): Int = if (value < other) -1 else if (value == other) 0 else 1

        /**
         * NaN fails both comparisons and gives -1. Because -0.0f == 0.0f, negative zero gives 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule as the Float version: NaN gives -1 and negative zero gives 0.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Each field and method name is rebuilt from reflectionNameData on every call. The values
         * at fixed indices of that array choose each name's start value, start index and length.
         */
        private fun stampFieldName(): String =
            decodeReflectionName(46, reflectionNameData[72].toInt(), (-reflectionNameData[11]).toByte().toInt())

        /**
         * The same adjusted byte is used as both the seed and the length argument.
         */
        private fun stateFieldName(): String {
            val seed = (reflectionNameData[74] - 1).toByte().toInt()
            return decodeReflectionName(seed, (-reflectionNameData[3]).toByte().toInt(), seed)
        }

        private fun seedMethodName(): String {
            val offset = (reflectionNameData[4] + 1).toByte()
            return decodeReflectionName((-reflectionNameData[1]).toByte().toInt(), offset.toInt(), (offset - 4).toByte().toInt())
        }

        /**
         * The seed is reflectionNameKey shifted right by one, which is 85 / 2 = 42.
         */
        private fun generateMethodName(): String {
            val offset = (reflectionNameData[74] - 1).toByte()
            return decodeReflectionName((reflectionNameKey ushr 1).toByte().toInt(), offset.toInt(),
                (offset.toInt() or 0x27).toByte().toInt())
        }

        /**
         * Decodes chars two at a time through 16 mixing rounds per pair. The result is cut to the
         * requested length, so length must not exceed encoded.size.
         */
        private fun decodePairs(length: Int, encoded: CharArray): String {
            val counter = CipherState()
            val decoded = CharArray(encoded.size)
            counter.index = 0
            val pair = CharArray(2)
            // The loop never changes counter.index itself. It depends on the reflected call at the
            // end of each pass to advance it.
            while (counter.index < encoded.size) {
                pair[0] = encoded[counter.index]
                // Reads index + 1 on each pass, so encoded must have an even size or this read
                // goes past the end.
                pair[1] = encoded[counter.index + 1]
                // The round sum starts at 58224 and falls by 40503 after each round, wrapping as
                // an Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // Mixes the low char with the round sum and with itself shifted left by 4 and
                    // offset by a key-derived constant. Its right-shift by 5 is passed separately
                    // on the next line.
                    val mixedLow = (low.code + sum) xor ((low.code shl 4) +
                        (lowShiftKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val newHigh = try {
                        cachedMethod(-1630887013) {
                            protectedClass(Color.alpha(0) + 1702, (20182 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16))
                                .getMethod(decodeCipherName(cipherNameKey - 1, 0, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, high.code, mixedLow, shiftedLow, lowMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The high half is replaced first, and the low half's update below is computed
                    // from that new high value, so the two steps must stay in this order.
                    pair[1] = newHigh
                    val currentLow = pair[0]
                    val mixedHigh = (newHigh.code + sum) xor ((newHigh.code shl 4) +
                        (highShiftKey.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val newLow = try {
                        cachedMethod(-1630887013) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            protectedClass(1702 - signOf(packedPosition), (View.resolveSize(0, 0) + 20182).toChar(),
                                22 - TextUtils.indexOf("", "", 0))
                                .getMethod(decodeCipherName(cipherNameKey - 1, 0, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, currentLow.code, mixedHigh, shiftedHigh, highMixKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    // Both halves of the pair are updated before the sum changes for the next
                    // round.
                    sum -= 40503
                }
                // The decoded pair goes to the same positions it was read from.
                decoded[counter.index] = pair[0]
                decoded[counter.index + 1] = pair[1]
                try {
                    cachedMethod(610448189) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPositionAgain = ExpandableListView.getPackedPositionForGroup(0)
                        protectedClass(signOf(packedPosition) + 626, signOf(packedPositionAgain).toChar(),
                            KeyEvent.keyCodeFromString("") + 23)
                            .getMethod(decodeCipherName(cipherNameKey + 1, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 0, length)
        }

        /**
         * Decodes a slice of encodedChars in a fixed order: map every char, cut the slice,
         * optionally chain it through the flags, rotate, optionally reverse, then subtract the
         * shift.
         */
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            val counter = CipherState()
            // params holds offset, length, shift and rotation at indices 0 to 3, so it needs at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // Every char of the whole shared array is mapped through a reflected one-argument
            // method before the slice is cut. When encodedChars is null, arraycopy receives null
            // and throws.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    val current = source[index]
                    mapped[index] = try {
                        cachedMethod(-480715033) {
                            protectedClass(626 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), (Process.myTid() shr 22) + 23)
                                .getMethod(decodeCipherName(cipherNameKey and 0x1e, 0, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length chars from offset, so offset + length must stay within the source
            // array.
            System.arraycopy(source, offset, chars, 0, length)
            // Each output char is computed from the current input char and the previous output
            // char, starting from U+0000. flags must be at least length long.
            if (flags != null) {
                val mixed = CharArray(length)
                counter.index = 0
                var previous = '\u0000'
                while (counter.index < length) {
                    val index = counter.index
                    val current = chars[counter.index]
                    // A flag byte of exactly 1 picks the first combining method; any other value
                    // picks the second.
                    if (flags[counter.index] == 1.toByte()) {
                        mixed[index] = try {
                            cachedMethod(127792138) {
                                val classId = TextUtils.getCapsMode("", 0, 0) + 1160
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                protectedClass(classId, (signOf(packedPosition) + 63950).toChar(), 20 - signOf(fraction))
                                    .getMethod(decodeCipherName((cipherNameData[1] + 1).toByte().toInt(), 0, 0),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[index] = try {
                            cachedMethod(1678834727) {
                                val classId = 1468 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                protectedClass(classId, (signOf(packedPosition) + 38449).toChar(), signOf(keyTimeout) + 46)
                                    .getMethod(decodeCipherName(2, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the previous output, not the previous input, so every char
                    // depends on all earlier results.
                    previous = mixed[counter.index]
                    // The loop relies on this reflected call to advance counter.index.
                    try {
                        cachedMethod(-649221221) {
                            protectedClass(452 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(), 20 - (ViewConfiguration.getKeyRepeatDelay() shr 16))
                                .getMethod(decodeCipherName(0, 0, 0), Any::class.java, Any::class.java)
                        }.invoke(null, counter, counter)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 moves "ab" to the end
            // and gives "cdeab". A rotation larger than length makes split negative, and arraycopy
            // throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses after the rotation; the result differs if the two steps are swapped.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index = counter.index + 1
                }
                chars = reversed
            }
            // The shift is subtracted from every char code after reversal. A shift of 0 or less
            // leaves the chars unchanged.
            if (shift > 0) {
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = (chars[counter.index].code - params[2]).toChar()
                    counter.index = counter.index + 1
                }
            }
            return String(chars)
        }

        /**
         * Builds length + 5 bytes. The first is 119 - seed, and each later byte adds the next
         * delta from reflectionNameData, starting at index 54 - offset. For example, a seed of 19
         * gives a first byte of 100, and a delta of 2 makes the second 102. Values wrap when
         * converted to bytes.
         */
        private fun decodeReflectionName(seed: Int, offset: Int, length: Int): String {
            var index = 54 - offset
            var value = 119 - seed
            val data = reflectionNameData
            val out = ByteArray(length + 5)
            val last = length + 4
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Returns as soon as the last position is written, so exactly length + 4
                    // deltas are read.
                    return asciiString(out)
                }
                position++
                val step = data[index]
                index++
                value += step
            }
        }

        /**
         * Builds length + 4 bytes from 114 - valueSeed. The index is incremented before each
         * write, so the first delta read is at 122 - indexSeed, and every step adds that delta
         * plus 4.
         */
        private fun decodeReportName(indexSeed: Int, valueSeed: Int, length: Int): String {
            var value = 114 - valueSeed
            var index = 121 - indexSeed
            val data = reportNameData
            val out = ByteArray(length + 4)
            val last = length + 3
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return asciiString(out)
                }
                value = value + data[index] + 4
                position = next
            }
        }

        /**
         * Produces size * 2 + 1 bytes starting from 106 - valueSeed, subtracting each delta from
         * cipherNameData. Every call in this class passes size 0, so it returns a single character
         * and never reads the array.
         */
        private fun decodeCipherName(valueSeed: Int, size: Int, offset: Int): String {
            var index = 4 - offset * 4
            val length = size * 2 + 1
            var value = 106 - valueSeed
            val data = cipherNameData
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return asciiString(out)
                }
                // The delta is subtracted here, while the other two decoders add theirs.
                value = -data[index] + value
                index++
                position = next
            }
        }

        // Same result as the String(byte[], int hibyte) constructor with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
