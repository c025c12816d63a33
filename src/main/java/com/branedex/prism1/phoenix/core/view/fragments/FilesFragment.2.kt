/*
 * Builds FilesFragment instances whose Bundle arguments hold the owner id, the owner type and the
 * attachments as a JSON string, each stored under a key made by decodeKey. decodeKey runs each
 * pair of ints in its data through sixteen rounds keyed by convertKey(cipherKey) and returns the
 * first length characters of the result. Part of each round, and all of convertKey, goes through
 * invokeCached, whose target is named by a short string from decodeKeyMethodName.
 */
package com.branedex.prism1.phoenix.core.view.fragments

// Members of FilesFragment that stay out of the build: decodeKey calls decoder parts that exist nowhere
// in the tree (BlockCipherState.shuffleKeys/mixRound), and the two factories build their argument keys
// through it. attachmentService: its type, app.AttachmentService (an IntentService), stays out too (its own
// decoders need BlockCipherState.reverseKeys/mix), so the adapter is built without it.
import app.AttachmentService
import org.koin.android.ext.android.inject

class FilesFragment {
    /**
     * Koin resolves this lazily, on the first access to the property.
     */
    private val attachmentService: AttachmentService by inject()

    companion object {
        fun newInstance(ownerId: String, ownerType: String): FilesFragment =
            newInstanceWithAttachments(ownerId, ownerType, null)

        fun newInstanceWithAttachments(
            ownerId: String,
            ownerType: String,
            attachments: List<Attachment>?
        ): FilesFragment {
            val fragment = FilesFragment()
            val args = Bundle()
            args.putString(decodeKey(8, intArrayOf()).intern(), ownerId)
            args.putString(decodeKey(8, intArrayOf()).intern(), ownerType)
            val attachmentsKey = decodeKey(14, intArrayOf()).intern()
            val gson = Gson()
            // A null list is written as the JSON literal null rather than left out, so the
            // attachments argument is always set.
            val json = if (attachments == null) {
                gson.toJson(JsonNull.INSTANCE)
            } else {
                // Serialized with the list's runtime class as the type.
                gson.toJson(attachments, attachments.javaClass)
            }
            args.putString(attachmentsKey, json)
            fragment.arguments = args
            return fragment
        }

        private fun decodeKeyMethodName(positionSeed: Int, lengthSeed: Int, valueSeed: Int): String {
            // out has last + 1 bytes, and the loop stops when index reaches last. With lengthSeed
            // 0, as in every call here, out has one byte and the loop never runs, so the string is
            // one character taken from valueSeed alone.
            val last = 0 - lengthSeed * 3
            val out = ByteArray(1 - lengthSeed * 3)
            var value = valueSeed + 109
            var position = 4 - positionSeed * 3
            var index = 0
            out[index] = value.toByte()
            while (index != last) {
                index++
                value -= keyMethodNameBytes[position]
                position++
                out[index] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        private fun convertKey(source: IntArray): IntArray {
            val converted = IntArray(source.size)
            for (i in source.indices) {
                converted[i] = invokeCached(
                    -790518499, 1530, 0.toChar(), 37, decodeKeyMethodName(0, 0, 1),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    source[i]
                ) as Int
            }
            return converted
        }

        private fun decodeKey(length: Int, data: IntArray): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // roundKeys is a fresh array, so shuffling it for each block leaves cipherKey
            // unchanged.
            val roundKeys = IntArray(convertKey(cipherKey).size)
            System.arraycopy(convertKey(cipherKey), 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each block reads data[index] and data[index + 1], so data needs an even size.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Two 16-bit chars are packed into one 32-bit half; for example, chars 0x0001 and
                // 0x0002 give 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.shuffleKeys(roundKeys)
                // Each round XORs the left half with a round key and derives a new right half from
                // it, and the old right half becomes the left, which is a Feistel layout.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mixRound(state.left)
                    val result = invokeCached(
                        448442984, 1058, 0.toChar(), 24, decodeKeyMethodName(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap, then mixes in round keys 16 and 17, so roundKeys
                // must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.shuffleKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                invokeCached(
                    -310164818, 1337, 0.toChar(), 36, decodeKeyMethodName(0, 0, 2),
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Returns only the first length characters of the output buffer.
            return String(output, 0, length)
        }
    }
}
