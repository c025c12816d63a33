/*
 * Gives building-selection screens a shared base: a selector view supplied by the subclass shows
 * how many buildings BuildingFilterState holds, a tagged PropertiesFilterFragment edits the
 * filter, and a lazily built BuildingSelectorViewModel is reached through viewModelAccessor. The
 * lifecycle overrides also run reflective steps whose class, method and field names come from the
 * companion's decoders, with Method objects shared through ReflectionCache.methodCache.
 * attachBaseContext and onCreate reuse or rebuild a check result kept in static fields with a
 * timestamp, compare two of its ints, and on a mismatch post an IntegrityMismatchEvent and write a
 * report. onResume and onPause hand the application context to the same reporter.
 */
package com.branedex.prism1.phoenix.core.view.activities

import timber.log.Timber

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment
import java.lang.reflect.Method
import o.BackEventCompat
import o.SpaceParams
import shared.BuildingFilterState
import shared.BuildingSelectorViewModel
import shared.IntegrityEvent
import shared.IntegrityMismatchEvent
import shared.PairCursor
import o.ReflectionCache
import shared.TableCursor
import shared.XorCursor

/**
 * Subclasses supply buildingSelectorView and call setUpBuildingName, setBuildingName,
 * showPropertiesFilter and updateViewModel. Every view lookup here checks for a null root and a
 * missing child, so these calls change nothing visible before the layout exists instead of
 * throwing.
 */
abstract class BuildingListSelectorActivity : BaseTaskDetailActivityWithTimer(), SpaceParams {
    /**
     * Built on first read by resolveViewModel with LazyThreadSafetyMode.NONE, which means no
     * locking, so reads belong on one thread; the lifecycle paths here run on the main thread. The
     * initializer receives this instance cast to BackEventCompat, so construction throws
     * ClassCastException if the runtime instance is not one. Whatever it produces is later cast to
     * BuildingSelectorViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    private val mediaCache: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        `BuildingListSelectorActivity$1`(this as BackEventCompat) as () -> Any?
    )

    /**
     * Root holding the label and icons; it may return null, and each caller checks for null before
     * every findViewById. It is called again for every lookup, so no method here keeps a reference
     * to an older root.
     */
    abstract fun buildingSelectorView(): View?

    private fun showBuildingName(name: String) {
        // Writes name into the label and makes the image view with id 2131362398 visible.
        // setBuildingName sets that same image view to GONE, so the two methods switch it between
        // the two states; only setUpBuildingName calls this method.
        val i = 2 % 2
        val view = buildingSelectorView()
        var textView: TextView? = null
        if (view != null) {
            // stateIndex and stateNext are companion-wide counters that nearly every method
            // rewrites with a sum taken mod 128; only the parity of some sums changes the path
            // taken.
            val i1 = stateIndex + 101
            stateNext = i1 % 128
            if (i1 % 2 == 0) {
                view.findViewById<TextView>(2131362114)
                throw NullPointerException()
            }
            // This label id is the same one setBuildingName writes, so whichever of the two
            // methods ran last decides the shown text.
            textView = view.findViewById(2131362114)
        } else {
            val i1 = stateNext + 115
            stateIndex = i1 % 128
            val i2 = i1 % 2
        }
        // A missing root or label skips only the text; the icon step below still runs because it
        // fetches the root again.
        if (textView != null) {
            textView.text = name
        }
        val view2 = buildingSelectorView()
        if (view2 != null) {
            // A missing icon is skipped silently, just as a missing label is.
            val imageView: ImageView? = view2.findViewById(2131362398)
            if (imageView != null) {
                imageView.visibility = View.VISIBLE
            }
        }
        val i1 = stateNext + 49
        stateIndex = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Picks the label by priority: current buildingIds first, then savedBuildingIds, then a fixed
     * string. Example: with no current ids and three saved ids, the second branch formats resource
     * 2131952889 with 3; with both collections empty, resource 2131951694 is shown with no
     * argument.
     */
    protected fun setUpBuildingName() {
        val i = 2 % 2
        val buildingIds = BuildingFilterState.buildingIds()
        val savedBuildingIds: Set<String> = BuildingFilterState.savedBuildingIds()
        val size = buildingIds.size
        // Only the size of the current ids is logged, not the saved set, so a logged 0 can still
        // be followed by a label that counts saved ids.
        Timber.d("setUpBuildingName_retrieveBuildingIds=$size")
        if (!buildingIds.isEmpty()) {
            val i1 = stateNext + 45
            stateIndex = i1 % 128
            val i2 = i1 % 2
            // The count, not the ids themselves, is the format argument; the same format resource
            // serves both non-empty cases, so the text never says which source the count came
            // from.
            showBuildingName(getString(2131952889, buildingIds.size))
            return
        }
        // Reached only when the current list is empty; a non-empty current list always wins, even
        // if the saved set is larger.
        if (!savedBuildingIds.isEmpty()) {
            val i1 = stateNext + 3
            stateIndex = i1 % 128
            val i2 = i1 % 2
            showBuildingName(getString(2131952889, savedBuildingIds.size))
            return
        }
        // Reached only when both collections are empty.
        showBuildingName(getString(2131951694))
    }

    protected fun setBuildingName(name: String, useDefaultName: Boolean) {
        // Sets the label to name, or to a string produced at run time when useDefaultName is true.
        // It then hides the icon that showBuildingName makes visible and also the image view with
        // id 2131362106. The text is applied only when both the root and the label exist; the two
        // icons are handled independently of that.
        var text = name
        val i = 2 % 2
        val i1 = stateNext + 37
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            buildingSelectorView()
            throw NullPointerException()
        }
        val view = buildingSelectorView()
        val textView: TextView?
        if (view != null) {
            textView = view.findViewById(2131362114)
            val i2 = stateNext + 97
            stateIndex = i2 % 128
            val i3 = i2 % 2
        } else {
            val i2 = stateNext + 85
            stateIndex = i2 % 128
            val i3 = i2 % 2
            textView = null
        }
        if (textView != null) {
            val i2 = stateNext + 65
            var i3 = i2 % 128
            stateIndex = i3
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            // The replacement text comes from three chained steps. decodeIndexed yields a class
            // name, decryptXor yields the name of a no-argument static method on that class
            // returning a Context, and that context's package-name length minus 18 becomes the
            // length passed to decryptBlocks.
            if (useDefaultName) {
                i3 += 11
                stateNext = i3 % 128
                val i4 = i3 % 2
                val bs = byteArrayOf()
                // The offset comes from the application package name, reached through the static
                // currentApplication method of android.app.ActivityThread. codePointAt(22) throws
                // StringIndexOutOfBoundsException when the name has fewer than 23 chars.
                val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(22) + 22
                val os = arrayOfNulls<Any>(1)
                decodeIndexed(bs, i5, null, null, os)
                val c = Class.forName(os[0] as String)
                val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.codePointAt(21) + 62513
                val cs = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decryptXor(i6, cs, os1)
                // decryptBlocks keeps only the first i7 chars of its output. A package name
                // shorter than 18 chars makes i7 negative, and a length above the decoded size is
                // also out of range; in both cases String(result, 0, length) throws.
                val i7 = (c.getMethod(os1[0] as String).invoke(null) as Context).applicationContext
                    .packageName.length - 18
                val cs1 = charArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decryptBlocks(i7, cs1, os2)
                // intern() returns the pooled instance of the same text; the shown value does not
                // change.
                text = (os2[0] as String).intern()
            }
            // name is shown as given unless useDefaultName replaced it above.
            textView.text = text
        }
        val view2 = buildingSelectorView()
        if (view2 != null) {
            val imageView: ImageView? = view2.findViewById(2131362398)
            if (imageView != null) {
                // GONE, unlike INVISIBLE, also frees the icon's layout space while this name is
                // shown.
                imageView.visibility = View.GONE
                val i2 = stateIndex + 35
                stateNext = i2 % 128
                val i3 = i2 % 2
            }
        }
        val view3 = buildingSelectorView()
        if (view3 != null) {
            // Only this method touches the image view with this id; no method in this class makes
            // it visible again.
            val imageView: ImageView? = view3.findViewById(2131362106)
            if (imageView != null) {
                val i2 = stateNext + 5
                stateIndex = i2 % 128
                val i3 = i2 % 2
                if (i3 != 0) {
                    imageView.visibility = 24
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the properties filter unless a fragment is already attached under the tag. The same
     * tag string is used for the lookup and for show(), which is what keeps repeated calls from
     * stacking dialogs, so changing one requires changing the other.
     */
    protected fun showPropertiesFilter() {
        val i = 2 % 2
        val i1 = stateIndex + 15
        stateNext = i1 % 128
        val i2 = i1 % 2
        if (supportFragmentManager.findFragmentByTag("PropertiesFilterFragment") == null) {
            val i3 = stateIndex + 117
            stateNext = i3 % 128
            val i4 = i3 % 2
            @Suppress("UNCHECKED_CAST")
            val buildingIds = BuildingFilterState.buildingIds() as List<String>
            @Suppress("UNCHECKED_CAST")
            val propertyIds = BuildingFilterState.propertyIds() as List<String>
            // Three lists go in: current building ids, property ids, and the saved building ids
            // turned into a list. savedBuildingIds() returns a Set, so its iteration order becomes
            // the list order. The trailing false is passed on unchanged.
            PropertiesFilterFragment.newInstance(
                buildingIds,
                propertyIds,
                BuildingFilterState.savedBuildingIds().toList(),
                false
            ).show(supportFragmentManager, "PropertiesFilterFragment")
            val i5 = stateNext + 49
            stateIndex = i5 % 128
            val i6 = i5 % 2
        }
    }

    /**
     * Asks the view model to refresh. viewModelAccessor's result depends only on the array holding
     * this activity, so the call reaches the same lazily built mediaCache value as getViewModel.
     */
    fun updateViewModel() {
        val i = 2 % 2
        val i1 = stateIndex + 105
        stateNext = i1 % 128
        val i2 = i1 % 2
        (viewModelAccessor(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this))
                as BuildingSelectorViewModel).update()
        val i3 = stateNext + 61
        stateIndex = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Runs three stages before super.onCreate: a conditional report through the reflective
     * reporter, reuse or rebuild of the stored check result, and a comparison of two of its ints.
     * An exception from any stage leaves onCreate before the base class sees the bundle.
     */
    public override fun onCreate(bundle: Bundle?) {
        val i = 2 % 2
        val i1 = stateNext + 21
        stateIndex = i1 % 128
        val i2 = i1 % 2
        // Gate for the report: a decoded class's no-argument static method returns an Int, reduced
        // mod 100000, and the report runs unless the remainder lies in 99000 to 99999. Example:
        // 1234567 leaves 34567 and runs it; 199500 leaves 99500 and skips it. A negative result
        // keeps its sign under % and also runs it. substring(0, 5) needs the resource string to
        // have at least five chars.
        val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources.getString(2131951704).substring(0, 5)
            .codePointAt(0) + 39669
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decryptXor(i3, cs, os)
        val c = Class.forName(os[0] as String)
        // getPackedPositionChild(0L) returns -1, since packed position 0 has the group type. The
        // key is therefore 64109, the same value attachBaseContext derives for its matching method
        // name.
        val i4 = ExpandableListView.getPackedPositionChild(0L) + 64110
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decryptXor(i4, cs1, os1)
        val i5 = (c.getDeclaredMethod(os1[0] as String).invoke(null) as Int) % 100000
        if (i5 < 99000 || i5 > 99999) {
            // Prefers the activity's base context; only when that is null is a Context fetched
            // reflectively from a decoded class and method. In both cases the application context
            // is what the reporter receives.
            var context: Context? = getBaseContext()
            if (context == null) {
                val i6 = stateIndex + 29
                stateNext = i6 % 128
                val i7 = i6 % 2
                val bs = byteArrayOf()
                val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                    .substring(0, 5).length + 122
                val os2 = arrayOfNulls<Any>(1)
                decodeIndexed(bs, i8, null, null, os2)
                val c1 = Class.forName(os2[0] as String)
                val i9 = View.MeasureSpec.getMode(0) + 62627
                val cs2 = charArrayOf()
                val os3 = arrayOfNulls<Any>(1)
                decryptXor(i9, cs2, os3)
                context = c1.getMethod(os3[0] as String).invoke(null) as Context?
                val i10 = stateIndex + 17
                stateNext = i10 % 128
                val i11 = i10 % 2
            }
            // applicationContext is taken only from a non-null context, so a failed fallback
            // lookup skips the report instead of throwing here.
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // The reporter comes from a no-argument static method cached under key 1066749325.
                // In this file each cache key is always paired with one method name and signature,
                // so the first call site to fill an entry serves every other site. The class each
                // site passes to ReflectionCache.load must therefore resolve to the same class;
                // when the key is already cached, load and getMethod are skipped.
                val reporter: Any? = try {
                    var o2: Any? = ReflectionCache.methodCache.get(1066749325)
                    if (o2 == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        o2 = (ReflectionCache.load(uptimeMillis.compareTo(0L) + 2216,
                            View.getDefaultSize(0, 0).toChar(),
                            AndroidCharacter.getMirror('0').code - 18) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o2)
                    }
                    (o2 as Method).invoke(null)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception to the caller, and the ?: rethrows the
                    // wrapper itself when it has no cause. Every try around a Method.invoke in
                    // this class follows the same rule.
                    throw e.cause ?: e
                }
                // Six strings are decoded, alternating between decodeIndexed and decryptXor; they
                // become the String arguments of the eight-argument call below. substring(0,
                // 5).length is always 5 whenever it returns, so this offset is 127 whatever the
                // resource text says.
                val bs = byteArrayOf()
                val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952392)
                    .substring(0, 5).length + 122
                val os2 = arrayOfNulls<Any>(1)
                decodeIndexed(bs, i6, null, null, os2)
                val s = os2[0] as String
                val bs1 = byteArrayOf()
                val i7 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).length + 121
                val os3 = arrayOfNulls<Any>(1)
                decodeIndexed(bs1, i7, null, null, os3)
                val s1 = os3[0] as String
                // Adding targetSdkVersion ties this key, and the string decoded from it, to the
                // app's declared target SDK; changing the target SDK changes the key.
                val i8 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 15567
                val cs2 = charArrayOf()
                val os4 = arrayOfNulls<Any>(1)
                decryptXor(i8, cs2, os4)
                val s2 = os4[0] as String
                val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                    .substring(0, 5).length + 47772
                val cs3 = charArrayOf()
                val os5 = arrayOfNulls<Any>(1)
                decryptXor(i9, cs3, os5)
                val s3 = os5[0] as String
                val bs2 = byteArrayOf()
                // Like the key above, this offset moves with targetSdkVersion.
                val i10 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 93
                val os6 = arrayOfNulls<Any>(1)
                decodeIndexed(bs2, i10, null, null, os6)
                val s4 = os6[0] as String
                // getPackedPositionType(0L) is 0, the group type, so this key is 23813.
                val i11 = 23813 - ExpandableListView.getPackedPositionType(0L)
                val cs4 = charArrayOf()
                val os7 = arrayOfNulls<Any>(1)
                decryptXor(i11, cs4, os7)
                val s5 = os7[0] as String
                try {
                    // Slots are filled from index 7 down to 0, but the result matches the
                    // looked-up signature: Context, four Strings, the boolean true, then two
                    // Strings, with s4 and s5 after the boolean.
                    val os8 = arrayOfNulls<Any>(8)
                    os8[7] = s5
                    os8[6] = s4
                    os8[5] = true
                    os8[4] = s3
                    os8[3] = s2
                    os8[2] = s1
                    os8[1] = s
                    os8[0] = context
                    // The eight-argument IconCompatParcelizer is cached under -1641271951 and
                    // invoked on the reporter instance, not statically.
                    var o2: Any? = ReflectionCache.methodCache.get(-1641271951)
                    if (o2 == null) {
                        o2 = (ReflectionCache.load(2179 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 39) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionCache.methodCache.put(-1641271951, o2)
                    }
                    (o2 as Method).invoke(reporter, *os8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        val i6 = stateIndex + 99
        stateNext = i6 % 128
        val i7 = i6 % 2
        // keyBytes is set only inside the try below; if anything before that assignment throws,
        // the catch turns it into a RuntimeException, so no later read sees it unset.
        lateinit var keyBytes: ByteArray
        lateinit var checkResult: Array<Any?>
        // Reuses the stored check result while it is fresh, otherwise recomputes and stores it.
        run l2@{
            // mask receives maskN, 254. Every use masks it with 0x2f, which gives 46: 0b11111110
            // and 0b00101111 is 0b00101110.
            var mask = 0
            // Leaving the inner run with return@l3 falls through to the rebuild code after it;
            // leaving the outer run with return@l2 skips the rebuild and keeps the reused result.
            run l3@{
                try {
                    val c1 = ReflectionCache.load(491 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        27 - View.combineMeasuredStates(0, 0)) as Class<*>
                    keyBytes = tableM
                    val b = (-keyBytes[11]).toByte()
                    mask = maskN
                    val b1 = keyBytes[72]
                    val os3 = arrayOfNulls<Any>(1)
                    buildStringM(b, (mask and 0x2f).toByte().toShort(), b1.toShort(), os3)
                    // A static long field holds the time the check result was last stored. -1
                    // means nothing is stored yet and forces a rebuild.
                    val l = c1.getField(os3[0] as String).getLong(null)
                    if (l == -1L) {
                        return@l3
                    }
                    val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 13275
                    val cs2 = charArrayOf()
                    val os4 = arrayOfNulls<Any>(1)
                    decryptXor(i9, cs2, os4)
                    val c2 = Class.forName(os4[0] as String)
                    val bs1 = byteArrayOf()
                    val i10 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                        .substring(0, 5).codePointAt(3) + 12
                    val os5 = arrayOfNulls<Any>(1)
                    decodeIndexed(bs1, i10, null, null, os5)
                    // Staleness test: the stored time plus 1919 must not be below the value of a
                    // decoded clock method. Example: stored 10000 with a current 11900 gives
                    // 11919, which is not below, so the stored result is reused; a current 12000
                    // makes it stale. attachBaseContext uses a window of 2044.
                    if (l + 1919L < (c2.getDeclaredMethod(os5[0] as String).invoke(null) as Long)) {
                        return@l3
                    }
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                // Reuse path: the stored result object is read from a static field whose name is
                // built from keyBytes[74] - 1 and -keyBytes[58], the same name the rebuild path
                // writes.
                val c1 = ReflectionCache.load(View.MeasureSpec.getSize(0) + 491,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    27 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                val b = (keyBytes[74] - 1).toByte()
                val b1 = (-keyBytes[58]).toByte()
                val os3 = arrayOfNulls<Any>(1)
                buildStringM(b, b.toShort(), b1.toShort(), os3)
                val o1 = c1.getField(os3[0] as String).get(null)
                checkResult = try {
                    // The stored object is not used directly. A (Int, Int) method cached under
                    // 1517736333 turns (-1599705483, 0) into an int, and the (Array, Int) method
                    // MediaBrowserCompatCustomActionResultReceiver, cached under -320092702, turns
                    // the stored object and that int into the working array.
                    val os4 = arrayOfNulls<Any>(2)
                    os4[1] = 0
                    os4[0] = -1599705483
                    var o2: Any? = ReflectionCache.methodCache.get(1517736333)
                    if (o2 == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // The three-way sign of getMinVolume() is added to 491, so the class
                        // argument moves with that sign; the cache entry is filled only once, so
                        // later calls do not repeat this lookup.
                        val c2 = ReflectionCache.load(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 491,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            27 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        val b2 = (keyBytes[54] - 1).toByte()
                        val b3 = (keyBytes[4] + 1).toByte()
                        val os5 = arrayOfNulls<Any>(1)
                        buildStringM(b2, 37, b3.toShort(), os5)
                        o2 = c2.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1517736333, o2)
                    }
                    val intValue = (o2 as Method).invoke(null, *os4) as Int
                    val os5 = arrayOfNulls<Any>(2)
                    os5[1] = intValue
                    os5[0] = o1
                    var o3: Any? = ReflectionCache.methodCache.get(-320092702)
                    if (o3 == null) {
                        o3 = (ReflectionCache.load(ExpandableListView.getPackedPositionGroup(0L) + 2017,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            Color.blue(0) + 35) as Class<*>)
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-320092702, o3)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (o3 as Method).invoke(null, *os5) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Skips the rebuild below, so a reused result keeps its stored timestamp rather
                // than getting a new one.
                return@l2
            }
            // Rebuild path: a decoded static method takes this activity and returns an int that
            // seeds the new result.
            val i9 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(24) + 49282
            val cs2 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decryptXor(i9, cs2, os3)
            val c1 = Class.forName(os3[0] as String)
            val bs1 = byteArrayOf()
            val i10 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 101
            val os4 = arrayOfNulls<Any>(1)
            decodeIndexed(bs1, i10, null, null, os4)
            val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
            // A three-int method cached under 27057028 builds the new result from (seed, 0,
            // -1599705483). attachBaseContext passes 488011319 in that slot, so the two call sites
            // build with different constants.
            checkResult = try {
                val os5 = arrayOfNulls<Any>(3)
                os5[2] = -1599705483
                os5[1] = 0
                os5[0] = intValue
                var o1: Any? = ReflectionCache.methodCache.get(27057028)
                if (o1 == null) {
                    val i11 = TextUtils.getCapsMode("", 0, 0) + 491
                    val minVolume = AudioTrack.getMinVolume()
                    val c2 = ReflectionCache.load(i11,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        Color.rgb(0, 0, 0) + 16777243) as Class<*>
                    val b: Byte = 39
                    val b1 = (keyBytes[74] - 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, (b + 3).toByte().toShort(), b1.toShort(), os6)
                    o1 = c2.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, o1)
                }
                @Suppress("UNCHECKED_CAST")
                (o1 as Method).invoke(null, *os5) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // From here the rebuilt result is written to the same static field the reuse path
            // reads, so a later check inside the freshness window can skip the rebuild.
            val i11 = TextUtils.lastIndexOf("", '0', 0) + 492
            val length = PointF.length(0.0f, 0.0f)
            val c2 = ReflectionCache.load(i11,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 27) as Class<*>
            val b = (keyBytes[74] - 1).toByte()
            val b1 = (-keyBytes[58]).toByte()
            val os5 = arrayOfNulls<Any>(1)
            buildStringM(b, b.toShort(), b1.toShort(), os5)
            // Setting a static field with set(null, value) needs the field to be static and public
            // on the loaded class.
            c2.getField(os5[0] as String).set(null, checkResult)
            // The current time comes from the same decoded clock method the staleness test uses,
            // so stored and compared times share one source.
            val longValue: Long = try {
                val minVolume = AudioTrack.getMinVolume()
                val i12 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13309
                val cs3 = charArrayOf()
                val os6 = arrayOfNulls<Any>(1)
                decryptXor(i12, cs3, os6)
                val c3 = Class.forName(os6[0] as String)
                val bs2 = byteArrayOf()
                val i13 = View.resolveSize(0, 0) + 127
                val os7 = arrayOfNulls<Any>(1)
                decodeIndexed(bs2, i13, null, null, os7)
                c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val l: Long = longValue
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the first load
            // argument is 491, as for the other loads of the class that holds these fields.
            val c3 = ReflectionCache.load(Color.rgb(0, 0, 0) + 16777707, KeyEvent.getDeadChar(0, 0).toChar(),
                75 - AndroidCharacter.getMirror('0').code) as Class<*>
            // The time is stored under the name the staleness test reads, built from
            // -keyBytes[11], mask and 0x2f, and keyBytes[72], so the next check compares against
            // this moment.
            val b2 = (-keyBytes[11]).toByte()
            val b3 = keyBytes[72]
            val os6 = arrayOfNulls<Any>(1)
            buildStringM(b2, (mask and 0x2f).toByte().toShort(), b3.toShort(), os6)
            c3.getField(os6[0] as String).set(null, l)
        }
        // checkResult[0] and checkResult[1] each hold an IntArray whose first elements are
        // compared. Index 9 holds the IntArray that feeds the follow-up steps, and indices 2 to 8
        // hold the Strings reported on a mismatch.
        val i8 = (checkResult[1] as IntArray)[0]
        val i9 = (checkResult[0] as IntArray)[0]
        if (i9 == i8) {
            val i10 = stateIndex + 95
            stateNext = i10 % 128
            val i11 = i10 % 2
            // Matching case: each of three rounds takes element 0 of index 9 of the current array,
            // turns it with 0 into an int through method 1517736333, and passes the array with
            // that int to method -320092702 to get the next array. The arrays run checkResult,
            // os3, os4, and the last result is dropped.
            val i12 = (checkResult[9] as IntArray)[0]
            val os3: Array<Any?> = try {
                val os4 = arrayOfNulls<Any>(2)
                os4[1] = 0
                os4[0] = i12
                var o1: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o1 == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val c1 = ReflectionCache.load(492 - elapsedRealtime.compareTo(0L),
                        View.combineMeasuredStates(0, 0).toChar(), 27 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os5)
                    o1 = c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os4) as Int
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = intValue
                os5[0] = checkResult
                var o2: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o2 == null) {
                    o2 = (ReflectionCache.load(Color.blue(0) + 2017, Color.blue(0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o2)
                }
                @Suppress("UNCHECKED_CAST")
                (o2 as Method).invoke(null, *os5) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Second round: os3 takes the place checkResult had in the first.
            val i13 = (os3[9] as IntArray)[0]
            val os4: Array<Any?> = try {
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = 0
                os5[0] = i13
                var o1: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o1 == null) {
                    val c1 = ReflectionCache.load(539 - AndroidCharacter.getMirror('0').code,
                        TextUtils.getTrimmedLength("").toChar(), TextUtils.indexOf("", "", 0, 0) + 27) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os6)
                    o1 = c1.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os5) as Int
                val os6 = arrayOfNulls<Any>(2)
                os6[1] = intValue
                os6[0] = os3
                var o2: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o2 == null) {
                    o2 = (ReflectionCache.load((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2017,
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        35 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o2)
                }
                @Suppress("UNCHECKED_CAST")
                (o2 as Method).invoke(null, *os6) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Third round; its result is not kept.
            val i14 = (os4[9] as IntArray)[0]
            try {
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = 0
                os5[0] = i14
                var o1: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o1 == null) {
                    val i15 = (ViewConfiguration.getLongPressTimeout() shr 16) + 491
                    val c1 = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val c2 = ReflectionCache.load(i15, c1, elapsedRealtimeNanos.compareTo(0L) + 26) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os6)
                    o1 = c2.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os5) as Int
                val os6 = arrayOfNulls<Any>(2)
                os6[1] = intValue
                os6[0] = os4
                var o2: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o2 == null) {
                    o2 = (ReflectionCache.load(2017 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o2)
                }
                (o2 as Method).invoke(null, *os6)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatch case: the seven Strings at indices 2 to 8 are collected in order for the
            // report written below.
            val list: MutableList<String> = ArrayList()
            list.add(checkResult[2] as String)
            list.add(checkResult[3] as String)
            list.add(checkResult[4] as String)
            list.add(checkResult[5] as String)
            list.add(checkResult[6] as String)
            list.add(checkResult[7] as String)
            list.add(checkResult[8] as String)
            // The event receives checkResult[0]'s value first, checkResult[1]'s second, and the
            // literal 1.
            val event = IntegrityMismatchEvent(i9, i8, 1)
            val i10 = stateNext + 79
            stateIndex = i10 % 128
            val i11 = i10 % 2
            try {
                val os3 = arrayOf<Any?>(event)
                // The target class and its static method name are both built from tableB bytes.
                // The method is looked up with an IntegrityEvent parameter, which requires
                // IntegrityMismatchEvent to be assignable to IntegrityEvent.
                val bs1 = tableB
                val b = bs1[27]
                val b1 = bs1[56]
                val os4 = arrayOfNulls<Any>(1)
                buildStringB(b, (b.toInt() or 0x88).toShort(), b1.toInt(), os4)
                val c1 = Class.forName(os4[0] as String)
                val b2 = (-bs1[21]).toByte()
                val b3 = bs1[60]
                val os5 = arrayOfNulls<Any>(1)
                buildStringB(b2, (b2.toInt() or 0x6a).toShort(), b3.toInt(), os5)
                c1.getMethod(os5[0] as String, IntegrityEvent::class.java).invoke(null, *os3)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // os3 and reporter are assigned inside this try and read after it; any failure
            // rethrows, so the later steps only run with both set.
            val i12 = (checkResult[9] as IntArray)[0]
            lateinit var os3: Array<Any?>
            var l = 0L
            var reporter: Any? = null
            try {
                val os4 = arrayOfNulls<Any>(2)
                os4[1] = 0
                os4[0] = i12
                var o2: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o2 == null) {
                    val c1 = ReflectionCache.load(Color.alpha(0) + 491, Color.argb(0, 0, 0, 0).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 27) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os5)
                    o2 = c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o2)
                }
                // The same transform as in the matching case produces os3, which the chain
                // continues from after the report.
                val intValue = (o2 as Method).invoke(null, *os4) as Int
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = intValue
                os5[0] = checkResult
                var o3: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o3 == null) {
                    o3 = (ReflectionCache.load(View.getDefaultSize(0, 0) + 2017,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o3)
                }
                @Suppress("UNCHECKED_CAST")
                os3 = (o3 as Method).invoke(null, *os5) as Array<Any?>
                // Report key: the xor of the two compared ints, kept as 32 unsigned bits with bit
                // 32 set. Example: 5 xor 3 = 6 gives 0x100000006; an xor of -1 gives 0x1FFFFFFFF
                // rather than a sign-extended -1.
                l = ((i8 xor i9).toLong() and 0xffffffffL) or 0x100000000L
                var o4: Any? = ReflectionCache.methodCache.get(1066749325)
                if (o4 == null) {
                    val i13 = 2217 - Drawable.resolveOpacity(0, 0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    o4 = (ReflectionCache.load(i13, (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                        30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionCache.methodCache.put(1066749325, o4)
                }
                reporter = (o4 as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // BaseActivity.reportIdentifier() supplies the last argument of the write call.
            val s = BaseActivity.reportIdentifier()
            try {
                // write(Int, Long, List, String) is called on the reporter with the call-site
                // constant -935896148, the report key, the seven strings and the identifier.
                // attachBaseContext passes 958365959 as its first argument.
                val os4 = arrayOfNulls<Any>(4)
                os4[3] = s
                os4[2] = list
                os4[1] = l
                os4[0] = -935896148
                var o2: Any? = ReflectionCache.methodCache.get(-874641368)
                if (o2 == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val i13 = 2180 - elapsedRealtime.compareTo(0L)
                    val c1 = TextUtils.getCapsMode("", 0, 0).toChar()
                    val elapsedRealtime1 = SystemClock.elapsedRealtime()
                    o2 = (ReflectionCache.load(i13, c1, 39 - elapsedRealtime1.compareTo(0L)) as Class<*>)
                        .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            List::class.java, String::class.java)
                    ReflectionCache.methodCache.put(-874641368, o2)
                }
                (o2 as Method).invoke(reporter, *os4)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The transform chain resumes from os3, giving os4, as in the matching case.
            val i13 = (os3[9] as IntArray)[0]
            val os4: Array<Any?> = try {
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = 0
                os5[0] = i13
                var o2: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o2 == null) {
                    val c1 = ReflectionCache.load(MotionEvent.axisFromString("") + 492,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(), 27 - View.getDefaultSize(0, 0)) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os6)
                    o2 = c1.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o2)
                }
                val intValue = (o2 as Method).invoke(null, *os5) as Int
                val os6 = arrayOfNulls<Any>(2)
                os6[1] = intValue
                os6[0] = os3
                var o3: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o3 == null) {
                    val i14 = TextUtils.lastIndexOf("", '0') + 2018
                    val c1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    o3 = (ReflectionCache.load(i14, c1,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 35)
                            as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o3)
                }
                @Suppress("UNCHECKED_CAST")
                (o3 as Method).invoke(null, *os6) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            Toast.makeText(null, i9 / ((i9 - 1) * i9 % 2), 0).show()
            val i14 = (os4[9] as IntArray)[0]
            try {
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = 0
                os5[0] = i14
                var o2: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o2 == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val length = PointF.length(0.0f, 0.0f)
                    val c1 = ReflectionCache.load(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 491,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                        Color.green(0) + 27) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os6)
                    o2 = c1.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o2)
                }
                val intValue = (o2 as Method).invoke(null, *os5) as Int
                val os6 = arrayOfNulls<Any>(2)
                os6[1] = intValue
                os6[0] = os4
                var o3: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o3 == null) {
                    o3 = (ReflectionCache.load(2017 - Gravity.getAbsoluteGravity(0, 0),
                        View.resolveSize(0, 0).toChar(), 35 - (android.os.Process.myTid() shr 22)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o3)
                }
                (o3 as Method).invoke(null, *os6)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The base onCreate runs only after all three stages finish.
        super.onCreate(bundle)
    }

    public override fun onResume() {
        // Resolves an application context as onCreate does, then hands it to the reporter's
        // write(Context), cached under 2080906068. The counter parity only picks which of two call
        // sites performs that lookup; both use the same cache keys, name and signature. When no
        // context is found, the reporter step is skipped.
        val i = 2 % 2
        var context: Context? = getBaseContext()
        if (context == null) {
            // Fallback when the base context is null: a decoded class's decoded static method
            // supplies the Context. codePointAt(2) of the resource text's first five chars makes
            // this offset depend on that text.
            val bs = byteArrayOf()
            val i1 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources.getString(2131952211)
                .substring(0, 5).codePointAt(2) + 91
            val os = arrayOfNulls<Any>(1)
            decodeIndexed(bs, i1, null, null, os)
            val c = Class.forName(os[0] as String)
            val i2 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(7) + 62519
            val cs = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptXor(i2, cs, os1)
            context = c.getMethod(os1[0] as String).invoke(null) as Context?
        }
        // The application context is taken before use, so the reporter never receives the activity
        // itself.
        if (context != null) {
            val i1 = stateIndex + 49
            stateNext = i1 % 128
            if (i1 % 2 == 0) {
                context.applicationContext
                throw NullPointerException()
            }
            context = context.applicationContext
        }
        run l1@{
            if (context != null) {
                val i1 = stateNext + 83
                stateIndex = i1 % 128
                val i2 = i1 % 2
                try {
                    if (i2 == 0) {
                        var o1: Any? = ReflectionCache.methodCache.get(1066749325)
                        if (o1 == null) {
                            o1 = (ReflectionCache.load(TextUtils.lastIndexOf("", '0', 0) + 2218,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                30 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                            ReflectionCache.methodCache.put(1066749325, o1)
                        }
                        // Same reporter singleton as in onCreate, under key 1066749325.
                        val o2 = (o1 as Method).invoke(null)
                        val os = arrayOf<Any?>(context)
                        var o3: Any? = ReflectionCache.methodCache.get(2080906068)
                        if (o3 == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i3 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2179
                            val c = TextUtils.getOffsetBefore("", 0).toChar()
                            val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            o3 = (ReflectionCache.load(i3, c,
                                38 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1))
                                    as Class<*>)
                                .getMethod("write", Context::class.java)
                            ReflectionCache.methodCache.put(2080906068, o3)
                        }
                        (o3 as Method).invoke(o2, *os)
                        return@l1
                    }
                    var o1: Any? = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        o1 = (ReflectionCache.load(2217 - View.resolveSize(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            MotionEvent.axisFromString("") + 31) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val os = arrayOf<Any?>(context)
                    var o3: Any? = ReflectionCache.methodCache.get(2080906068)
                    if (o3 == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        o3 = (ReflectionCache.load(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2179,
                            View.getDefaultSize(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 39) as Class<*>)
                            .getMethod("write", Context::class.java)
                        ReflectionCache.methodCache.put(2080906068, o3)
                    }
                    (o3 as Method).invoke(o2, *os)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw ArithmeticException("/ by zero")
            }
        }
        super.onResume()
    }

    public override fun onPause() {
        // Same shape as onResume, but the reporter method is IconCompatParcelizer(Context), cached
        // under 490936031, and it runs before super.onPause.
        val i = 2 % 2
        val i1 = stateNext + 57
        stateIndex = i1 % 128
        val i2 = i1 % 2
        var context: Context? = getBaseContext()
        if (context == null) {
            val bs = byteArrayOf()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // compareTo yields -1, 0 or 1, so this offset is 127 to 129; for a positive CPU time
            // it is 127, the offset onCreate uses for its fallback class, and 62627 below matches
            // onCreate's method key too.
            val i3 = 128 - elapsedCpuTime.compareTo(0L)
            val os = arrayOfNulls<Any>(1)
            decodeIndexed(bs, i3, null, null, os)
            val c = Class.forName(os[0] as String)
            val i4 = 62627 - TextUtils.indexOf("", "", 0, 0)
            val cs = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decryptXor(i4, cs, os1)
            context = c.getMethod(os1[0] as String).invoke(null) as Context?
        }
        // The application context replaces the base one before the reporter sees it.
        if (context != null) {
            context = context.applicationContext
            val i3 = stateNext + 95
            stateIndex = i3 % 128
            val i4 = i3 % 2
        }
        run l1@{
            if (context != null) {
                val i3 = stateNext + 125
                stateIndex = i3 % 128
                val i4 = i3 % 2
                try {
                    if (i4 == 0) {
                        var o1: Any? = ReflectionCache.methodCache.get(1066749325)
                        if (o1 == null) {
                            o1 = (ReflectionCache.load(2217 - View.resolveSize(0, 0),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                TextUtils.indexOf("", '0') + 31) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer")
                            ReflectionCache.methodCache.put(1066749325, o1)
                        }
                        val o2 = (o1 as Method).invoke(null)
                        val os = arrayOf<Any?>(context)
                        var o3: Any? = ReflectionCache.methodCache.get(490936031)
                        if (o3 == null) {
                            o3 = (ReflectionCache.load(2179 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (MotionEvent.axisFromString("") + 1).toChar(), 38 - Color.red(0)) as Class<*>)
                                .getMethod("IconCompatParcelizer", Context::class.java)
                            ReflectionCache.methodCache.put(490936031, o3)
                        }
                        (o3 as Method).invoke(o2, *os)
                        return@l1
                    }
                    var o1: Any? = ReflectionCache.methodCache.get(1066749325)
                    if (o1 == null) {
                        o1 = (ReflectionCache.load(2217 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            Color.argb(0, 0, 0, 0) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o1)
                    }
                    val o2 = (o1 as Method).invoke(null)
                    val os = arrayOf<Any?>(context)
                    var o3: Any? = ReflectionCache.methodCache.get(490936031)
                    if (o3 == null) {
                        val i5 = 2227 - AndroidCharacter.getMirror('0').code
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        o3 = (ReflectionCache.load(i5, (1 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            38 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java)
                        ReflectionCache.methodCache.put(490936031, o3)
                    }
                    (o3 as Method).invoke(o2, *os)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
        }
        super.onPause()
    }

    public override fun attachBaseContext(context: Context?) {
        // Calls super first so the base context is attached, then repeats onCreate's mod-100000
        // gate and reporter call with the passed context. It then reuses or rebuilds the check
        // result with a 2044 window and the constant 488011319, and compares and reports as
        // onCreate does, with 958365959 as the call-site constant. The matching case returns
        // early.
        val i = 2 % 2
        val i1 = stateIndex + 103
        stateNext = i1 % 128
        val i2 = i1 % 2
        super.attachBaseContext(context)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val i3 = 39750 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decryptXor(i3, cs, os)
        val c = Class.forName(os[0] as String)
        val i4 = 64109 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decryptXor(i4, cs1, os1)
        // Same gate as onCreate: a remainder from 99000 to 99999 skips the report.
        val i5 = (c.getDeclaredMethod(os1[0] as String).invoke(null) as Int) % 100000
        if (i5 < 99000 || i5 > 99999) {
            // The context argument is the source here, not getBaseContext(); a null argument
            // leaves applicationContext null and skips the report.
            val applicationContext: Context?
            if (context != null) {
                val i6 = stateIndex + 59
                stateNext = i6 % 128
                if (i6 % 2 == 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                applicationContext = context.applicationContext
            } else {
                applicationContext = context
            }
            if (applicationContext != null) {
                val reporter: Any? = try {
                    var o2: Any? = ReflectionCache.methodCache.get(1066749325)
                    if (o2 == null) {
                        o2 = (ReflectionCache.load(KeyEvent.normalizeMetaState(0) + 2217,
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer")
                        ReflectionCache.methodCache.put(1066749325, o2)
                    }
                    (o2 as Method).invoke(null)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val bs = byteArrayOf()
                // TextUtils.indexOf on an empty string returns -1, so this offset is 127, the same
                // offset onCreate gets from 122 plus a five-char substring length.
                val i6 = 126 - TextUtils.indexOf("", '0', 0)
                val os2 = arrayOfNulls<Any>(1)
                decodeIndexed(bs, i6, null, null, os2)
                val s = os2[0] as String
                val bs1 = byteArrayOf()
                val i7 = 127 - View.combineMeasuredStates(0, 0)
                val os3 = arrayOfNulls<Any>(1)
                decodeIndexed(bs1, i7, null, null, os3)
                val s1 = os3[0] as String
                val i8 = 15601 - (ViewConfiguration.getTapTimeout() shr 16)
                val cs2 = charArrayOf()
                val os4 = arrayOfNulls<Any>(1)
                decryptXor(i8, cs2, os4)
                val s2 = os4[0] as String
                val i9 = TextUtils.lastIndexOf("", '0') + 47778
                val cs3 = charArrayOf()
                val os5 = arrayOfNulls<Any>(1)
                decryptXor(i9, cs3, os5)
                val s3 = os5[0] as String
                val bs2 = byteArrayOf()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i10 = globalActionKeyTimeout.compareTo(0L) + 126
                val os6 = arrayOfNulls<Any>(1)
                decodeIndexed(bs2, i10, null, null, os6)
                val s4 = os6[0] as String
                val maxVolume = AudioTrack.getMaxVolume()
                // getMaxVolume() is positive, so this key is 23813, the value onCreate derives for
                // its last string.
                val i11 = 23814 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val cs4 = charArrayOf()
                val os7 = arrayOfNulls<Any>(1)
                decryptXor(i11, cs4, os7)
                val s5 = os7[0] as String
                try {
                    val os8 = arrayOfNulls<Any>(8)
                    os8[7] = s5
                    os8[6] = s4
                    os8[5] = true
                    os8[4] = s3
                    os8[3] = s2
                    os8[2] = s1
                    os8[1] = s
                    os8[0] = applicationContext
                    var o2: Any? = ReflectionCache.methodCache.get(-1641271951)
                    if (o2 == null) {
                        o2 = (ReflectionCache.load((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2179,
                            View.MeasureSpec.getSize(0).toChar(),
                            AndroidCharacter.getMirror('0').code - 10) as Class<*>)
                            .getMethod("IconCompatParcelizer", Context::class.java, String::class.java,
                                String::class.java, String::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, String::class.java, String::class.java)
                        ReflectionCache.methodCache.put(-1641271951, o2)
                    }
                    (o2 as Method).invoke(reporter, *os8)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
        }
        // The stored timestamp is read once, outside the labeled run; a failure here becomes a
        // RuntimeException before any check work starts.
        lateinit var keyBytes: ByteArray
        var mask = 0
        var l = 0L
        try {
            // getModifierMetaStateMask() has 0xFF in its low byte, so toByte() is -1 and the first
            // load argument is 491.
            val c1 = ReflectionCache.load(490 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                27 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
            keyBytes = tableM
            val b = (-keyBytes[11]).toByte()
            mask = maskN
            val b1 = keyBytes[72]
            val os2 = arrayOfNulls<Any>(1)
            buildStringM(b, (mask and 0x2f).toByte().toShort(), b1.toShort(), os2)
            l = c1.getField(os2[0] as String).getLong(null)
        } catch (e2: Exception) {
            throw RuntimeException()
        }
        lateinit var checkResult: Array<Any?>
        // Reuses the stored check result while it is fresh, otherwise recomputes and stores it.
        run l3@{
            // A stored time of -1 goes straight to the rebuild.
            if (l != -1L) {
                val i7 = stateNext + 115
                stateIndex = i7 % 128
                val i8 = i7 % 2
                val deadline = l + 2044L
                val longValue: Long = try {
                    val i9 = TextUtils.getOffsetBefore("", 0) + 13309
                    val cs2 = charArrayOf()
                    val os3 = arrayOfNulls<Any>(1)
                    decryptXor(i9, cs2, os3)
                    val c1 = Class.forName(os3[0] as String)
                    val bs1 = byteArrayOf()
                    val i10 = ExpandableListView.getPackedPositionGroup(0L) + 127
                    val os4 = arrayOfNulls<Any>(1)
                    decodeIndexed(bs1, i10, null, null, os4)
                    c1.getDeclaredMethod(os4[0] as String).invoke(null) as Long
                } catch (e2: Exception) {
                    throw RuntimeException()
                }
                // Reuse while deadline >= now, where deadline is the stored time plus 2044.
                // Example: a stored 5000 is reused up to a current value of 7044 and rebuilt at
                // 7045.
                if (deadline >= longValue) {
                    val c1 = ReflectionCache.load(490 - ImageFormat.getBitsPerPixel(0),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 27) as Class<*>
                    val b = (keyBytes[74] - 1).toByte()
                    val b1 = (-keyBytes[58]).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    buildStringM(b, b.toShort(), b1.toShort(), os3)
                    val o1 = c1.getField(os3[0] as String).get(null)
                    // As in onCreate's reuse path, the stored object passes through methods
                    // 1517736333 and -320092702, here with 488011319 as the first int.
                    checkResult = try {
                        val os4 = arrayOfNulls<Any>(2)
                        os4[1] = 0
                        os4[0] = 488011319
                        var o2: Any? = ReflectionCache.methodCache.get(1517736333)
                        if (o2 == null) {
                            val c2 = ReflectionCache.load(491 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                26 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                            val b2 = (keyBytes[54] - 1).toByte()
                            val b3 = (keyBytes[4] + 1).toByte()
                            val os5 = arrayOfNulls<Any>(1)
                            buildStringM(b2, 37, b3.toShort(), os5)
                            o2 = c2.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1517736333, o2)
                        }
                        val intValue = (o2 as Method).invoke(null, *os4) as Int
                        val os5 = arrayOfNulls<Any>(2)
                        os5[1] = intValue
                        os5[0] = o1
                        var o3: Any? = ReflectionCache.methodCache.get(-320092702)
                        if (o3 == null) {
                            val i9 = 2017 - View.MeasureSpec.getSize(0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            o3 = (ReflectionCache.load(i9,
                                (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                35 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-320092702, o3)
                        }
                        @Suppress("UNCHECKED_CAST")
                        (o3 as Method).invoke(null, *os5) as Array<Any?>
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    // Leaves the run and skips the rebuild, keeping the stored timestamp.
                    return@l3
                }
            }
            // Rebuild path: a decoded static method takes this activity and returns the seed int.
            val i7 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 49391
            val cs2 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decryptXor(i7, cs2, os3)
            val c1 = Class.forName(os3[0] as String)
            val bs1 = byteArrayOf()
            val i8 = View.MeasureSpec.getMode(0) + 127
            val os4 = arrayOfNulls<Any>(1)
            decodeIndexed(bs1, i8, null, null, os4)
            val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
            // The new result is built from (seed, 0, 488011319) by the method cached under
            // 27057028.
            checkResult = try {
                val os5 = arrayOfNulls<Any>(3)
                os5[2] = 488011319
                os5[1] = 0
                os5[0] = intValue
                var o1: Any? = ReflectionCache.methodCache.get(27057028)
                if (o1 == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val c2 = ReflectionCache.load(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 491,
                        Drawable.resolveOpacity(0, 0).toChar(), View.MeasureSpec.getSize(0) + 27) as Class<*>
                    val b: Byte = 39
                    val b1 = (keyBytes[74] - 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, (b + 3).toByte().toShort(), b1.toShort(), os6)
                    o1 = c2.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(27057028, o1)
                }
                @Suppress("UNCHECKED_CAST")
                (o1 as Method).invoke(null, *os5) as Array<Any?>
            } catch (e2: Throwable) {
                throw e2.cause ?: e2
            }
            val c2 = ReflectionCache.load(ImageFormat.getBitsPerPixel(0) + 492,
                TextUtils.getCapsMode("", 0, 0).toChar(), 27 - View.resolveSize(0, 0)) as Class<*>
            val b = (keyBytes[74] - 1).toByte()
            val b1 = (-keyBytes[58]).toByte()
            val os5 = arrayOfNulls<Any>(1)
            buildStringM(b, b.toShort(), b1.toShort(), os5)
            // Written to the field the reuse path reads, as in onCreate.
            c2.getField(os5[0] as String).set(null, checkResult)
            val longValue: Long = try {
                val i9 = 13309 - (ViewConfiguration.getTouchSlop() shr 8)
                val cs3 = charArrayOf()
                val os6 = arrayOfNulls<Any>(1)
                decryptXor(i9, cs3, os6)
                val c3 = Class.forName(os6[0] as String)
                val bs2 = byteArrayOf()
                val i10 = 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val os7 = arrayOfNulls<Any>(1)
                decodeIndexed(bs2, i10, null, null, os7)
                c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
            } catch (e2: Exception) {
                throw RuntimeException()
            }
            // The fresh time is stored under the name read at the start of this method, so the
            // next check measures its window from here.
            val timestamp: Long = longValue
            val i9 = 490 - TextUtils.indexOf("", '0', 0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val c3 = ReflectionCache.load(i9, (packedPositionForChild.compareTo(0L) + 1).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27) as Class<*>
            val b2 = (-keyBytes[11]).toByte()
            val b3 = keyBytes[72]
            val os6 = arrayOfNulls<Any>(1)
            buildStringM(b2, (mask and 0x2f).toByte().toShort(), b3.toShort(), os6)
            c3.getField(os6[0] as String).set(null, timestamp)
        }
        // Same comparison as onCreate: the first elements of checkResult[0] and checkResult[1].
        val i7 = (checkResult[1] as IntArray)[0]
        val i8 = (checkResult[0] as IntArray)[0]
        if (i8 == i7) {
            // Matching case: three transform rounds through index 9, as in onCreate, then the
            // method returns without reporting.
            val i9 = (checkResult[9] as IntArray)[0]
            val os3: Array<Any?> = try {
                val os4 = arrayOfNulls<Any>(2)
                os4[1] = 0
                os4[0] = i9
                var o1: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o1 == null) {
                    val c1 = ReflectionCache.load(491 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.getOffsetAfter("", 0).toChar(), 27 - Color.alpha(0)) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os5)
                    o1 = c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os4) as Int
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = intValue
                os5[0] = checkResult
                var o2: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o2 == null) {
                    val scrollFriction1 = ViewConfiguration.getScrollFriction()
                    o2 = (ReflectionCache.load(
                        (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 2016,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        35 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o2)
                }
                @Suppress("UNCHECKED_CAST")
                (o2 as Method).invoke(null, *os5) as Array<Any?>
            } catch (e2: Throwable) {
                throw e2.cause ?: e2
            }
            // Second round continues from os3.
            val i10 = (os3[9] as IntArray)[0]
            val os4: Array<Any?> = try {
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = 0
                os5[0] = i10
                var o1: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o1 == null) {
                    val c1 = ReflectionCache.load(491 - (android.os.Process.myTid() shr 22),
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        View.getDefaultSize(0, 0) + 27) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os6)
                    o1 = c1.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os5) as Int
                val os6 = arrayOfNulls<Any>(2)
                os6[1] = intValue
                os6[0] = os3
                var o2: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o2 == null) {
                    o2 = (ReflectionCache.load(KeyEvent.getModifierMetaStateMask().toByte() + 2018,
                        View.combineMeasuredStates(0, 0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 35) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o2)
                }
                @Suppress("UNCHECKED_CAST")
                (o2 as Method).invoke(null, *os6) as Array<Any?>
            } catch (e2: Throwable) {
                throw e2.cause ?: e2
            }
            // Third round; its result is not kept.
            val i11 = (os4[9] as IntArray)[0]
            try {
                val os5 = arrayOfNulls<Any>(2)
                os5[1] = 0
                os5[0] = i11
                var o1: Any? = ReflectionCache.methodCache.get(1517736333)
                if (o1 == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val c1 = ReflectionCache.load(uptimeMillis.compareTo(0L) + 490,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 27) as Class<*>
                    val b = (keyBytes[54] - 1).toByte()
                    val b1 = (keyBytes[4] + 1).toByte()
                    val os6 = arrayOfNulls<Any>(1)
                    buildStringM(b, 37, b1.toShort(), os6)
                    o1 = c1.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1517736333, o1)
                }
                val intValue = (o1 as Method).invoke(null, *os5) as Int
                val os6 = arrayOfNulls<Any>(2)
                os6[1] = intValue
                os6[0] = os4
                var o2: Any? = ReflectionCache.methodCache.get(-320092702)
                if (o2 == null) {
                    val i12 = 2016 - MotionEvent.axisFromString("")
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    o2 = (ReflectionCache.load(i12,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                        35 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1))
                            as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                            Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-320092702, o2)
                }
                (o2 as Method).invoke(null, *os6)
            } catch (e2: Throwable) {
                throw e2.cause ?: e2
            }
            val i12 = stateIndex + 119
            stateNext = i12 % 128
            if (i12 % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Mismatch case: the seven Strings at indices 2 to 8 go into the report in order.
        val list: MutableList<String> = ArrayList()
        list.add(checkResult[2] as String)
        list.add(checkResult[3] as String)
        list.add(checkResult[4] as String)
        list.add(checkResult[5] as String)
        list.add(checkResult[6] as String)
        list.add(checkResult[7] as String)
        list.add(checkResult[8] as String)
        // Same field order as onCreate's event: checkResult[0]'s value, checkResult[1]'s, then 1.
        val event = IntegrityMismatchEvent(i8, i7, 1)
        try {
            val os3 = arrayOf<Any?>(event)
            val bs1 = tableB
            // Class and method names come from tableB with different arguments than in onCreate;
            // the method again takes an IntegrityEvent.
            val b = (-bs1[33]).toByte()
            val b1 = (bs1[90] - 1).toByte()
            val os4 = arrayOfNulls<Any>(1)
            buildStringB(b, 83, b1.toInt(), os4)
            val c1 = Class.forName(os4[0] as String)
            val b2 = bs1[60]
            val s = b2.toShort()
            val os5 = arrayOfNulls<Any>(1)
            buildStringB(b2, s, (s.toInt() or 0x25).toByte().toInt(), os5)
            c1.getMethod(os5[0] as String, IntegrityEvent::class.java).invoke(null, *os3)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }
        // os3, reportKey and reporter are set inside the try below and used after it; a failure
        // rethrows before any of them is read.
        val i9 = (checkResult[9] as IntArray)[0]
        lateinit var os3: Array<Any?>
        var reportKey = 0L
        var reporter: Any? = null
        try {
            val os4 = arrayOfNulls<Any>(2)
            os4[1] = 0
            os4[0] = i9
            var o2: Any? = ReflectionCache.methodCache.get(1517736333)
            if (o2 == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c1 = ReflectionCache.load(
                    491 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    (elapsedCpuTime.compareTo(0L) - 1).toChar(),
                    View.resolveSize(0, 0) + 27) as Class<*>
                val b = (keyBytes[54] - 1).toByte()
                val b1 = (keyBytes[4] + 1).toByte()
                val os5 = arrayOfNulls<Any>(1)
                buildStringM(b, 37, b1.toShort(), os5)
                o2 = c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, o2)
            }
            val intValue = (o2 as Method).invoke(null, *os4) as Int
            val os5 = arrayOfNulls<Any>(2)
            os5[1] = intValue
            os5[0] = checkResult
            var o3: Any? = ReflectionCache.methodCache.get(-320092702)
            if (o3 == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                o3 = (ReflectionCache.load(2018 - elapsedRealtime.compareTo(0L),
                    KeyEvent.normalizeMetaState(0).toChar(), 35 - TextUtils.getTrimmedLength("")) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, o3)
            }
            @Suppress("UNCHECKED_CAST")
            os3 = (o3 as Method).invoke(null, *os5) as Array<Any?>
            // Same key formula as onCreate: the unsigned 32-bit xor of the two compared ints with
            // bit 32 set.
            reportKey = ((i8 xor i7).toLong() and 0xffffffffL) or 0x100000000L
            var o4: Any? = ReflectionCache.methodCache.get(1066749325)
            if (o4 == null) {
                o4 = (ReflectionCache.load(TextUtils.indexOf("", '0', 0, 0) + 2218,
                    View.MeasureSpec.getMode(0).toChar(), TextUtils.lastIndexOf("", '0') + 31) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(1066749325, o4)
            }
            reporter = (o4 as Method).invoke(null)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }
        // The identifier is fetched fresh for each report.
        val s = BaseActivity.reportIdentifier()
        try {
            val os4 = arrayOfNulls<Any>(4)
            os4[3] = s
            os4[2] = list
            os4[1] = reportKey
            // 958365959 marks this call site in the write call, where onCreate passes -935896148.
            os4[0] = 958365959
            var o2: Any? = ReflectionCache.methodCache.get(-874641368)
            if (o2 == null) {
                o2 = (ReflectionCache.load(View.MeasureSpec.makeMeasureSpec(0, 0) + 2179, Color.blue(0).toChar(),
                    AndroidCharacter.getMirror('0').code - 10) as Class<*>)
                    .getMethod("write", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        List::class.java, String::class.java)
                ReflectionCache.methodCache.put(-874641368, o2)
            }
            (o2 as Method).invoke(reporter, *os4)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }
        // The chain resumes from os3, giving os4.
        val i10 = (os3[9] as IntArray)[0]
        val os4: Array<Any?> = try {
            val os5 = arrayOfNulls<Any>(2)
            os5[1] = 0
            os5[0] = i10
            var o2: Any? = ReflectionCache.methodCache.get(1517736333)
            if (o2 == null) {
                val i11 = 491 - ExpandableListView.getPackedPositionGroup(0L)
                val c1 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val c2 = ReflectionCache.load(i11, c1, uptimeMillis.compareTo(0L) + 26) as Class<*>
                val b = (keyBytes[54] - 1).toByte()
                val b1 = (keyBytes[4] + 1).toByte()
                val os6 = arrayOfNulls<Any>(1)
                buildStringM(b, 37, b1.toShort(), os6)
                o2 = c2.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, o2)
            }
            val intValue = (o2 as Method).invoke(null, *os5) as Int
            val os6 = arrayOfNulls<Any>(2)
            os6[1] = intValue
            os6[0] = os3
            var o3: Any? = ReflectionCache.methodCache.get(-320092702)
            if (o3 == null) {
                o3 = (ReflectionCache.load(2017 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    TextUtils.indexOf("", "") + 35) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, o3)
            }
            @Suppress("UNCHECKED_CAST")
            (o3 as Method).invoke(null, *os6) as Array<Any?>
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }
        val ints = IntArray(i8)
        val i11 = i8 - 1
        ints[i11] = 1
        Toast.makeText(null, ints[i8 * i11 % 2 - 1], 1).show()
        val i12 = (os4[9] as IntArray)[0]
        try {
            val os5 = arrayOfNulls<Any>(2)
            os5[1] = 0
            os5[0] = i12
            var o2: Any? = ReflectionCache.methodCache.get(1517736333)
            if (o2 == null) {
                val i13 = 491 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val uptimeMillis = SystemClock.uptimeMillis()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c1 = ReflectionCache.load(i13, (1 - uptimeMillis.compareTo(0L)).toChar(),
                    currentThreadTimeMillis.compareTo(-1L) + 26) as Class<*>
                val b = (keyBytes[54] - 1).toByte()
                val b1 = (keyBytes[4] + 1).toByte()
                val os6 = arrayOfNulls<Any>(1)
                buildStringM(b, 37, b1.toShort(), os6)
                o2 = c1.getMethod(os6[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1517736333, o2)
            }
            val intValue = (o2 as Method).invoke(null, *os5) as Int
            val os6 = arrayOfNulls<Any>(2)
            os6[1] = intValue
            os6[0] = os4
            var o3: Any? = ReflectionCache.methodCache.get(-320092702)
            if (o3 == null) {
                o3 = (ReflectionCache.load(2016 - TextUtils.lastIndexOf("", '0', 0),
                    Drawable.resolveOpacity(0, 0).toChar(), 34 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Array<Any>::class.java,
                        Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-320092702, o3)
            }
            (o3 as Method).invoke(null, *os6)
        } catch (e2: Throwable) {
            throw e2.cause ?: e2
        }
    }

    public override fun onStart() {
        // Calls super.onStart and updates the shared counters; no reflective step runs here.
        val i = 2 % 2
        val i1 = stateIndex + 79
        stateNext = i1 % 128
        val i2 = i1 % 2
        super.onStart()
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = stateIndex + 3
        stateNext = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Returns the same lazily built instance on every call; the first call, from here or
     * updateViewModel, runs the mediaCache initializer.
     */
    fun getViewModel(): BuildingSelectorViewModel =
        viewModelAccessor(arrayOf<Any?>(this), 144584446, -144584446, System.identityHashCode(this))
                as BuildingSelectorViewModel

    companion object {
        /**
         * Source table for decodeIndexed. initKeys sets it, and decodeIndexed maps its chars into
         * a local copy on every call, leaving this field as initKeys left it.
         */
        private var charTable: CharArray? = null
        /**
         * flagB and flagA choose decodeIndexed's input: flagB true reads the byte array; otherwise
         * flagA false reads the int array and flagA true reads the char array. initKeys sets both
         * to true.
         */
        private var flagA = false
        /**
         * Xored with a fixed constant in decryptXor; the combined mask is the same for every char
         * of a call.
         */
        private var keyLong = 0L
        /**
         * Passed once per decodeIndexed call to a reflective Int method, and the result is
         * subtracted from every char that call looks up.
         */
        private var keyInt = 0
        private var flagB = false
        /**
         * Byte source for buildStringQ, read only when the requested output is longer than one
         * byte.
         */
        private val encodedTableE: ByteArray = byteArrayOf()
        /**
         * decryptBlocks passes shiftBase shl 1, which is 48, as the first argument of
         * buildStringQ.
         */
        private val shiftBase: Int = 24
        /**
         * counterA and counterB are a second pair of mod-128 counters written only by the
         * decoders, separate from stateIndex and stateNext.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Byte source for buildStringB; onCreate and attachBaseContext also take some of its
         * entries as buildStringB arguments.
         */
        private val tableB: ByteArray = byteArrayOf()
        private val constC: Int = 109
        /**
         * Byte source for buildStringM; the lifecycle methods copy its reference into keyBytes and
         * take entries such as 4, 11, 54, 58, 72 and 74 as name-builder arguments.
         */
        private val tableM: ByteArray = byteArrayOf()
        /**
         * Always used as maskN and 0x2f, which is 46.
         */
        private val maskN: Int = 254
        /**
         * Shared by all instances and rewritten by nearly every method with a sum mod 128; no lock
         * guards them.
         */
        private var stateIndex = 0
        private var stateNext = 1
        private var keyCharA = '\u0000'
        private var keyCharB = '\u0000'
        private var keyCharC = '\u0000'
        private var keyCharD = '\u0000'

        /**
         * Runs after the field initializers above, so initKeys sets charTable, keyInt, flagA,
         * flagB and keyLong before any decoder can run; the key chars are set right after.
         */
        init {
            initKeys()
            keyCharA = '\u11a7'
            keyCharB = '\uecdc'
            keyCharC = '\u779a'
            keyCharD = '\uf681'
            val i = stateIndex + 3
            stateNext = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun viewModelAccessor(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return resolveViewModel(args)
        }

        private fun resolveViewModel(args: Array<Any?>): Any? {
            // args[0] must be a BuildingListSelectorActivity; anything else fails here with
            // ClassCastException.
            val activity = args[0] as BuildingListSelectorActivity
            val i = 2 % 2
            val i1 = stateNext + 71
            stateIndex = i1 % 128
            val i2 = i1 % 2
            // Reading value runs the lazy initializer on first access and returns the cached
            // object afterwards.
            val value = activity.mediaCache.value
            if (i2 != 0) {
                value as BuildingSelectorViewModel
                throw NullPointerException()
            }
            // The cast is to a non-null type, so a null or differently typed value throws here
            // instead of reaching callers.
            val viewModel = value as BuildingSelectorViewModel
            val i3 = stateNext + 13
            stateIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return viewModel
        }

        // Decodes an obfuscated string by xoring each character with a derived key.
        private fun decryptXor(key: Int, chars: CharArray, out: Array<Any?>) {
            // Works in two passes over chars. The first turns each char code into a Long with a
            // cached (Int, Object, Object) method and masks it; the second narrows each Long to a
            // Char. Neither loop increments cursor.index itself; both rely on the reflective
            // method cached under 1868794589 to move it forward, so the loops end only if that
            // method advances it.
            val i1 = 2 % 2
            val cursor = XorCursor()
            // The key travels only in the cursor, which is passed twice to the per-char method.
            cursor.key = key
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            val i2 = counterA + 91
            counterB = i2 % 128
            val i3 = i2 % 2
            while (cursor.index < chars.size) {
                val position = cursor.index
                val c = chars[cursor.index]
                val longValue: Long = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = cursor
                    os1[1] = cursor
                    os1[0] = c.code
                    var o1: Any? = ReflectionCache.methodCache.get(421346221)
                    if (o1 == null) {
                        val i4 = AndroidCharacter.getMirror('0').code + 470
                        val c1 = ExpandableListView.getPackedPositionType(0L).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c2 = ReflectionCache.load(i4, c1, 17 - zoomControlsTimeout.compareTo(0L)) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        // With a zero length argument, buildStringQ returns a one-byte name for
                        // this lookup.
                        buildStringQ(49, b.toInt(), b.toShort(), os2)
                        o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(421346221, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyLong xor the constant does not change during a call, so every value is masked
                // with the same 64 bits; only the low 16 bits survive the second pass.
                values[position] = longValue xor (keyLong xor -0x4025a80c660affbeL)
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1: Any? = ReflectionCache.methodCache.get(1868794589)
                    if (o1 == null) {
                        o1 = (ReflectionCache.load(TextUtils.lastIndexOf("", '0', 0, 0) + 1893,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (android.os.Process.myTid() shr 22) + 22) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1868794589, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt() then toChar() keeps the low 16 bits. Example: a value of
            // 0x10041 becomes char code 0x0041.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val i4 = counterA + 65
                counterB = i4 % 128
                if (i4 % 2 == 0) {
                    result[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o1: Any? = ReflectionCache.methodCache.get(1868794589)
                        if (o1 == null) {
                            val i5 = 1892 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val minVolume = AudioTrack.getMinVolume()
                            o1 = (ReflectionCache.load(i5,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                22 - View.MeasureSpec.getMode(0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1868794589, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                result[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1: Any? = ReflectionCache.methodCache.get(1868794589)
                    if (o1 == null) {
                        o1 = (ReflectionCache.load(1892 - View.combineMeasuredStates(0, 0),
                            View.MeasureSpec.getSize(0).toChar(), TextUtils.indexOf("", "") + 22) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1868794589, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output has exactly chars.size characters, one per input char.
            out[0] = String(result)
        }

        // Decodes an obfuscated string whose characters are enciphered in pairs over 16 rounds.
        private fun decryptBlocks(length: Int, chars: CharArray, out: Array<Any?>) {
            // Consumes chars two at a time, so chars.size must be even; an odd size makes
            // chars[index + 1] throw ArrayIndexOutOfBoundsException. Each pair goes through 16
            // rounds and keeps its position, and the final String takes only the first length
            // chars, so length must lie between 0 and chars.size.
            val i1 = 2 % 2
            val cursor = PairCursor()
            val result = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                val i2 = counterB + 15
                counterA = i2 % 128
                val i3 = i2 % 2
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, ending at 58224 - 16 *
                // 40503 = -589824; Int arithmetic lets it go negative without error.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val c = pair[1]
                    val c1 = pair[0]
                    // Mixing term for the right half: (left + sum) xor ((left shl 4) + k).
                    // toInt().toChar() keeps only the low 16 bits, so k is keyCharC.code xor
                    // 0x6e85, the low 16 bits of the long constant.
                    val i6 = (c1.code + sum) xor ((c1.code shl 4) +
                            (keyCharC.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val i7 = c1.code ushr 5
                    val keyD = keyCharD
                    // The reflective (Int, Int, Int, Int) method receives the old right half, the
                    // mixing term, left ushr 5 and keyCharD, and returns the new right half as a
                    // Char.
                    val charValue: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = keyD.code
                        os1[2] = i7
                        os1[1] = i6
                        os1[0] = c.code
                        var o1: Any? = ReflectionCache.methodCache.get(-1630887013)
                        if (o1 == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val c2 = ReflectionCache.load(currentThreadTimeMillis.compareTo(-1L) + 1701,
                                (20182 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                TextUtils.getTrimmedLength("") + 22) as Class<*>
                            val b = (shiftBase shl 1).toByte()
                            val b1: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            buildStringQ(b, b1.toInt(), b1.toShort(), os2)
                            o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1630887013, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left half is mixed, so the round's
                    // second step already uses it.
                    pair[1] = charValue
                    val c2 = pair[0]
                    // The second step mirrors the first with keyCharA and keyCharB and replaces
                    // the left half.
                    val i8 = (charValue.code + sum) xor ((charValue.code shl 4) +
                            (keyCharA.code.toLong() xor 0x73ac6b77465b6e85L).toInt().toChar().code)
                    val i9 = charValue.code ushr 5
                    val c3 = keyCharB
                    val charValue1: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c3.code
                        os1[2] = i9
                        os1[1] = i8
                        os1[0] = c2.code
                        var o1: Any? = ReflectionCache.methodCache.get(-1630887013)
                        if (o1 == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c4 = ReflectionCache.load(elapsedCpuTime.compareTo(0L) + 1701,
                                (elapsedRealtimeNanos.compareTo(0L) + 20181).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 22) as Class<*>
                            val b = (shiftBase shl 1).toByte()
                            val b1: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            buildStringQ(b, b1.toInt(), b1.toShort(), os2)
                            o1 = c4.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1630887013, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValue1
                    sum -= 40503
                    round++
                }
                // Both halves go back to the pair's own positions; the method cached under
                // 610448189 then moves the cursor to the next pair.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1: Any? = ReflectionCache.methodCache.get(610448189)
                    if (o1 == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = ReflectionCache.load(
                            (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 626,
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            23 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        buildStringQ(50, b.toInt(), b.toShort(), os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(610448189, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val s = String(result, 0, length)
            val i2 = counterB + 67
            counterA = i2 % 128
            val i3 = i2 % 2
            out[0] = s
        }

        // Decodes an obfuscated string by looking up characters in the shared character table.
        private fun decodeIndexed(bytes: ByteArray?, offset: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            // First maps every char of charTable through a cached (Int) -> Char method into a
            // local copy, then derives one subtraction value from keyInt, then reads the chosen
            // input in reverse. Output char k comes from input element n - 1 - k, shifted by
            // offset, used as an index into the mapped table, and reduced by the subtraction
            // value. Example with n = 3: result[0] uses input[2] and result[2] uses input[0].
            val i1 = 2 % 2
            val cursor = TableCursor()
            var table = charTable
            if (table != null) {
                val i2 = counterA + 31
                counterB = i2 % 128
                val length: Int
                val decoded: CharArray
                if (i2 % 2 == 0) {
                    // Both parity branches allocate the same size, so the copy always matches
                    // charTable's length.
                    length = table.size
                    decoded = CharArray(length)
                } else {
                    length = table.size
                    decoded = CharArray(length)
                }
                var i3 = 0
                while (i3 < length) {
                    val i4 = counterB + 105
                    counterA = i4 % 128
                    if (i4 % 2 != 0) {
                        val c = table[i3]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o1: Any? = ReflectionCache.methodCache.get(-1317867712)
                            if (o1 == null) {
                                val c1 = ReflectionCache.load(311 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (26288 - AndroidCharacter.getMirror('0').code).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 21) as Class<*>
                                val b: Byte = 3
                                val b1 = (b - 3).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                buildStringQ(b, b1.toInt(), b1.toShort(), os2)
                                o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1317867712, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i3] = charValue
                        continue
                    }
                    val c = table[i3]
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1: Any? = ReflectionCache.methodCache.get(-1317867712)
                        if (o1 == null) {
                            val c1 = ReflectionCache.load((android.os.Process.myPid() shr 22) + 311,
                                (Drawable.resolveOpacity(0, 0) + 26240).toChar(),
                                21 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                            val b: Byte = 3
                            val b1 = (b - 3).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            buildStringQ(b, b1.toInt(), b1.toShort(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1317867712, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i3] = charValue
                    i3++
                }
                // Only the local reference changes; charTable keeps its unmapped chars, so the
                // mapping is redone on every call.
                table = decoded
            }
            val i2 = keyInt
            // One reflective call per decode, so every char of the result is reduced by the same
            // amount.
            val intValue: Int = try {
                val os1 = arrayOf<Any?>(i2)
                var o1: Any? = ReflectionCache.methodCache.get(-1101133625)
                if (o1 == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val c = ReflectionCache.load(globalActionKeyTimeout.compareTo(0L) + 1287,
                        (13148 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        21 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val os2 = arrayOfNulls<Any>(1)
                    buildStringQ(b, b1.toInt(), b1.toShort(), os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1101133625, o1)
                }
                (o1 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input: bytes must be non-null while flagB is set, and the callers in this class
            // pass a byte array with null ints and chars.
            if (flagB) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    // The loop ends only through this check, so the cursor must reach
                    // cursor.length through the reflective advance step.
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    val i3 = counterB + 73
                    counterA = i3 % 128
                    if (i3 % 2 != 0) {
                        result[cursor.index] =
                            (table!![bytes[(cursor.length + 1) shl cursor.index] / offset].code - intValue).toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o1: Any? = ReflectionCache.methodCache.get(2051617730)
                            if (o1 == null) {
                                val i4 = 227 - TextUtils.lastIndexOf("", '0', 0)
                                val c = (14984 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                o1 = (ReflectionCache.load(i4, c,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 24)
                                        as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Byte elements are signed, so bytes[...] + offset is the table index, and
                        // a negative byte lowers that index.
                        result[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                        try {
                            val os1 = arrayOf<Any?>(cursor, cursor)
                            var o1: Any? = ReflectionCache.methodCache.get(2051617730)
                            if (o1 == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                o1 = (ReflectionCache.load(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 227,
                                    (ExpandableListView.getPackedPositionChild(0L) + 14985).toChar(),
                                    Color.blue(0) + 25) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(2051617730, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                }
            }
            if (!flagA) {
                // Int input: the index is ints[...] - offset, and this loop advances the cursor
                // itself instead of through a reflective call.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            val i3 = counterB + 67
            counterA = i3 % 128
            val i4 = i3 % 2
            // Char input: the index is the char code minus offset; a code below offset gives a
            // negative index and throws.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= cursor.length) {
                    out[0] = String(result)
                    return
                }
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1: Any? = ReflectionCache.methodCache.get(2051617730)
                    if (o1 == null) {
                        val i5 = 228 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val c = (14983 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (ReflectionCache.load(i5, c, 26 - elapsedRealtimeNanos.compareTo(0L)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(2051617730, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        internal fun initKeys() {
            charTable = charArrayOf()
            keyInt = -855985424
            flagA = true
            flagB = true
            keyLong = -5143702219978278711L
        }

        // Builds a member name from the bytes of tableM.
        private fun buildStringM(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Builds b + 5 bytes: the first is 119 - s, and each later byte adds the next tableM
            // entry, starting at index 54 - s1 because i1 is incremented before it is read.
            // Example: b = 1 gives six bytes from five reads at 54 - s1 through 58 - s1. toByte()
            // keeps the low 8 bits, so running sums wrap.
            val bs: ByteArray? = tableM
            var i = 119 - s
            var i1 = 53 - s1
            val bs1 = ByteArray(b + 5)
            val i2 = b + 4
            val i3: Int
            if (bs == null) {
                i += i1
                i3 = 0
            } else {
                i3 = 0
            }
            var index = i3
            while (true) {
                i1++
                bs1[index] = i.toByte()
                if (index == i2) {
                    // java.lang.String(bytes, 0) uses 0 as every char's high byte, so each byte,
                    // read as 0 to 255, becomes one char.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                index++
                i += bs!![i1]
            }
        }

        // Builds a class or member name from the bytes of tableB.
        private fun buildStringB(b: Byte, s: Short, i: Int, out: Array<Any?>) {
            // Builds 2b + 4 bytes: the first is i + 77, and each later byte is the previous one
            // minus the next tableB entry plus 4, with entries read from index 147 - s upward.
            // Example: b = 1 gives six bytes from five reads at 147 - s through 151 - s.
            val i1 = b * 2
            var i2 = 147 - s
            var i3 = i + 77
            val bs: ByteArray? = tableB
            val bs1 = ByteArray(i1 + 4)
            val i4 = i1 + 3
            run block@{
                var i5: Int
                var i6: Int
                if (bs == null) {
                    i5 = 0
                    i6 = i2
                } else {
                    i5 = 0
                    i6 = i2
                    i2 = i3
                    bs1[i5] = i2.toByte()
                    if (i5 == i4) {
                        return@block
                    }
                    i5++
                    i3 = bs[i6].toInt()
                }
                while (true) {
                    i2 = i2 + -i3 + 4
                    i6++
                    bs1[i5] = i2.toByte()
                    if (i5 == i4) {
                        break
                    }
                    i5++
                    i3 = bs!![i6].toInt()
                }
            }
            // As in buildStringM, each byte becomes one char with a zero high byte.
            out[0] = java.lang.String(bs1, 0).toString()
        }

        // Builds a member name from the bytes of encodedTableE.
        private fun buildStringQ(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // Builds 2s + 1 bytes: the first is 115 - b, and each later byte is the previous one
            // minus the next encodedTableE entry, read from index 4 - 3i upward. Every caller here
            // passes s = 0, so the result is a single byte derived from b alone and the table is
            // never read.
            var i1 = 115 - b
            val bs: ByteArray? = encodedTableE
            val i2 = s * 2
            var i3 = 3 - i * 3
            val bs1 = ByteArray(i2 + 1)
            var i4: Int
            if (bs == null) {
                i1 = -i1 + i3
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i3++
                bs1[i4] = i1.toByte()
                val i5 = i4 + 1
                if (i4 == i2) {
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1 = -bs!![i3] + i1
                i4 = i5
            }
        }
    }
}
