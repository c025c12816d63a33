/*
 * Loads material categories through an injected use case and publishes them as LiveData for
 * observers of `notes`. `fetchCategories` starts a load only while nothing has been published,
 * then reattaches the mediator to the internal LiveData so observers and an optional callback
 * receive each published list. `load` runs the use case in `viewModelScope`, logs each failure
 * variant, and on success passes the results to `addCategories`. `addCategories` fills the shared
 * `categories` list, optionally putting a decoded entry first, and publishes that list. The
 * companion routes a keyed call to `fetchCategories` and holds private helpers that rebuild
 * strings using reflectively resolved methods cached in `ReflectionCache`.
 */
package o

import timber.log.Timber

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.domain.usecase.materialcategory.GetMaterialCategoryUseCaseImpl
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.prism1.phoenix.core.datalayer.model.MaterialCategoryObject
import java.lang.reflect.Method
import java.util.ArrayList
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.DecodeState as DecoderState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MaterialTemplateRepo : ViewModel(), KoinComponent {
    private val tag = this::class.java.name
    /**
     * Holds the latest published list; a null value means no load has completed, which is the only
     * condition `fetchCategories` checks before loading.
     */
    private var liveData = MutableLiveData<ArrayList<MaterialCategoryObject>>()
    /**
     * Mirrors `liveData` through `addSource` and is exposed as `notes`, so outside observers never
     * touch the source directly.
     */
    private val notesLive = MediatorLiveData<ArrayList<MaterialCategoryObject>>()
    private val useCase: GetMaterialCategoryUseCaseImpl by inject()
    /**
     * Replaced by a fresh list at the start of every load, and the same instance is then set on
     * `liveData` and passed to the callback, so all three refer to one list.
     */
    private var categories: ArrayList<MaterialCategoryObject> = ArrayList()

    val notes: MediatorLiveData<ArrayList<MaterialCategoryObject>> get() = notesLive

    fun fetchCategories(templateId: String, callback: ((List<MaterialCategoryObject>) -> Unit)?) {
        // A load still in flight leaves the value null, so two calls made before the first
        // response arrives both start a load.
        if (liveData.value == null) {
            load(templateId)
        }
        // `MediatorLiveData.addSource` throws if the same source is added again with a different
        // observer, so the old registration is removed first to let each call install its own
        // callback.
        notesLive.removeSource(liveData)
        notesLive.addSource(liveData, Observer { data ->
            notesLive.value = data as ArrayList<MaterialCategoryObject>
            // Reads `liveData.value` rather than `data`, and runs on every emission while the
            // mediator has active observers, not just once.
            this.liveData.value?.let { callback?.invoke(it) }
        })
    }

    /**
     * `fetchCategories` never passes a callback here; its callback is reached only through the
     * mediator observer.
     */
    fun load(templateId: String, callback: ((List<MaterialCategoryObject>) -> Unit)? = null) {
        // The reset happens synchronously, before the coroutine starts, so a new list is in place
        // even if the request later fails.
        categories = ArrayList()
        viewModelScope.launch {
            try {
                val param = MaterialCategoryParams()
                param.isFavBuildingSkip = true
                val response = useCase.invoke(param)
                when (response) {
                    is KmmDataResponse.Success -> {
                        try {
                            Timber.i("Success in fetching Material Categories")
                            // If the payload is not a `PagedResponse`, the cast throws, the
                            // exception is logged at debug level, and nothing is published for
                            // this load.
                            addCategories((response.data as PagedResponse<MaterialCategory>).results,
                                templateId,
                                callback)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    is KmmDataResponse.Error -> {
                        try {
                            Timber.tag(tag).e(
                                response.exception
                                        as Throwable?,
                                "Error in fetching Material Categories"
                            )
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        try {
                            Timber.tag(tag).e("Error in fetching Material Categories: " + response.message)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception thrown by the use case itself ends up here, so a failed request
                // only logs and leaves `liveData` unchanged.
                Timber.d(e)
            }
        }
    }

    private fun addCategories(
        data: List<MaterialCategory?>?, templateId: String, callback: ((List<MaterialCategoryObject>) -> Unit)?
    ) {
        // Only when the current module is "Template" is an extra entry added ahead of the fetched
        // ones. Its first constructor argument is a decoded string and its second is `templateId`,
        // matching the (id, name) order used below.
        if (ReadingParams.currentModule() == "Template") {
            // One-element array used as an output parameter, since `decodeString` returns nothing.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                165 - Drawable.resolveOpacity(0, 0),
                (Process.myTid() shr 22) + 21,
                true,
                21 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                charArrayOf(),
                decoded
            )
            categories.add(
                MaterialCategoryObject(
                    (decoded[0] as String).intern(),
                    templateId
                )
            )
        }
        // A null list adds nothing beyond the optional template entry; a null element becomes an
        // entry with an empty id and an empty name.
        data?.let { list ->
            categories.addAll(
                list.map {
                    MaterialCategoryObject(
                        it?.id ?: "",
                        it?.name ?: ""
                    )
                }
            )
        }
        // `viewModelScope` runs on the main dispatcher, so setting `value` directly is valid;
        // observers are notified before the callback runs.
        liveData.value = categories
        callback?.invoke(categories)
    }

    companion object {
        /** The category sheet's keyed call: 0 fetches the categories (the repo, the template entry's name, the callback). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? = when (first + second) {
            // The key is `first + second`, so for example `first` 3 and `second` -3 route to
            // `fetchCategories`; any other sum throws.
            0 -> (args[0] as MaterialTemplateRepo).fetchCategories(args[1] as String, args[2] as ((List<MaterialCategoryObject>) -> Unit)?)
            else -> throw IllegalArgumentException("No category action for ${first + second}")
        }

        private val decodeTable: ByteArray = byteArrayOf()
        private var seedConst: Int = -639442060

        // Rebuilds an encoded string: each char is shifted, mixed through a reflectively
        // resolved method, then the result is optionally rotated and reversed.
        private fun decodeString(
            initial: Int,
            outLength: Int,
            reverse: Boolean,
            shiftBase: Int,
            encoded: CharArray,
            results: Array<Any?>,
        ) {
            // The loop never increments `carrier.index` itself, so it ends only because the
            // reflective step method, given the carrier as both arguments, advances it.
            val carrier = DecoderState()
            val buf = CharArray(outLength)
            carrier.index = 0
            while (carrier.index < outLength) {
                carrier.current = encoded[carrier.index]
                // Each encoded char is first offset by `initial`, then replaced by the mixer's
                // result from that intermediate code and `seedConst`.
                buf[carrier.index] = (initial + carrier.current.code).toChar()
                val position = carrier.index
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seedConst
                    args[0] = buf[position].code
                    // The method is looked up once under this key and reused from the cache on
                    // later chars and calls.
                    var mixer = ReflectionCache.methods[-398871381]
                    if (mixer == null) {
                        val owner = ReflectionCache.loadClass(
                            1202 - ExpandableListView.getPackedPositionGroup(0L),
                            (7756 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            View.resolveSize(0, 0) + 23
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, methodName)
                        // The lookup requires a public method taking two primitive ints;
                        // `invoke(null, ...)` means it must be static.
                        mixer = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-398871381] = mixer
                    }
                    mixed = (mixer as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // original error.
                    throw e.cause ?: e
                }
                buf[position] = mixed
                try {
                    var step = ReflectionCache.methods[-468498406]
                    if (step == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        step = (ReflectionCache.loadClass(
                            currentThreadTimeMillis.compareTo(-1L) + 3250,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            Color.rgb(0, 0, 0) + 16777236
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-468498406] = step
                    }
                    (step as Method).invoke(null, carrier, carrier)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by `shiftBase`: with length 5 and shift 2, "abcde" becomes "cdeab". A
            // shift larger than the length would make `arraycopy` throw.
            if (shiftBase > 0) {
                carrier.shift = shiftBase
                val staging = CharArray(outLength)
                System.arraycopy(buf, 0, staging, 0, outLength)
                System.arraycopy(staging, 0, buf, outLength - carrier.shift, carrier.shift)
                System.arraycopy(staging, carrier.shift, buf, 0, outLength - carrier.shift)
            }
            // Optionally reverses the buffer, turning "cdeab" into "baedc"; the index is again
            // advanced by the cached step method.
            val resolved = if (reverse) {
                val reversed = CharArray(outLength)
                carrier.index = 0
                while (carrier.index < outLength) {
                    reversed[carrier.index] = buf[outLength - carrier.index - 1]
                    try {
                        var step = ReflectionCache.methods[-468498406]
                        if (step == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            step = (ReflectionCache.loadClass(
                                3251 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (packedPositionForChild.compareTo(0L) + 1).toChar(),
                                20 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-468498406] = step
                        }
                        (step as Method).invoke(null, carrier, carrier)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else {
                buf
            }
            results[0] = String(resolved)
        }

        /**
         * Produces a string of `count * 3 + 1` chars. For example, `count` 2 gives 7 bytes, each
         * derived from a running value that starts at `seed * 4 + 120`.
         */
        private fun decodeChunk(seed: Byte, offset: Int, count: Short, results: Array<Any?>) {
            val n = count * 3
            // The cursor is incremented before each table read, so the first byte read is at index
            // `4 - offset * 2`.
            var cursor = 3 - offset * 2
            var running = seed * 4 + 120
            val bytes = decodeTable
            val working = ByteArray(n + 1)
            var produced = 0
            while (true) {
                cursor++
                working[produced] = running.toByte()
                // The byte is stored before this check, so the final running value is included;
                // the loop ends after exactly `n + 1` writes.
                if (produced == n) {
                    // Each byte becomes a char with a zero high byte.
                    results[0] = String(CharArray(working.size) { (working[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte is the previous running value minus the next table byte,
                // truncated to a byte when stored.
                produced++
                running += -bytes[cursor]
            }
        }
    }

}
