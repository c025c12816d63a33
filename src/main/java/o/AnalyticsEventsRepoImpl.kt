/*
 * Turns raw events into one multipart form request for upload. Each event's JSON metadata is
 * parsed into a ResourceEvent, and only events carrying both an application id and a file name are
 * kept. The kept events become one image part each, followed by a single JSON "event" part naming
 * the application. When a part's body cannot be created, the error goes to the injected Logger and
 * that part is skipped instead of aborting the request. The companion holds the content types and
 * helpers that rebuild string constants at runtime through reflectively resolved methods, caching
 * each Method in ReflectionCache.methods under a fixed key.
 */
package o

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.IOException
import java.lang.reflect.Method

class AnalyticsEventsRepoImpl(private val attachments: Logger) {

    /**
     * Returns null in two cases: no event survived parsing (selectApplicationId logs this), or
     * build throws IllegalStateException. Otherwise it returns the built multipart payload.
     */
    fun buildRequest(resources: List<RawEvent>): RequestPayload? {
        val events = buildEvents(resources)
        val applicationId: String? = events.selectApplicationId()
        if(applicationId == null) {
            return null
        } else {
            // Image parts are added before the JSON part, so the request holds every image in
            // event order and then one event part.
            val body: MultipartPayload.Builder = MultipartPayload.Builder().setType(MultipartPayload.FORM)
                body.addEvents(events)
                body.addEventJson(applicationId)
            try {
                return body.build()
            } catch (e: IllegalStateException) {
                attachments.log(Logger.Level.ERROR, Logger.Target.MAINTAINER, { "Unable to add any sections to request body" }, e)
                return null
        }
    }
}

    /**
     * With events from two applications, for example ids A and B, this logs to the user target but
     * still returns the first event's id. All images are then sent under that one id.
     */
    private fun List<ResourceEvent>.selectApplicationId(): String? {
        if(this.isEmpty()) {
            attachments.log(Logger.Level.ERROR, Logger.Target.MAINTAINER, { "No resources to send" })
            return null
        }
        // The grouping only counts distinct ids; a map size above 1 means the events are from
        // mixed applications.
        val applicationIds = this.groupBy { it.applicationId }
        if(applicationIds.size > 1) {
            attachments.log(Logger.Level.ERROR, Logger.Target.USER, { "There were multiple applicationIds associated with the resources" })
        }
         return ListHelper.first(this).applicationId
    }

    private fun buildEvents(resources: List<RawEvent>): List<ResourceEvent> {
        // mapNotNull drops any event whose metadata fails to parse or lacks either field. The
        // result can therefore be shorter than the input, or empty.
        return resources.mapNotNull {
            val resource = it.metadata
            val file = JsonUtils.parseJsonObject(attachments, resource)
            // When parsing returned null, the safe calls leave both values null, so the event is
            // dropped below.
            val applicationId = file?.let { it1 -> JsonUtils.getString(attachments, it1, "applicationId") }
            // The file-name key is not a literal: decode rebuilds it at runtime, and the result is
            // interned.
            val fileName = file?.let { it1 -> JsonUtils.getString(attachments, it1, decode(8, 104, charArrayOf()).intern()) }
            if (applicationId != null && fileName != null) {
                ResourceEvent(
                    applicationId,
                    fileName,
                    it.data,
                )
            } else {
                null
            }
        }
    }

    /**
     * Adds one image part per event, keeping list order.
     */
    private fun MultipartPayload.Builder.addEvents(events: List<ResourceEvent>) {
        events.forEach {
            addImage(it.fileName, it.data)
        }
    }

    /**
     * The application object holds the id under a runtime-decoded key, or JsonNull when the id is
     * null. That object sits beside a "type" of "resource" in the root.
     */
    private fun MultipartPayload.Builder.addEventJson(applicationId: String?) {
        val root: JsonObject = JsonObject()

       val application: JsonObject = JsonObject().apply {
           add(decode(2, 46, charArrayOf('\u0002', '\u0007')).intern(), applicationId?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
       }

        root.add("application", application)
        root.add("type", JsonPrimitive("resource"))

        // If create throws, body stays null and no event part is added, so the request then
        // carries images only.
        var body: RequestPayload? = null
        try {
            val content =  root.toString()
            body = RequestPayload.create(content, jsonType)
        } catch (e: ArrayIndexOutOfBoundsException) {
            attachments.log(Logger.Level.ERROR, Logger.Target.MAINTAINER, { "Error creating request body" }, e)
        } catch (e: IOException) {
            attachments.log(Logger.Level.ERROR, Logger.Target.MAINTAINER, { "Error creating request body" }, e)
        }
        if (body != null) {
            addFormDataPart("event", "blob", body)
        }
    }

    /**
     * Follows the same log-and-skip rule as the event part: a failed body leaves this image out of
     * the request.
     */
    private fun MultipartPayload.Builder.addImage(fileName: String, data: ByteArray) {
        var value: RequestPayload? = null
        try {
            value = RequestPayload.create(data, imageType)
        } catch (e: ArrayIndexOutOfBoundsException) {
            attachments.log(Logger.Level.ERROR, Logger.Target.MAINTAINER, { "Error creating request body" }, e)
        } catch (e: IOException) {
            attachments.log(Logger.Level.ERROR, Logger.Target.MAINTAINER, { "Error creating request body" }, e)
        }
        if (value != null) {
            addFormDataPart("image", fileName, value)
        }
    }

    companion object {
        private val charTable: CharArray = charArrayOf()
        private val encodedWidth: Char = '\u6e02'
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * These are public mutable static fields, so reassigning one changes the part type for
         * every later request from any instance.
         */
        @JvmField
        var imageType: ContentType = ContentType.of("image/png")

        @JvmField
        var jsonType: ContentType = ContentType.of("application/json")

        // Resolves one encoded character through the reflectively loaded char mapping.
        private fun decodeChar(value: Char): Char {
            try {
                // The first call loads the class and resolves the method, then caches it under
                // this key. Later calls reuse the cached Method.
                var method = ReflectionCache.methods.get(1349265985)
                if (method == null) {
                    method = (ReflectionCache.loadClass(173, '\u0000', 29) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.methods.put(1349265985, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception in InvocationTargetException;
                // rethrowing its cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string constant, handling its characters pairwise against the char table.
        private fun decode(length: Int, key: Byte, input: CharArray): String {
            // The reflective helpers below receive this same state object. The row and column
            // fields read afterwards come from it.
            val state = DecoderState()
            // Each char-table entry is mapped through decodeChar. The result is read as a grid
            // with width columns, where index = row * width + column.
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = decodeChar(charTable[i])
            }
            val width = decodeChar(encodedWidth).code
            val output = CharArray(length)
            var pairedLength = length
            // For an odd length the last char is decoded alone by subtracting key. For example,
            // length 5 handles pairs at 0 and 2 and then char 4 by itself.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - key).toChar()
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // An identical pair skips the table, and both chars are simply shifted down by
                    // key.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - key).toChar()
                        output[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.methods.get(-743926803)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(1039, '\u0000', 19) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 1, 0),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-743926803, method)
                            }
                            column = (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The helper's column result is compared with the second column. On a
                        // match, the first index comes from the second helper and the second index
                        // is computed directly.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methods.get(-1282828918)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(741, '\u0000', 26) as Class<*>
                                    method = owner.getMethod(
                                        decodeName(0, 0, 0),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1282828918, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both chars share a row, each column moves one step left with
                            // wraparound. For example, with width 5, column 0 becomes (0 + 5 - 1)
                            // % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // When rows and columns both differ, each char keeps its own row and
                            // takes the other char's column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The final pass XORs every output char with one fixed constant, including the chars
            // that were only key-shifted.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        // Builds a reflective member name from the encoded name bytes.
        private fun decodeName(seed: Byte, start: Int, offset: Short): String {
            // The output holds seed * 3 + 1 bytes. The first byte is start * 2 + 114, and each
            // later byte subtracts the next nameBytes entry, read from index offset * 2 + 4. With
            // seed 0 the loop returns after one byte and never reads nameBytes.
            var value = start * 2 + 114
            var position = offset * 2 + 4
            val last = seed * 3
            val output = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                output[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a negative
                    // code.
                    return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                }
                val step = nameBytes[position]
                position++
                value += -step
            }
        }
    }
}
