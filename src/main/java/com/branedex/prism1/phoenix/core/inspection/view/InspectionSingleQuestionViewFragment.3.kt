package com.branedex.prism1.phoenix.core.inspection.view

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.prism1.phoenix.core.view.fragments.FragmentWithTimer
import common.BuildingViewModel
import common.DecodeState
import common.DecoderModule
import common.DialogCallbacks
import o.GetWorkflowUseCaseImpl
import common.InspectionCallbacks
import common.MaterialModule
import common.ProgressController
import common.Question
import common.QuestionItem
import common.QuestionItemMapper
import common.QuestionViewCallbacks
import common.QuestionViewModel
import o.ReadingParams
import o.ReflectionCache
import common.SharedInspectionModel
import common.Transforms
import java.lang.reflect.Method

class InspectionSingleQuestionViewFragment : FragmentWithTimer(), QuestionViewCallbacks, InspectionCallbacks, DialogCallbacks {
    private val transforms: Transforms = Transforms()

    private var inspection: Inspection? = null

    private var progressController: ProgressController? = null
    private var decoderModule: DecoderModule? = null
    private var materialModule: MaterialModule? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parity = 2 % 2
        super.onViewCreated(view, savedInstanceState)
        val hasData = viewModel().hasData()
        val noBuildingId: String? = null
        if (!hasData) {
            val next = stateIndex + 113
            stateCount = next % 128
            val branch = next % 2
            // A null progressController means missing data is silently ignored.
            progressController?.onMissingData()
        } else {
            inspection = viewModel().inspectionData().inspection
            val model: QuestionViewModel = viewModel()
            val empty = model.questionnaire().questions().isEmpty()
            val enabled = true
            // With an empty questionnaire no current question is set and reloadState keeps its old
            // value, but the init steps below still run.
            if (!empty) {
                model.questionItems = QuestionItemMapper.toItems(model.questionnaire().questions())
                val questions: List<Question> = model.questionnaire().questions()
                val items: List<QuestionItem> = model.questionItems
                val index = model.currentIndex.get()
                // The current index falls back to 0 when unset. The question id is taken from the
                // question list at the position returned by getRequirePhotoResponses on that item,
                // so that value must be a valid index into questions.
                model.currentQuestionId = questions[items[index ?: 0].getRequirePhotoResponses()].id
                val questionId = model.currentQuestionId
                val currentItems: List<QuestionItem> = model.questionItems
                var position = model.currentIndex.get()
                // A null position becomes 0 on both branches. The counter arithmetic only updates
                // stateCount and never changes the chosen position.
                if (position == null) {
                    val next = stateIndex + 53
                    stateCount = next % 128
                    if (next % 2 == 0) {
                        position = 0
                    } else {
                        position = 0
                    }
                }
                model.currentQuestion = QuestionItemMapper.findQuestion(questionId, currentItems[position])
                model.reloadState.set(false)
            }
            initDataSource()
            initSavedState()
            initReportExecutor()
            ensureViewModelStore()
            createFullyDrawnExecutor()
            initLayout()
            viewModel().onViewReady()
            // A null selectedItem shows null question text instead of skipping the call.
            val selectedItem = (dispatchCall(arrayOf<Any?>(this), 1131134912, -1131134909, System.identityHashCode(this)) as SharedInspectionModel).selectedItem
            val questionText: String?
            if (selectedItem != null) {
                val next = stateCount + 67
                stateIndex = next % 128
                val branch = next % 2
                questionText = QuestionItem.dispatch(arrayOf<Any?>(selectedItem), -410581271, 410581275, System.identityHashCode(selectedItem)) as String?
            } else {
                questionText = null
            }
            showQuestionText(questionText)
            (dispatchCall(arrayOf<Any?>(this), 1131134912, -1131134909, System.identityHashCode(this)) as SharedInspectionModel).savingState.update(false)
            // The busy flag is cleared only after onViewReady, so the view model never sees a
            // ready view that is still marked busy.
            viewModel().busyState.update(false)
            val currentInspection = inspection
            if (currentInspection != null) {
                val next = stateIndex + 1
                stateCount = next % 128
                if (next % 2 == 0) {
                    currentInspection.id
                    throw NullPointerException()
                }
                val id = currentInspection.id
                if (id != null) {
                    // The workflow is enabled only when ReadingParams.isEnabled() and
                    // hasWorkflow(id) both hold. A null id leaves the workflow setting untouched.
                    setWorkflowEnabled(if (!ReadingParams.isEnabled() || !GetWorkflowUseCaseImpl.hasWorkflow(id)) false else enabled)
                }
            }
        }
        val buildingModel: BuildingViewModel = buildingViewModel()
        val currentInspection = inspection
        // This runs on both paths. On the no-data path inspection is never reassigned, so the
        // building id is whatever the field held before, null on first creation.
        buildingModel.setBuildingId(if (currentInspection != null) currentInspection.buildingId else noBuildingId)
    }

    companion object {
        private var appendKey = 0
        private var offsetKey = 0
        private var lengthKey = 0
        private var byteKey: ByteArray? = null
        private var shortKey: ShortArray? = null
        private var decodeIndex = 0
        private var decodeCount = 0
        /**
         * These counters are always stored modulo 128, so they stay in 0..127.
         */
        private var stateIndex = 0
        private var stateCount = 0

        private fun decryptString(mask: Byte, lengthIndex: Int, appendIndex: Int, offset: Int, shift: Short, out: Array<Any?>) {
            val parity = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = lengthIndex
                // Reflected methods are cached by an int key. The same key is used again for the
                // offset lookup, so whichever branch runs first fills the cache for both.
                var method = ReflectionCache.methods.get(1093652749)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val type = ReflectionCache.loadClass((if (pointLength > 0.0f) 1
                            else if (pointLength == 0.0f) 0 else -1) + 295, (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            Color.blue(0) + 16) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first, second.toShort(), second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1093652749, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so its cause is rethrown to keep the
                // original exception type for callers. Only an exception without a cause is
                // rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val fromKey: Int
            // A length of -1 means the length is not given directly and is read from byteKey or
            // shortKey.
            if (length == -1) {
                fromKey = 1
            } else {
                fromKey = 0
            }
            if (fromKey != 0) {
                val next = decodeIndex + 21
                decodeCount = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                var keyBytes = byteKey
                // Each byte is converted through the reflected method into a new array. byteKey
                // itself is never replaced.
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = keyBytes[position]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(360733321)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(1892
                                        - Gravity.getAbsoluteGravity(0, 0),
                                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                        TextUtils.indexOf("", "", 0) + 22) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(360733321, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = converted
                    }
                    keyBytes = decoded
                }
                // Only when byteKey is null is shortKey read, so at least one of the two tables
                // must be set before this runs.
                if (keyBytes != null) {
                    val sourceBytes = byteKey
                    val offsetSeed = offsetKey
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = offset
                        var method = ReflectionCache.methods.get(1093652749)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0') + 296
                            val classChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(classIndex, classChar,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first, second.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1093652749, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The sum is truncated to a Byte, so a length read this way lies in -128..127.
                    length = ((sourceBytes!![index].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toByte().toInt()
                } else {
                    length = ((shortKey!![offset
                            + (offsetKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()].toLong() xor 0x69a3025d3bd0b23dL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x69a3025d3bd0b23dL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                val next = decodeCount + 63
                decodeIndex = next % 128
                val branch = next % 2
                // state.index starts near the end of the key range and is decremented per
                // character, so the table is read backwards.
                state.index = offset + length - 2 +
                        (offsetKey.toLong() xor 0x69a3025d3bd0b23dL).toInt() + fromKey
                val appendSeed = appendKey
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeed
                    args[1] = appendIndex
                    args[0] = state
                    var method = ReflectionCache.methods.get(451210786)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass((if (maxVolume > 0.0f) 1
                                else if (maxVolume == 0.0f) 0 else -1) + 1372, (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                21 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val first: Byte = 1
                        val second: Byte = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(451210786, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var keyBytes = byteKey
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (keyBytes[position].toLong() xor 0x69a3025d3bd0b23dL).toInt().toByte()
                    }
                    val counter = decodeIndex + 61
                    decodeCount = counter % 128
                    val counterBranch = counter % 2
                    keyBytes = decoded
                }
                val useBytes: Int
                // Only whether byteKey is null decides which table the loop reads. The loop reads
                // byteKey or shortKey directly, not the array built just above.
                if (keyBytes != null) {
                    val counter = decodeCount + 115
                    decodeIndex = counter % 128
                    val counterBranch = counter % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        // Each character is the previous character's code plus the adjusted key
                        // value, so a wrong first character shifts every character after it.
                        val decodedByte = (byteKey!![state.index--].toLong()
                                xor 0x69a3025d3bd0b23dL).toInt().toByte()
                        state.current = (state.previous.code
                                + ((decodedByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                        val counter = decodeIndex + 85
                        decodeCount = counter % 128
                        val counterBranch = counter % 2
                    } else {
                        val decodedShort = (shortKey!![state.index--].toLong()
                                xor 0x69a3025d3bd0b23dL).toInt().toShort()
                        state.current = (state.previous.code
                                + ((decodedShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is always written, even when no characters were decoded.
            out[0] = builder.toString()
        }
    }
}
