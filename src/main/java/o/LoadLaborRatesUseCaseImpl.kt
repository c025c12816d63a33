/*
 * Holds one outgoing message in a view model, lets the UI set its subject, text, audience and
 * sender, and sends it on a background coroutine through the injected send use case. The init
 * block gives the message a random id, a status string from decodeString, the cached user's
 * organization id and a send flag. sendMessage overwrites the status with another decoded string
 * before sending. Results reach observers only through formResult. The companion builds strings at
 * run time by mapping a char table through static methods found by reflection and kept in
 * RuntimeClasses.methodCache.
 */
package o

import androidx.lifecycle.ViewModel
import timber.log.Timber

import kotlinx.coroutines.Dispatchers

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.core.domain.usecase.message.SendMessageUseCaseImpl
import com.branedex.kmm.network.model.MessageModel
import com.branedex.kmm.network.service.KmmDataResponse
import java.lang.reflect.Method
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.DecodeState as IndexHolder
import o.ReflectionCache as RuntimeClasses

class LoadLaborRatesUseCaseImpl(
    private val sendMessageUseCase: SendMessageUseCaseImpl,
) : ViewModel() {
    /**
     * One MessageModel instance is changed by every setter and sent by sendMessage, so fields set
     * after a send carry over into the next send.
     */
    private val messageModel = MessageModel()
    /**
     * Written from the IO coroutine, which is why every update uses postValue rather than
     * setValue.
     */
    private val formResult = MutableLiveData<Boolean>()

    init {
        // The id is fixed once per view model, so repeated sendMessage calls send the same id.
        messageModel.id = UUID.randomUUID().toString()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), true, intArrayOf(), decoded)
        // The reverse flag is true here and false in sendMessage, so the two status values come
        // out of the decoder with opposite character order.
        messageModel.status = (decoded[0] as String).intern()
        // The safe call leaves pmoId null when no cached user exists.
        messageModel.pmoId = ReadingParams.cachedUser()?.organizationId
        messageModel.sendByBengie = true
    }

    fun messageModel() = messageModel

    fun setSubject(message: String?) {
        messageModel.subject = message
    }

    fun sendMessage() {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), false, intArrayOf(), decoded)
        // The status is replaced before the coroutine starts, so the model handed to the use case
        // already carries it.
        messageModel.status = (decoded[0] as String).intern()

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val param = MessageParam()
                // The live model is passed, not a copy made here, so setter calls during the send
                // reach the same object.
                param.item = messageModel()
                param.saveToLocalDb = false
                // The two callbacks post false and true respectively; an Error result also posts
                // false, and any other result posts nothing here.
                when (val result =
                    sendMessageUseCase.invoke(
                        param,
                        { formResult().postValue(false) },
                        { formResult().postValue(true) },)) {
                    is KmmDataResponse.Error -> {
                        Timber.d(result.exception)
                        formResult().postValue(false)
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                // Any exception from building the param, the use case or its callbacks is logged
                // and reported as false.
                Timber.d(ex)
                formResult().postValue(false)
            }
        }
    }

    fun formResult() = formResult

    fun setText(text: String?) {
        messageModel.text = text
    }

    fun setAudience(audience: String?) {
        // A null audience keeps the previous audienceIds; a non-null one replaces them with a
        // one-element list.
        audience?.let { messageModel.audienceIds = listOf(it) }
    }

    fun setFrom(text: String?) {
        messageModel.from = text
    }

    companion object {
        /**
         * nameBytes feeds decodeName and charTable feeds decodeString; both are shared by every
         * call.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()

        // Rebuilds an obfuscated string from the shared char table.
        private fun decodeString(encoded: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // The holder's index field is the loop counter for all loops below and is also handed
            // to a reflected method after each encoded character.
            val index = IndexHolder()
            // params is read as offset, length, shift and rotation into the char table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Every table char is first passed through a one-int static method, so later steps
            // work on the mapped table.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val current = table[i]
                    mapped[i] = try {
                        // The method is resolved once: on a cache miss the class is loaded, its
                        // name built by decodeName and the result stored under the same key for
                        // later calls.
                        var method = RuntimeClasses.methodCache[-480715033]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val hiddenClass = RuntimeClasses.loadClass(
                                626 - (KeyEvent.getMaxKeyCode() shr 16),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 22,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 8.toByte(), 0, name)
                            method = hiddenClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[-480715033] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the callee's own exception is
                        // rethrown.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length chars of the mapped table starting at offset.
            System.arraycopy(table, offset, chars, 0, length)
            if (encoded != null) {
                val decoded = CharArray(length)
                index.index = 0
                var previous = '\u0000'
                // This loop has no increment of its own; progress depends on the reflected call
                // made with the index holder after each character.
                while (index.index < length) {
                    if (encoded[index.index] == 1.toByte()) {
                        val position = index.index
                        val current = chars[index.index]
                        decoded[position] = try {
                            var method = RuntimeClasses.methodCache[127792138]
                            if (method == null) {
                                val hiddenClass = RuntimeClasses.loadClass(
                                    1160 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (TextUtils.indexOf("", '0', 0, 0) + 63951).toChar(),
                                    19 - TextUtils.lastIndexOf("", '0', 0),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 7.toByte(), 0, name)
                                method = hiddenClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                RuntimeClasses.methodCache[127792138] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = index.index
                        val current = chars[index.index]
                        decoded[position] = try {
                            var method = RuntimeClasses.methodCache[1678834727]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                                val hiddenClass = RuntimeClasses.loadClass(
                                    View.resolveSize(0, 0) + 1468,
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 38448).toChar(),
                                    (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 46,
                                ) as Class<*>
                                // The seed comes from the negated second entry of nameBytes, and
                                // the start offset is that seed minus two.
                                val nameSeed = (-nameBytes!![1]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, nameSeed, (nameSeed - 2).toByte().toInt(), name)
                                method = hiddenClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                RuntimeClasses.methodCache[1678834727] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chains each decoded char into the next iteration's input.
                    previous = decoded[index.index]
                    try {
                        var method = RuntimeClasses.methodCache[-649221221]
                        if (method == null) {
                            val hiddenClass = RuntimeClasses.loadClass(
                                451 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                20 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0.toByte(), 0, name)
                            method = hiddenClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-649221221] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", split is 3, "ab"
            // moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation, so the two steps do not commute.
            if (reverse) {
                val reversed = CharArray(length)
                index.index = 0
                while (index.index < length) {
                    reversed[index.index] = chars[length - index.index - 1]
                    index.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char code in place.
            if (shift > 0) {
                index.index = 0
                while (index.index < length) {
                    chars[index.index] = chars[index.index] - params[2]
                    index.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the running sum of nameBytes.
        private fun decodeName(count: Int, seed: Byte, start: Int, out: Array<Any?>) {
            // Each output byte is the running value, which starts at 106 minus seed and grows by
            // the next nameBytes entry read from position onward.
            var position = 4 - start * 2
            // count groups of four plus one byte: count 0 yields one byte and reads nothing from
            // nameBytes, count 1 yields five bytes and reads four entries.
            val size = count * 4 + 1
            val source = nameBytes
            var value = 106 - seed
            val result = ByteArray(size)
            var written = 0
            // Without a byte source the start position and initial value are shifted instead.
            if (source == null) {
                position++
                value += size
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // This String constructor takes each byte as the low eight bits of a char with
                    // a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![position]
                position++
                value += step
                written = next
            }
        }
    }
}
