package com.branedex.prism1.phoenix.core.view.activities

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.branedex.prism1.phoenix.core.view.fragments.AssigneesFragment
import com.branedex.prism1.phoenix.core.view.fragments.CountryCodesFragment
import com.branedex.prism1.phoenix.core.view.fragments.DefaultCommentResponsesFragment
import com.branedex.prism1.phoenix.core.view.fragments.EditDetailsFragment
import com.branedex.prism1.phoenix.core.view.fragments.EquipmentDetailFragment
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import com.branedex.prism1.phoenix.core.view.fragments.OnCompleteFormFragment
import com.branedex.prism1.phoenix.core.view.fragments.PriorityFragment
import com.branedex.prism1.phoenix.core.view.fragments.StatusFragment
import java.lang.reflect.Method
import o.AddMaterialUseCaseImpl
import o.BitmapImageViewTarget
import o.CipherCursor
import o.FormEntityCompanion
import o.LaborListUseCaseImpl
import o.LazyFactory
import o.PatchPmStepUseCaseImpl
import o.ReflectionCache
import o.TaskDetailCallback
import o.TaskDetailHandler
import o.TaskDetailListener
import o.TaskDetailObserver
import o.UpdateMarkupLocationUseCaseImpl

open class TaskDetailActivity : BaseTaskDetailActivityWithTimer(), StatusFragment.Listener, TaskDetailListener, TaskDetailCallback, TaskDetailObserver,
    CountryCodesFragment.Listener, AssigneesFragment.Listener, EditDetailsFragment.Listener, PriorityFragment.Listener, DefaultCommentResponsesFragment.Listener,
    TaskDetailHandler, OnCompleteFormFragment.Listener {

    protected lateinit var fragmentTimer: FragmentWithTimer
    protected lateinit var formEntity: FormEntityCompanion

    private var decodedName: String

    private val useCaseA = LazyFactory.create(BitmapImageViewTarget.NONE, TaskDetailActivity3(this))
    private val presenterA = PatchPmStepUseCaseImpl(this)

    private val useCaseB = LazyFactory.create(BitmapImageViewTarget.NONE, TaskDetailActivity2(this))

    init {
        val i = 67 - AndroidCharacter.getMirror('0').code
        val cs = charArrayOf()
        val b = (34 - TextUtils.getTrimmedLength("")).toByte()
        val out = arrayOfNulls<Any>(1)
        decodeString(i, cs, b, out)
        decodedName = (out[0] as String).intern()
    }

    private var placeholderText: String = ""

    private val presenterB = PatchPmStepUseCaseImpl(this)

    private var stateFlag: Boolean = false
    private var labelField: String? = null
    private var executorField: String? = null
    private var labelView: TextView? = null
    private var backFlag: Boolean = false

    private var equipmentFragment: EquipmentDetailFragment? = null
    private var metadataField: String? = null
    private var controllerFlagField: Boolean = false

    private fun laborListUseCase(): LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl> {
        val i = 2 % 2
        val i1 = flowMirror + 37
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val impl = useCaseA.get() as LaborListUseCaseImpl<UpdateMarkupLocationUseCaseImpl>
        val i3 = flowMirror + 89
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return impl
    }

    private fun addMaterialUseCase(): AddMaterialUseCaseImpl {
        val i = 2 % 2
        val i1 = flowMirror + 53
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val impl = useCaseB.get() as AddMaterialUseCaseImpl
        if (i2 != 0) {
            throw NullPointerException()
        }
        return impl
    }

    protected fun hasStateFlag(): Boolean {
        val i = 2 % 2
        val i1 = flowMirror + 69
        var i2 = i1 % 128
        flowCounter = i2
        val i3 = i1 % 2
        val value = stateFlag
        if (i3 != 0) {
            val i4 = 60 / 0
        }
        i2 += 83
        flowMirror = i2 % 128
        val i5 = i2 % 2
        return value
    }

    protected fun executorValue(): String? {
        val i = 2 % 2
        val i1 = flowMirror + 1
        var i2 = i1 % 128
        flowCounter = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val value = executorField
        i2 += 103
        flowMirror = i2 % 128
        val i3 = i2 % 2
        return value
    }

    protected fun labelValue(): String? {
        val i = 2 % 2
        val i1 = flowCounter + 71
        var i2 = i1 % 128
        flowMirror = i2
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val value = labelField
        i2 += 119
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return value
    }

    companion object {
        private var cipherCharKey: Char = '\u0000'
        private var cipherLongKey: Long = 0L
        private var cipherIntKey: Int = 0

        private val byteBlobB = byteArrayOf()
        private var byteCountC: Int = 0

        private var nextSlot: Int = 0
        private var currentSlot: Int = 0

        // Branch counters mixed into every accessor of this class.
        private var flowCounter: Int = 0
        private var flowMirror: Int = 0

        // Decodes a char array; each permutation step is looked up reflectively and cached.
        @JvmStatic
        private fun decodeChars(input: CharArray, seed: Char, table: CharArray, shift: Int, mask: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val cursor = CipherCursor()
            val maskLength = mask.size
            val maskCopy = CharArray(maskLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            cursor.index = 0
            val i2 = currentSlot + 125
            nextSlot = i2 % 128
            val i3 = i2 % 2
            while (cursor.index < inputLength) {
                val i4 = currentSlot + 73
                nextSlot = i4 % 128
                val i5 = i4 % 2
                try {
                    val indexArgs = arrayOf<Any?>(cursor)
                    var indexMethod = ReflectionCache.methodCache.get(2078934361)
                    if (indexMethod == null) {
                        val ownerClass = ReflectionCache.loadClass(Color.alpha(0) + 1744,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            22 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                        val b = byteBlobB.size.toByte()
                        val b1 = (b - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), nameOut)
                        indexMethod = ownerClass.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(2078934361, indexMethod)
                    }
                    val intValue = (indexMethod as Method).invoke(null, *indexArgs) as Int

                    val slotArgs = arrayOf<Any?>(cursor)
                    var slotMethod = ReflectionCache.methodCache.get(-1645505163)
                    if (slotMethod == null) {
                        slotMethod = (ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 118,
                            (1471 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            34 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1645505163, slotMethod)
                    }
                    val intValue1 = (slotMethod as Method).invoke(null, *slotArgs) as Int

                    val i6 = maskCopy[cursor.index % 4].code * 32718
                    val c1 = tableCopy[intValue]
                    val stepArgs = arrayOfNulls<Any>(3)
                    stepArgs[2] = c1.code
                    stepArgs[1] = i6
                    stepArgs[0] = cursor
                    var stepMethod = ReflectionCache.methodCache.get(-74699720)
                    if (stepMethod == null) {
                        val ownerClass = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 491,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 27) as Class<*>
                        val b = (byteCountC - 4).toByte()
                        val b1 = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), nameOut)
                        stepMethod = ownerClass.getMethod(nameOut[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-74699720, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)

                    val i7 = maskCopy[intValue1].code * 32718
                    val c2 = tableCopy[intValue]
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = c2.code
                    mixArgs[0] = i7
                    var mixMethod = ReflectionCache.methodCache.get(102454288)
                    if (mixMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val ownerClass = ReflectionCache.loadClass(333
                            - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (18962 - View.resolveSize(0, 0)).toChar(), 30 - KeyEvent.normalizeMetaState(0)) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), nameOut)
                        mixMethod = ownerClass.getMethod(nameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(102454288, mixMethod)
                    }
                    val charValue = (mixMethod as Method).invoke(null, *mixArgs) as Char

                    tableCopy[intValue1] = charValue
                    maskCopy[intValue1] = cursor.current
                    val i8 = cursor.index
                    val l = (input[cursor.index].code xor maskCopy[intValue1].code).toLong() xor
                            (cipherLongKey xor 0x810100452db236d8uL.toLong())
                    result[i8] = ((cipherIntKey.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toLong() xor l xor
                            (cipherCharKey.code.toLong() xor 0x810100452db236d8uL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cursor.index++
                } catch (e: Throwable) {
                    // Reflective calls wrap the original failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        @JvmStatic
        private fun readMetadataField(args: Array<Any?>): Any? {
            val activity = args[0] as TaskDetailActivity
            val i = 2 % 2
            val i1 = flowCounter + 1
            var i2 = i1 % 128
            flowMirror = i2
            val i3 = i1 % 2
            val value = activity.metadataField
            if (i3 == 0) {
                val i4 = 27 / 0
            }
            i2 += 7
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }
}
