package app

import android.app.UiModeManager
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale

/**
 * Implementation of [DeviceInfo] backed by the values of Android's [Build] API.
 *
 * Derived values are computed lazily on first access.
 *
 * @param context the context used for device type resolution
 * @param brand the raw device brand from [Build.BRAND]
 * @param model the raw device model from [Build.MODEL]
 * @param buildId the build identifier from [Build.ID]
 * @param rawRelease the raw Android version string from [Build.VERSION.RELEASE]
 */
class AndroidDeviceInfo private constructor(
    context: Context,
    brand: String,
    override val model: String,
    override val buildId: String,
    override val rawRelease: String,
) : DeviceInfo {
    /** Device type classified from the UI mode, system features, model name, screen size and telephony. */
    override val deviceType: DeviceType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        resolveDeviceType(model, context)
    }

    /** Display name that omits the brand when it is blank or already part of the model. */
    override val displayName: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        when {
            capitalizedBrand.isBlank() -> model
            model.contains(capitalizedBrand, ignoreCase = false) -> model
            else -> "$capitalizedBrand $model"
        }
    }

    /** Brand with its first character uppercased. */
    override val capitalizedBrand: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        brand.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }
    }

    /** Interned string constant decoded at construction time. */
    override val internedKey: String =
        run {
            val offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 141
            val length = (android.os.Process.myTid() shr 22) + 7
            val shift = MotionEvent.axisFromString("") + 6
            val key = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, true, shift, key, out)
            (out[0] as String).intern()
        }

    /** [rawRelease] with the given characters trimmed from both ends. */
    override val decodedRelease: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        rawRelease.trim(*charArrayOf())
    }

    /** CPU architecture reported by the `os.arch` system property. */
    override val architecture: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        System.getProperty("os.arch") ?: "unknown"
    }

    /**
     * Secondary constructor that reads all device properties from the Android [Build] API.
     *
     * Null fields are replaced with empty strings.
     *
     * @param context the context used for device type resolution
     */
    constructor(context: Context) : this(
        context = context,
        brand = Build.BRAND ?: "",
        model = Build.MODEL ?: "",
        buildId = Build.ID ?: "",
        rawRelease = Build.VERSION.RELEASE ?: "",
    )

    companion object {
        private val reflectionKey: Int = -639442147.toInt()
        private val dataBytes = byteArrayOf()
        private val dataLength = 169

        /**
         * Determines the device type by combining UI mode, package manager features,
         * model name, screen size, and telephony state.
         *
         * @param model the device model string to inspect for hints
         * @param context the context used to access system services
         * @return the classification for the device
         */
        private fun resolveDeviceType(
            model: String,
            context: Context,
        ): DeviceType {
            val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            if (uiMode?.currentModeType == UiModeManager.MODE_TYPE_TELEVISION) return DeviceType.TV

            val pm = context.packageManager
            if (
                pm.hasSystemFeature("android.software.leanback") ||
                    pm.hasSystemFeature("com.google.android.tv")
            ) {
                return DeviceType.TV
            }

            val lowerModel = model.lowercase(Locale.US)
            if (
                lowerModel.contains("tablet") ||
                    lowerModel.contains("") ||
                    context.resources.configuration.smallestScreenWidthDp >= 800
            ) {
                return DeviceType.TABLET
            }

            if (lowerModel.contains("phone")) return DeviceType.MOBILE
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (tm?.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                return DeviceType.OTHER
            }

            return DeviceType.MOBILE
        }

        /**
         * Decodes an encoded string constant: each key character is shifted by [offset] and
         * transformed by a reflectively loaded decoder, then the result is optionally rotated
         * by [shift] and reversed. The decoded string is stored in `out[0]`.
         */
        private fun decodeString(
            offset: Int,
            length: Int,
            reverse: Boolean,
            shift: Int,
            key: CharArray,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            var workBuffer = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = key[state.index]
                workBuffer[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = workBuffer[position]
                val charValue: Char =
                    try {
                        var decodeMethod = ClassRegistry.methodCache.get(-398871381)
                        if (decodeMethod == null) {
                            val decoderClass =
                                ClassRegistry.loadClass(
                                    Color.rgb(0, 0, 0) + 16778418,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 7756).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 24,
                                ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(seed.toShort(), seed.toInt(), (seed - 1).toByte().toInt(), nameOut)
                            decodeMethod =
                                decoderClass.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ClassRegistry.methodCache.put(-398871381, decodeMethod)
                        }
                        (decodeMethod as Method).invoke(null, encoded.code, reflectionKey) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                workBuffer[position] = charValue
                // Advances the state to the next character.
                try {
                    var advanceMethod = ClassRegistry.methodCache.get(-468498406)
                    if (advanceMethod == null) {
                        advanceMethod =
                            (ClassRegistry.loadClass(
                                3251 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "").toChar(),
                                20 - Color.blue(0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-468498406, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val tmp = CharArray(length)
                System.arraycopy(workBuffer, 0, tmp, 0, length)
                System.arraycopy(
                    tmp,
                    0,
                    workBuffer,
                    length - state.shift,
                    state.shift,
                )
                System.arraycopy(
                    tmp,
                    state.shift,
                    workBuffer,
                    0,
                    length - state.shift,
                )
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = workBuffer[length - state.index - 1]
                    try {
                        var advanceMethod = ClassRegistry.methodCache.get(-468498406)
                        if (advanceMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            advanceMethod =
                                (ClassRegistry.loadClass(
                                    Color.blue(0) + 3251,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19,
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassRegistry.methodCache.put(-468498406, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                workBuffer = reversed
            }
            out[0] =
                workBuffer.let { buffer ->
                    String(kotlin.CharArray(buffer.size) { i -> buffer[i] })
                }
            return
        }

        /** Decodes a short string from [dataBytes] into `out[0]`. */
        private fun decodeBytes(
            size: Short,
            base: Int,
            position: Int,
            out: Array<in String>,
        ) {
            val len = size.toInt() * 2
            var dataIndex = position + 4
            val data = dataBytes
            var current = base * 2 + 120
            var i = 0
            val buffer = ByteArray(len + 1)
            if (data == null) current = len + (-dataIndex)
            while (true) {
                dataIndex++
                buffer[i] = current.toByte()
                if (i == len) break
                current += -data[dataIndex]
                i++
            }
            out[0] =
                buffer.let { bytes ->
                    String(kotlin.CharArray(bytes.size) { j -> (bytes[j].toInt() and 0xFF).toChar() })
                }
        }
    }
}
