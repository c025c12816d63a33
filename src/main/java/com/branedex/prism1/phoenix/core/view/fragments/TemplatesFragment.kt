/*
 * A bottom sheet that lists message templates, narrows them as the user types into a search field,
 * and hands the picked template to its host activity. Before normal creation, onCreate loads or
 * rebuilds a shared state array through reflection and compares two ints in it. On a match it runs
 * three transform steps, calls super.onCreate and continues. On a mismatch it reports the state
 * and throws. Reflected names come from table decoders and a block decrypt routine in the
 * companion, and lookups are memoized in ReflectionTable.methodCache. onCreateView then wires the
 * adapter, the view model observer and the text watcher.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.prism1.phoenix.R
import com.branedex.prism1.phoenix.core.view.activities.BaseActivity

import java.lang.reflect.Method

import org.koin.androidx.viewmodel.ext.android.viewModel

import common.CipherState
import o.GetMessageAudienceUseCase
import common.IntegrityEvent
import common.IntegrityMismatch
import common.ReflectionTable
import common.TemplateItemAnimator
import common.TemplateItemDecoration
import common.TemplatesAdapter

/**
 * The fragment is its own adapter listener and text watcher, so selection and typing both come
 * back to methods of this class.
 */
class TemplatesFragment : BaseBottomSheetDialogFragment(), TemplatesAdapter.Listener,
    TextWatcher {

    companion object {
        // Encoded tables for the names that are resolved by reflection.
        private val fieldNameTable = byteArrayOf()
        private val reportNameTable = byteArrayOf()
        private val cipherNameTable = byteArrayOf()
        private val cipherKey = intArrayOf()

        private val TAG: String = TemplatesFragment::class.java.name

        /**
         * Memoizes reflected Method lookups by an int key: on a cache miss it runs lookup and
         * stores the result, and later calls skip reflection. Each call site uses its own constant
         * key, so two sites sharing a key would get each other's Method.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionTable.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionTable.methodCache.put(key, method)
            }
            return method as Method
        }

        // Runs the shared state through one reflected transform step.
        private fun transform(input: Any?, seedInput: Int): Any? {
            // First gets a seed from a static method called with (seedInput, 0), then passes the
            // input and that seed to a second static method and returns its result.
            try {
                val seedMethod = cachedMethod(1517736333) {
                    val holder = ReflectionTable.classAt(491, '\u0000', 27) as Class<*>
                    val seedKey = (fieldNameTable[83] - 1).toByte()
                    holder.getMethod(
                        decodeFieldName(seedKey, (seedKey - 4).toByte().toShort(), fieldNameTable[24]),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }
                val seed = seedMethod.invoke(null, seedInput, 0) as Int
                val advance = cachedMethod(-320092702) {
                    (ReflectionTable.classAt(2017, '\u0000', 35) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        Array<Any>::class.java, Int::class.javaPrimitiveType
                    )
                }
                return advance.invoke(null, input, seed)
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown exceptions in InvocationTargetException;
                // rethrowing the cause surfaces the real exception, or e itself when there is no
                // cause.
                throw e.cause ?: e
            }
        }

        /**
         * Maps each int through one reflected static int-to-int method into a new array of the
         * same length; the input array is left unchanged.
         */
        private fun transformKey(key: IntArray): IntArray {
            val transformed = IntArray(key.size)
            for (index in key.indices) {
                transformed[index] = try {
                    val method = cachedMethod(-790518499) {
                        val holder = ReflectionTable.classAt(1530, '\u0000', 37) as Class<*>
                        holder.getMethod(decodeCipherName(0, 1, -1), Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return transformed
        }

        // Decrypts pairs of ints block by block with a 16 round Feistel network.
        private fun decryptName(length: Int, encrypted: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val decrypted = CharArray(encrypted.size * 2)
            // transformKey runs twice: the first result only gives the size, and the second is
            // copied into schedule, which reorderKeys then mutates per block.
            val sizing = transformKey(cipherKey)
            val schedule = IntArray(sizing.size)
            System.arraycopy(transformKey(cipherKey), 0, schedule, 0, sizing.size)
            state.index = 0
            // No line in this loop body assigns state.index; it is passed as state to the
            // reflected calls, so progress through the blocks depends on them.
            while (state.index < encrypted.size) {
                // Each pair of ints splits into four 16-bit chars, high half via shr 16 and low
                // half by truncation; for example 0x00410042 gives 0x0041 and 0x0042.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                // Recombining the chars rebuilds the two original ints exactly as the 32-bit left
                // and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reorderKeys runs before the rounds and again after output, so the key order seen
                // by each block depends on how many blocks came before.
                CipherState.reorderKeys(schedule)
                // Each round xors left with schedule[round], mixes it through roundFunction, and
                // takes the reflected result as the new right while the old right moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val output = try {
                        val method = cachedMethod(448442984) {
                            val holder = ReflectionTable.classAt(1058, '\u0000', 24) as Class<*>
                            holder.getMethod(
                                decodeCipherName(0, 2, -1),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                        }
                        method.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = output
                }
                // Undoes the last round's swap, then whitens with schedule[16] and schedule[17],
                // so the schedule must hold at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorderKeys(schedule)
                // Four chars are written from state.index * 2, which fits because decrypted holds
                // encrypted.size * 2 chars.
                decrypted[state.index * 2] = block[0]
                decrypted[state.index * 2 + 1] = block[1]
                decrypted[state.index * 2 + 2] = block[2]
                decrypted[state.index * 2 + 3] = block[3]
                try {
                    val method = cachedMethod(-310164818) {
                        val holder = ReflectionTable.classAt(1337, '\u0000', 36) as Class<*>
                        holder.getMethod(decodeCipherName(0, 0, -1), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops padding in the last block; length
            // must not exceed encrypted.size * 2.
            return String(decrypted, 0, length)
        }

        /**
         * Emits count + 5 bytes. The first is start + 73, and each later byte is the previous
         * value minus the next table byte, read forward from position 54 - first. With count 0 the
         * result is 5 chars.
         */
        private fun decodeFieldName(first: Byte, count: Short, start: Byte): String {
            var value = start + 73
            val table = fieldNameTable
            var position = 54 - first
            val decoded = ByteArray(count + 5)
            val last = count + 4
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff turns negative bytes into chars 128 to 255 rather than
                    // negative codes.
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = table[position]
                position++
                value = -next + value
            }
        }

        /**
         * Emits third * 26 + 18 bytes, starting at 115 - first * 38. Each next byte adds a table
         * byte plus 2, reading from second * 17 + 4.
         */
        private fun decodeReportName(first: Byte, second: Int, third: Byte): String {
            var value = 115 - first * 38
            val table = reportNameTable
            var position = second * 17 + 4
            val span = third * 26
            val decoded = ByteArray(span + 18)
            val last = span + 17
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                index++
                val next = table[position]
                position++
                value = value + next + 2
            }
        }

        /**
         * Emits first * 3 + 1 bytes starting at 111 - second. position is incremented before use,
         * so the first table byte read is at third + 5. With first 0, as at every call site, one
         * char is returned and no table byte is read.
         */
        private fun decodeCipherName(first: Byte, second: Byte, third: Byte): String {
            val last = first * 3
            var value = 111 - second
            var position = third + 4
            val table = cipherNameTable
            val decoded = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -table[position] + value
            }
        }
    }

    /**
     * Assigned in onCreateView before the text watcher is registered, so onTextChanged always
     * finds it initialized.
     */
    private lateinit var adapter: TemplatesAdapter
    /**
     * Resolved lazily by the Koin viewModel delegate on first access, which happens in
     * onCreateView.
     */
    private val viewModel: GetMessageAudienceUseCase by viewModel<GetMessageAudienceUseCase>()
    private var searchField: EditText? = null
    /**
     * Set in onAttach, which runs before onCreate, and read when a template is selected.
     */
    private var listener: TemplateSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The shared state is reloaded when its stamp is missing or outdated, then verified.
        val table = fieldNameTable
        // Refresh is needed when the stamp field is -1 or is more than 1918 behind the value from
        // the reflected Long method; for example, stamp 1000 and current 3000 gives 2918 < 3000,
        // so it refreshes. Any exception becomes a RuntimeException without a cause.
        val refresh: Boolean = try {
            val holder = ReflectionTable.classAt(491, '\u0000', 27) as Class<*>
            val cachedStamp = holder.getField(
                decodeFieldName((-table[72]).toByte(), table[11].toShort(), (table[6] - 1).toByte())
            ).getLong(null)
            cachedStamp == -1L || cachedStamp + 1918L < (Class.forName(decryptName(22, intArrayOf()))
                .getDeclaredMethod(decryptName(15, intArrayOf())).invoke(null) as Long)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // The cached path reads the state field and runs one transform step with the same fixed
        // seed that the rebuild path passes to its init method.
        val snapshot: Array<Any?> = if (!refresh) {
            val holder = ReflectionTable.classAt(491, '\u0000', 27) as Class<*>
            val first = table[58]
            val stateKey = (table[6] - 1).toByte()
            val cached = holder.getField(
                decodeFieldName(first, stateKey.toShort(), (stateKey.toInt() or 0x2e).toByte())
            ).get(null)
            transform(cached, 1775337147) as Array<Any?>
        } else {
            // The rebuild path gets a token from a reflected static method given this fragment and
            // builds a fresh state array from it. It stores the array before writing the new
            // stamp, so the stamp only advances once new state is in place.
            val tokenSource = Class.forName(decryptName(16, intArrayOf()))
            val token = tokenSource.getMethod(decryptName(16, intArrayOf()), Any::class.java)
                .invoke(null, this) as Int
            val refreshed = try {
                val initMethod = cachedMethod(27057028) {
                    val holder = ReflectionTable.classAt(491, '\u0000', 27) as Class<*>
                    val initKey = (table[6] - 1).toByte()
                    holder.getMethod(
                        decodeFieldName(initKey, (initKey.toInt() or 0x27).toByte().toShort(), table[62]),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }
                initMethod.invoke(null, token, 0, 1775337147) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ReflectionTable.classAt(491, '\u0000', 27) as Class<*>
            val first = table[58]
            val stateKey = (table[6] - 1).toByte()
            stateHolder.getField(
                decodeFieldName(first, stateKey.toShort(), (stateKey.toInt() or 0x2e).toByte())
            ).set(null, refreshed)
            val freshStamp: Long = try {
                Class.forName(decryptName(22, intArrayOf()))
                    .getDeclaredMethod(decryptName(15, intArrayOf())).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionTable.classAt(491, '\u0000', 27) as Class<*>
            stampHolder.getField(
                decodeFieldName((-table[72]).toByte(), table[11].toShort(), (table[6] - 1).toByte())
            ).set(null, freshStamp)
            refreshed
        }

        // The state array layout used here: slots 0 and 1 hold IntArrays whose first ints are
        // compared, slots 2 to 8 hold strings, and slot 9 holds the seed for the next transform.
        val expected = (snapshot[1] as IntArray)[0]
        val actual = (snapshot[0] as IntArray)[0]
        if (actual == expected) {
            // Three chained transforms, each seeded from slot 9 of the previous result.
            // super.onCreate is reached only on this matching path.
            val firstStep = transform(snapshot, (snapshot[9] as IntArray)[0]) as Array<Any?>
            val secondStep = transform(firstStep, (firstStep[9] as IntArray)[0]) as Array<Any?>
            val thirdStep = transform(secondStep, (secondStep[9] as IntArray)[0]) as Array<Any?>
            super.onCreate(savedInstanceState)
            val check = (thirdStep[9] as IntArray)[0]
            // Derives a divisor from the final check value. read receives 0 / divisor, which is 0
            // when the divisor is nonzero; a zero divisor throws ArithmeticException before read
            // runs.
            val mixed = check * check + 1385824264 * check + 0x4a680010
            val high = ((mixed shr 20) - 8191) / 4096 + 1
            val low = ((mixed shr 19) - 16383) / 8192 + 1
            val folded = -(low xor (mixed + high)) + 9
            val guard = ((folded shr 19) - 16383) / 8192 + 1
            read(0 / ((-(guard + 1) and folded) * 423), 2132017453)
            return
        }

        // Mismatch: report it and stop.
        val lines = ArrayList<String>()
        // The seven strings in slots 2 to 8 become the lines passed to the writer below.
        lines.add(snapshot[2] as String)
        lines.add(snapshot[3] as String)
        lines.add(snapshot[4] as String)
        lines.add(snapshot[5] as String)
        lines.add(snapshot[6] as String)
        lines.add(snapshot[7] as String)
        lines.add(snapshot[8] as String)
        // The mismatch event carries both ints and is handed to a reflected static reporting
        // method that takes an IntegrityEvent.
        val mismatch = IntegrityMismatch(actual, expected, 1)
        try {
            val reportTable = reportNameTable
            val classKey = reportTable[53]
            val reporterClass = Class.forName(decodeReportName(classKey, classKey.toInt(), classKey))
            val methodKey = reportTable[35]
            reporterClass.getMethod(decodeReportName(methodKey, methodKey.toInt(), methodKey), IntegrityEvent::class.java)
                .invoke(null, mismatch)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val next = transform(snapshot, (snapshot[9] as IntArray)[0]) as Array<Any?>
        // Masks the xor to an unsigned 32-bit value and sets bit 32. For example, actual 5 and
        // expected 3 give 6, so key is 0x100000006, and an xor of -1 gives 0x1ffffffff.
        val key = (actual xor expected).toLong() and 0xffffffffL or 0x100000000L
        // The writer object comes from a no-arg static method; write is then invoked on it with a
        // fixed code, key, lines and tag.
        val reporter = try {
            cachedMethod(1066749325) {
                (ReflectionTable.classAt(2217, '\u0000', 30) as Class<*>).getMethod("RemoteActionCompatParcelizer")
            }.invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val tag = BaseActivity.reportTag()
        try {
            cachedMethod(-874641368) {
                (ReflectionTable.classAt(2179, '\u0000', 38) as Class<*>).getMethod(
                    "write",
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, List::class.java, String::class.java
                )
            }.invoke(reporter, -129014681, key, lines, tag)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        transform(next, (next[9] as IntArray)[0])
        // After one more transform, onCreate throws with actual as the message, so this path never
        // returns normally.
        throw RuntimeException(actual.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId: Int = R.layout.bottom_sheet_option_templates
        // The layout is inflated without attaching it to the container, and the adapter starts
        // with an empty list until the view model emits.
        val contentView = inflater.inflate(layoutId, container, false)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycler)
        val hostContext = requireContext()
        adapter = TemplatesAdapter(
            context = hostContext,
            listener = this,
            items = ArrayList<Message>()
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = TemplateItemAnimator()
        recyclerView.addItemDecoration(
            TemplateItemDecoration(
                context = recyclerView.context
            )
        )
        recyclerView.adapter = adapter
        val iconBack = contentView.findViewById<View>(R.id.icon_back)
        // The back icon calls z_, which is also called after a template is selected.
        iconBack.setOnClickListener { z_() }
        val edittextSearch = contentView.findViewById<EditText>(R.id.edittext_search)
        searchField = edittextSearch
        edittextSearch?.addTextChangedListener(this)

        // Each emission replaces the adapter's items and resets visibleItems, then reapplies a
        // nonempty query so the filter survives updates. Observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.messages.observe(viewLifecycleOwner, Observer { messageList: List<Message> ->
            val it = adapter
            it.items.clear()
            it.visibleItems = messageList
            it.items.addAll(messageList)
            if (!it.currentQuery.isNullOrEmpty()) {
                it.applyFilter(it.currentQuery)
            }
            it.notifyDataSetChanged()
        })

        return contentView

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement TemplateSheetListener fails here with a message
            // naming the context, instead of failing later on selection.
            listener = context as TemplateSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement TemplateSheetListener")
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Every text change runs the adapter's Filter, which publishes its results asynchronously.
        adapter.filter.filter(s)
    }

    public override fun onTemplateSelected(template: Message?) {
        // The safe call makes forwarding skip when listener is null; z_ is called either way.
        listener?.onTemplateSelected(
            message = template
        )
        z_()
    }

    /**
     * Only onTextChanged is needed for filtering, so this method and afterTextChanged are left
     * empty.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Contract that onAttach requires of the host; it receives the selected template, which may be
     * null.
     */
    interface TemplateSheetListener {
        fun onTemplateSelected(message: Message?)
    }
}
