package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import com.branedex.kmm.common.flow.CertPinningMonitorImpl
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.data.user.UserRepositoryImpl
import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment
import java.lang.reflect.Method
import o.ApiModuleKtapiModule116
import o.ApiModuleKtapiModule118
import o.ApiModuleKtapiModule124
import o.CountWorkOrdersUseCase
import shared.DecodeState
import o.DeleteEquipmentListUseCase
import o.GetPmTaskStepUseCase
import o.GetUserConnectivityProfileImplkVault2
import shared.MaterialTemplateHost
import shared.OrganizationIdHolder
import o.PatchPmStepUseCaseImpl
import shared.ReflectionLoader
import shared.ResultLauncher
import shared.SavedFiltersProvider
import shared.Transforms
import o.WOUpdateAssigneeUseCaseImplinvoke1

@Suppress("LocalVariableName")
abstract class BaseActivity : AppCompatActivity(),
        HelpFragment.Listener,
        ApiModuleKtapiModule118,
        ApiModuleKtapiModule116,
        DeleteEquipmentListUseCase,
        MaterialTemplateHost,
        GetPmTaskStepUseCase {

    private lateinit var orgIdHolder: OrganizationIdHolder
    private lateinit var transformsHolder: Transforms
    private var primaryLabel: String? = null
    private var secondaryLabel: String? = null

    private lateinit var patchStepUseCase: PatchPmStepUseCaseImpl

    private var pendingVisibility = false
    private lateinit var refreshTask: Runnable

    private var activityResultRegistry: ResultLauncher<Intent>? = null
    private var progressDialogCancelable: SavedFiltersProvider? = null

    companion object {
        // Counters driving the branch checks of the decoder
        private var rotatingStateA = 0
        private var cipherStateB = 0

        // Counters driving the branch checks of the accessors below
        private var accessorCounter = 0
        private var accessorMirror = 0

        private var pendingMessage: String? = null

        private var keyOffset = 0
        private var encodedChars: CharArray? = null
        private var useLegacyDecode = false
        private var useReverseDecode = false
        private val keyBytes = byteArrayOf()

        fun readString(): String {
            val instance = WOUpdateAssigneeUseCaseImplinvoke1.instance
            return WOUpdateAssigneeUseCaseImplinvoke1.dispatch(
                arrayOfNulls<Any>(0),
                -1569997806,
                1569997812,
                System.currentTimeMillis().toInt(),
            ) as String
        }

        // Builds a string from the character table and the reversed index data; the result goes to result[0]
        private fun decodeBlock(
            shift: Int,
            charData: CharArray,
            byteData: ByteArray,
            intData: IntArray,
            result: Array<Any?>,
        ) {
            val zero = 2 % 2
            val state = DecodeState()
            var alphabet = encodedChars
            if (alphabet != null) {
                val step = rotatingStateA + 87
                cipherStateB = step % 128
                val parity = step % 2
                val length = alphabet.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val loopStep = rotatingStateA + 71
                    cipherStateB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val charValue = try {
                            val charArgs = arrayOf<Any?>(alphabet[index].code)
                            var method = ReflectionLoader.methodCache.get(-1317867712)
                            if (method == null) {
                                val loaded = ReflectionLoader.loadClass(
                                    311 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (26240 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777237,
                                ) as Class<*>
                                val zeroByte: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(zeroByte.toInt(), (zeroByte.toInt() or 0x2f).toByte().toInt(), zeroByte, nameHolder)
                                method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(-1317867712, method)
                            }
                            (method as Method).invoke(null, *charArgs) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                        continue
                    }
                    val charValue = try {
                        val charArgs = arrayOf<Any?>(alphabet[index].code)
                        var method = ReflectionLoader.methodCache.get(-1317867712)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectionLoader.loadClass(
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 311,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 26240).toChar(),
                                21 - Color.argb(0, 0, 0, 0),
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(zeroByte.toInt(), (zeroByte.toInt() or 0x2f).toByte().toInt(), zeroByte, nameHolder)
                            method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(-1317867712, method)
                        }
                        (method as Method).invoke(null, *charArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                    index++
                }
                alphabet = mapped
            }
            val key = try {
                val keyArgs = arrayOf<Any?>(keyOffset)
                var method = ReflectionLoader.methodCache.get(-1101133625)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loaded = ReflectionLoader.loadClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1287,
                        (13147 - TextUtils.lastIndexOf("", '0')).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 22,
                    ) as Class<*>
                    val zeroByte: Byte = 0
                    val keyByte = keyBytes[1]
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(zeroByte.toInt(), keyByte.toInt(), zeroByte, nameHolder)
                    method = loaded.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(-1101133625, method)
                }
                (method as Method).invoke(null, *keyArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useLegacyDecode) {
                state.length = byteData.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (alphabet!![byteData[state.length - 1 - state.index] + shift].code - key).toChar()
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                228 - TextUtils.indexOf("", "", 0, 0),
                                (14984 - Drawable.resolveOpacity(0, 0)).toChar(),
                                24 - MotionEvent.axisFromString(""),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = rotatingStateA + 57
                    cipherStateB = step % 128
                    val parity = step % 2
                }
                val decodedString = String(decoded)
                val step = cipherStateB + 41
                rotatingStateA = step % 128
                val parity = step % 2
                result[0] = decodedString
                return
            }
            if (useReverseDecode) {
                state.length = charData.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = rotatingStateA + 39
                    cipherStateB = step % 128
                    val parity = step % 2
                    decoded[state.index] =
                        (alphabet!![charData[state.length - 1 - state.index].code - shift].code - key).toChar()
                    try {
                        val stepArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionLoader.methodCache.get(2051617730)
                        if (method == null) {
                            val classId = AndroidCharacter.getMirror('0').code + 180
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionLoader.loadClass(
                                classId,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 14985).toChar(),
                                26 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(2051617730, method)
                        }
                        (method as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            state.length = intData.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (alphabet!![intData[state.length - 1 - state.index] - shift].code - key).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        @JvmStatic
        fun accessHandleDeferredAction(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 61
            accessorMirror = step % 128
            val parity = step % 2
            activity.handleDeferredAction()
            val next = accessorCounter + 81
            accessorMirror = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessApplyModule(activity: BaseActivity, module: ApiModuleKtapiModule124) {
            val zero = 2 % 2
            val step = accessorCounter + 107
            accessorMirror = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(activity, module), 1531436100, -1531436091, System.identityHashCode(activity))
            val next = accessorCounter + 21
            accessorMirror = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun accessSetEnabled(activity: BaseActivity, enabled: Boolean) {
            val zero = 2 % 2
            val step = accessorCounter + 37
            accessorMirror = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(activity, enabled), 978301772, -978301754, System.identityHashCode(activity))
            val next = accessorCounter + 59
            accessorMirror = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun setPendingMessage(message: String?) {
            val zero = 2 % 2
            var mirror = accessorMirror
            val step = mirror + 9
            accessorCounter = step % 128
            val parity = step % 2
            pendingMessage = message
            if (parity == 0) {
                throw NullPointerException()
            }
            mirror += 85
            accessorCounter = mirror % 128
            val nextParity = mirror % 2
        }

        @JvmStatic
        fun accessHandleActivityResult(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 67
            accessorMirror = step % 128
            val parity = step % 2
            activity.handleActivityResult()
            val next = accessorCounter + 33
            accessorMirror = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun accessCertPinningMonitor(activity: BaseActivity): CertPinningMonitorImpl {
            val zero = 2 % 2
            val step = accessorCounter + 23
            accessorMirror = step % 128
            val parity = step % 2
            val monitor = activity.getCertPinningMonitor()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = accessorMirror + 53
            accessorCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return monitor
        }

        @JvmStatic
        fun accessConnectivityProfile(activity: BaseActivity): GetUserConnectivityProfileImplkVault2 {
            val zero = 2 % 2
            val step = accessorMirror + 53
            accessorCounter = step % 128
            val parity = step % 2
            val args = arrayOf<Any?>(activity)
            if (parity == 0) {
                val profile = dispatch(
                    args,
                    -1880567578,
                    1880567600,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                        .substring(0, 6).length + 1615321208,
                ) as GetUserConnectivityProfileImplkVault2
                throw NullPointerException()
            }
            val profile = dispatch(
                args,
                -1880567578,
                1880567600,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131951766)
                    .substring(0, 6).length + 1615321208,
            ) as GetUserConnectivityProfileImplkVault2
            val next = accessorCounter + 97
            accessorMirror = next % 128
            val nextParity = next % 2
            return profile
        }

        @JvmStatic
        fun accessOfflineRepository(activity: BaseActivity): OfflineRepository {
            val zero = 2 % 2
            val step = accessorMirror + 109
            accessorCounter = step % 128
            val parity = step % 2
            val repository = dispatch(
                arrayOf<Any?>(activity),
                446094429,
                -446094418,
                System.identityHashCode(activity),
            ) as OfflineRepository
            val next = accessorMirror + 101
            accessorCounter = next % 128
            val nextParity = next % 2
            return repository
        }

        @JvmStatic
        fun accessRefreshState(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 109
            accessorMirror = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf<Any?>(activity), -983386750, 983386754, System.identityHashCode(activity))
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(activity), -983386750, 983386754, System.identityHashCode(activity))
            val next = accessorCounter + 45
            accessorMirror = next % 128
            val nextParity = next % 2
        }

        @JvmStatic
        fun accessRefreshCustomAction(activity: BaseActivity) {
            val zero = 2 % 2
            val step = accessorCounter + 19
            accessorMirror = step % 128
            val parity = step % 2
            dispatch(arrayOf<Any?>(activity), 1837040436, -1837040409, System.identityHashCode(activity))
            val next = accessorMirror + 43
            accessorCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun accessUserRepository(activity: BaseActivity): UserRepositoryImpl {
            val zero = 2 % 2
            val step = accessorMirror + 25
            accessorCounter = step % 128
            val parity = step % 2
            val repository = activity.getUserRepository()
            val next = accessorMirror + 55
            accessorCounter = next % 128
            val nextParity = next % 2
            return repository
        }

        private fun countWorkOrdersFromArgs(
                args: Array<Any?>
        ): Any? {
            val thisActivity = args[0] as BaseActivity
            val zero = 2 % 2
            val step = accessorMirror + 23
            accessorCounter = step % 128
            if (step % 2 == 0) {
                thisActivity.getCountWorkOrdersUseCase()
                throw NullPointerException()
            }
            val useCase: CountWorkOrdersUseCase = thisActivity.getCountWorkOrdersUseCase()
            val next = accessorCounter + 37
            accessorMirror = next % 128
            val nextParity = next % 2
            return useCase
        }
    }
}
