package com.branedex.prism1.phoenix.core.view.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.prism1.phoenix.core.datalayer.model.AssetTypeObject
import com.branedex.prism1.phoenix.core.datalayer.model.CategoryObject
import com.branedex.prism1.phoenix.core.view.fragments.BuildingsFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseAssetTypeFragment
import com.branedex.prism1.phoenix.core.view.fragments.ChooseCategoryFragment
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.SuitesFragment
import common.DecoderState
import common.FormHost
import common.MethodCache
import common.TaskDetailLaunch
import java.lang.reflect.Method

class CreateEquipmentActivity : BaseActivity(),
        BuildingsFragment.OnBuildingSelectedListener,
        SuitesFragment.OnSpaceSelectedListener,
        ChooseAssetTypeFragment.OnAssetTypeSelectedListener,
        ChooseCategoryFragment.OnCategorySelectedListener,
        EditDetailsFragment.OnDetailEditedListener,
        FormHost {

    private var fragment: CreateEquipmentFragment? = null
    private var pendingName: String = ""

    companion object {
        private var encodedBytes: ByteArray? = null
        private var decodeBase: Int = 0
        private var encodedShorts: ShortArray? = null
        private var decodeSeed: Int = 0
        private var decodeOffset: Int = 0
        private val nameTable: ByteArray = byteArrayOf()
        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 0
        private var flowCounter: Int = 0
        private var flowToken: Int = 0
        private var encodedChars: CharArray? = null

        // Rebuilds an encoded string from the lookup tables; the result is stored in out[0].
        @JvmStatic
        private fun decode(mask: Short, start: Int, xorKey: Byte, lengthSeed: Int, seedOffset: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = decodeBase
                args[0] = lengthSeed
                var method: Any? = MethodCache.methods[1093652749]
                if (method == null) {
                    val classId = 295 - KeyEvent.normalizeMetaState(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val length = PointF.length(0.0f, 0.0f)
                    val type = MethodCache.loadClass(
                        classId,
                        (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[1093652749] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            val byteArgs = arrayOf<Any?>(value.toInt())
                            var byteMethod: Any? = MethodCache.methods[360733321]
                            if (byteMethod == null) {
                                val classId = (ViewConfiguration.getTapTimeout() shr 16) + 1892
                                val marker = TextUtils.getTrimmedLength("").toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                byteMethod = (MethodCache.loadClass(
                                    classId,
                                    marker,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 21
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.methods[360733321] = byteMethod
                            }
                            (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                        val next = decodeStepA + 49
                        decodeStepB = next % 128
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val offset = decodeOffset
                    val index = try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = offset
                        indexArgs[0] = start
                        var indexMethod: Any? = MethodCache.methods[1093652749]
                        if (indexMethod == null) {
                            val type = MethodCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777511,
                                (Process.myPid() shr 22).toChar(),
                                16 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, name)
                            indexMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[1093652749] = indexMethod
                        }
                        (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    count = ((table!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            + (decodeBase.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    count = ((encodedShorts!![start + (decodeOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong()
                            xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            + (decodeBase.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                val branch = decodeStepA + 111
                decodeStepB = branch % 128
                val base = if (branch % 2 == 0) {
                    start - count + 5 + (decodeOffset + 7611930394645017149L).toInt()
                } else {
                    start + count - 2 + (decodeOffset.toLong() xor 0x69a3025d3bd0b23dL).toInt()
                }
                state.index = base + (if (fromTable == 0) 0 else 1)
                val result = try {
                    val appendArgs = arrayOfNulls<Any>(4)
                    appendArgs[3] = builder
                    appendArgs[2] = decodeSeed
                    appendArgs[1] = seedOffset
                    appendArgs[0] = state
                    var appendMethod: Any? = MethodCache.methods[451210786]
                    if (appendMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = MethodCache.loadClass(
                            1374 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            21 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val first = nameTable.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        appendMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods[451210786] = appendMethod
                    }
                    (appendMethod as Method).invoke(null, *appendArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val next = decodeStepB + 83
                        decodeStepA = next % 128
                        decoded[i] = (bytes[i].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) {
                    val next = decodeStepA + 77
                    decodeStepB = next % 128
                    if (next % 2 != 0) 1 else 0
                } else {
                    0
                }
                state.position = 1
                while (state.position < count) {
                    val next = decodeStepA + 37
                    decodeStepB = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code + ((value + mask).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code + ((value + mask).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Opens the task detail screen and closes this activity.
        @JvmStatic
        private fun launchTaskDetail(args: Array<Any?>): Any? {
            val activity = args[0] as CreateEquipmentActivity
            val taskId = args[1] as String
            val taskNumber = args[2] as String?
            val origin = args[3] as TaskDetailLaunch.Origin?
            val context: Context = activity
            val configure: (Intent) -> Unit = { intent ->
                intent.putExtra("task_id", taskId)
                intent.putExtra("task_number", taskNumber)
                intent.putExtra("origin", origin)
            }
            val intent = Intent(context, TaskDetailActivity::class.java)
            configure(intent)
            context.startActivity(intent, null)
            activity.finish()
            val next = flowToken + 87
            flowCounter = next % 128
            return null
        }

        @JvmStatic
        private fun resetFragment(args: Array<Any?>): Any? {
            val activity = args[0] as CreateEquipmentActivity
            val next = flowToken + 13
            flowCounter = next % 128
            val parity = next % 2
            val current = activity.fragment
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            current?.handleBack()
            val after = flowCounter + 39
            flowToken = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    private fun showFragment() {
        val next = flowToken + 23
        flowCounter = next % 128
        if (next % 2 != 0) {
            val created = CreateEquipmentFragment.newInstance(pendingName)
            fragment = created
            replaceFragment(created)
            throw NullPointerException()
        }
        val created = CreateEquipmentFragment.newInstance(pendingName)
        fragment = created
        replaceFragment(created)
    }

    override fun onBuildingSelected(building: Building?) {
        var counter = flowCounter
        flowToken = (counter + 23) % 128
        building ?: return
        val current = fragment
        if (current != null) {
            counter += 59
            flowToken = counter % 128
            current.onBuildingSelected(building)
        }
    }

    override fun onSpaceSelected(space: Space?) {
        var counter = flowCounter
        flowToken = (counter + 103) % 128
        val current = fragment
        if (current != null) {
            val check = counter + 45
            flowToken = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            counter += 67
            flowToken = counter % 128
            val parity = counter % 2
            val args = arrayOf<Any?>(current, space)
            val identityHashCode = System.identityHashCode(current)
            if (parity == 0) {
                CreateEquipmentFragment.dispatch(args, 228940061, -228940053, identityHashCode)
                throw ArithmeticException("/ by zero")
            } else {
                CreateEquipmentFragment.dispatch(args, 228940061, -228940053, identityHashCode)
            }
        }
    }

    override fun onAssetTypeSelected(assetType: AssetTypeObject?) {
        if (assetType != null) {
            val check = flowToken + 11
            flowCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            fragment?.onAssetTypeSelected(assetType)
        }
        val next = flowCounter + 71
        flowToken = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onCategorySelected(category: CategoryObject?) {
        var token = (flowCounter + 21) % 128
        flowToken = token
        if (category != null) {
            token += 31
            flowCounter = token % 128
            if (token % 2 != 0) {
                throw NullPointerException()
            }
            val current = fragment
            if (current != null) {
                current.onCategorySelected(category)
                val next = flowToken + 37
                flowCounter = next % 128
            }
        }
    }

    fun handleBack() {
        val next = flowCounter + 15
        flowToken = next % 128
        if (supportFragmentManager.backStackEntryCount > 1) {
            val args = arrayOfNulls<Any>(1)
            val fragmentManager = supportFragmentManager
            args[0] = fragmentManager
            FragmentManager.write(args, -1522264223, 1522264229, System.identityHashCode(fragmentManager))
            val after = flowCounter + 19
            flowToken = after % 128
            return
        }
        finish()
    }
}
