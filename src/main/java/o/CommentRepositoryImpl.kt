/*
 * Plain holder types with field-by-field equality, plus two companion objects that build strings
 * through methods looked up by reflection. CommentRepositoryImpl sits at the top and links to a
 * Registry and a Profile. Profile in turn links to a Decoder, Wrapper, Client, Codec, Token and a
 * string map, so equality on the outer object walks this whole graph. Codec's companion init and
 * Decoder's no-argument constructor produce text character by character. Each character goes
 * through static methods that ReflectionCache.loadClass resolves, and each Method is stored in
 * ReflectionCache.methods under a fixed int key, so every lookup happens only once per key.
 */
package o

import app.DecodeState as CharCursor
import app.DecodeState as LongCursor
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class CommentRepositoryImpl {
    @JvmField var registry: Registry? = null
    @JvmField var sessionToken: String? = null
    @JvmField var label: String? = null
    @JvmField var summary: String? = null
    @JvmField var categoryName: String? = null
    @JvmField var title: String? = null
    @JvmField var clientName: String? = null
    @JvmField var profile: Profile? = null
    /**
     * The three Long fields default to 0L, and equals compares them by value.
     */
    @JvmField var recordId: Long = 0L
    @JvmField var rating: Long = 0L
    @JvmField var decoded: Long = 0L

    /**
     * Reads none of the fields: every slot is filled with a literal null or 0L, so every instance
     * prints the same text.
     */
    override fun toString(): String {
        return StringBuilder("CommentRepositoryImpl(MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver=")
            .append(null as String?).append(", MediaBrowserCompatSearchResultReceiver=").append(null as String?)
            .append(", MediaBrowserCompatItemReceiver=").append(null as String?).append(", MediaDescriptionCompat=")
            .append(null as String?).append(", MediaBrowserCompatCustomActionResultReceiver=").append(null as String?)
            .append(", MediaBrowserCompatMediaItem=").append(null as String?).append(", IconCompatParcelizer=")
            .append(0L).append(", MediaMetadataCompat=").append(0L).append(", RemoteActionCompatParcelizer=")
            .append(0L).append(", read=").append(null as Any?).append(", write=").append(null as Any?).append(")")
            .toString()
    }

    /**
     * Always throws NullPointerException. Instances can't be put in a HashMap or HashSet, or in
     * anything else that calls hashCode.
     */
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentRepositoryImpl) return false

        // Compares the seven scalar fields first and the two object references last, so a mismatch
        // on a cheap field returns before the nested equals calls run.
        if (sessionToken != other.sessionToken) return false
        if (label != other.label) return false
        if (summary != other.summary) return false
        if (categoryName != other.categoryName) return false
        if (title != other.title) return false
        if (clientName != other.clientName) return false
        if (recordId != other.recordId) return false
        if (rating != other.rating) return false
        if (decoded != other.decoded) return false
        // Registry.equals also compares its id and its values map.
        if (registry != other.registry) return false
        // Profile.equals goes on to compare Decoder, Wrapper, Codec and Token, and compares Client
        // by identity.
        if (profile != other.profile) return false

        return true
    }

    companion object

    /**
     * Pair of optional strings. The public no-argument constructor is the only way to create one
     * from outside, so both fields start null and are set afterwards.
     */
    class Endpoint private constructor(@JvmField var first: String?, @JvmField var second: String?) {
        constructor() : this(null, null)

        override fun toString(): String {
            return "MediaBrowserCompatItemReceiver(RemoteActionCompatParcelizer=$first, MediaBrowserCompatCustomActionResultReceiver=$second)"
        }

        /**
         * Standard 31-multiplier combination, with null counted as 0. With first null and second
         * "b" the result is 31*0 + "b".hashCode(), which equals "b".hashCode().
         */
        override fun hashCode(): Int {
            var result = first?.hashCode() ?: 0
            result = 31 * result + (second?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Endpoint) return false

            if (first != other.first) return false
            if (second != other.second) return false

            return true
        }

        companion object
    }

    /**
     * Groups an Endpoint with four optional names. hashCode and equals cover all five fields in
     * the same order, so two instances that are equal also hash equally.
     */
    class Metadata private constructor(@JvmField var endpoint: Endpoint?, @JvmField var iconName: String?, @JvmField var remoteName: String?, @JvmField var searchName: String?, @JvmField var writeName: String?) {
        constructor() : this(null, null, null, null, null)

        override fun toString(): String {
            return "MediaBrowserCompatCustomActionResultReceiver(RemoteActionCompatParcelizer=$endpoint, IconCompatParcelizer=$iconName, MediaBrowserCompatCustomActionResultReceiver=$remoteName, read=$searchName, write=$writeName)"
        }

        override fun hashCode(): Int {
            var result = endpoint?.hashCode() ?: 0
            result = 31 * result + (iconName?.hashCode() ?: 0)
            result = 31 * result + (remoteName?.hashCode() ?: 0)
            result = 31 * result + (searchName?.hashCode() ?: 0)
            result = 31 * result + (writeName?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Metadata) return false

            if (endpoint != other.endpoint) return false
            if (iconName != other.iconName) return false
            if (remoteName != other.remoteName) return false
            if (searchName != other.searchName) return false
            if (writeName != other.writeName) return false

            return true
        }

        companion object
    }

    /**
     * Root of the nested graph that CommentRepositoryImpl.profile points to. Each field is
     * compared with its type's equals, so the result depends on how each nested type defines
     * equality.
     */
    class Profile {
        @JvmField var name: String? = null
        @JvmField var decoderRef: Decoder? = null
        @JvmField var endpoint: Wrapper? = null
        @JvmField var client: Client? = null
        @JvmField var codec: Codec? = null
        @JvmField var token: Token? = null
        @JvmField var map: Map<String, String>? = null

        override fun toString(): String {
            return StringBuilder("IconCompatParcelizer(MediaMetadataCompat=").append(null as String?)
                .append(", IconCompatParcelizer=").append(null as Any?).append(", RemoteActionCompatParcelizer=")
                .append(null as Any?).append(", read=").append(null as Any?)
                .append(", MediaBrowserCompatMediaItem=").append(null as Any?)
                .append(", MediaBrowserCompatCustomActionResultReceiver=").append(null as Any?).append(", write=")
                .append(null as Any?).append(")").toString()
        }

        /**
         * Throws unconditionally, so a Profile can't serve as a hash key. Its containing
         * CommentRepositoryImpl can't either.
         */
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false

            if (name != other.name) return false
            if (decoderRef != other.decoderRef) return false
            if (endpoint != other.endpoint) return false
            // Client does not override equals, so two different Client instances never match here,
            // even when both are freshly built.
            if (client != other.client) return false
            if (codec != other.codec) return false
            if (token != other.token) return false
            if (map != other.map) return false

            return true
        }

        companion object {
            init {
                val keys = arrayOf("version", "", "span", "tracer", "", "network")
            }
        }
    }

    /**
     * Single-field box around a Metadata. Its hash is just the Metadata hash, or 0 when record is
     * null.
     */
    class Wrapper private constructor(@JvmField var record: Metadata?) {
        constructor() : this(null)

        override fun toString(): String {
            return "MediaBrowserCompatMediaItem(MediaBrowserCompatCustomActionResultReceiver=$record)"
        }

        override fun hashCode(): Int {
            return record?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapper) return false

            if (record != other.record) return false

            return true
        }

        companion object
    }

    /**
     * Has no equals or hashCode, so comparisons fall back to object identity.
     */
    class Client {
        private var name = "client"
    }

    /**
     * Holds three optional names and an attribute map. The no-argument constructor gives the map a
     * LinkedHashMap, which keeps insertion order for iteration and toString.
     */
    class Codec private constructor(@JvmField var name: String?, @JvmField var iconName: String?, @JvmField var remoteName: String?, @JvmField var attributes: MutableMap<String, Any>) {
        constructor() : this(null, null, null, LinkedHashMap())

        override fun toString(): String {
            return "MediaSessionCompatResultReceiverWrapper(MediaBrowserCompatCustomActionResultReceiver=$name, IconCompatParcelizer=$iconName, RemoteActionCompatParcelizer=$remoteName, read=$attributes)"
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (iconName?.hashCode() ?: 0)
            result = 31 * result + (remoteName?.hashCode() ?: 0)
            // Map.hashCode sums the entry hashes, so two maps with the same entries hash equally
            // whatever order the entries were added in.
            result = 31 * result + attributes.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Codec) return false

            if (name != other.name) return false
            if (iconName != other.iconName) return false
            if (remoteName != other.remoteName) return false
            if (attributes != other.attributes) return false

            return true
        }

        companion object {
            /**
             * Mixing constant that each decodeChars call passes as the third argument to the
             * second reflective routine.
             */
            private var key: Long = -8602158262314275268L
            private var `value`: CharArray = charArrayOf()
            private val nameBytes = byteArrayOf()
            private val nameSeed = 152

            /**
             * Runs once, when the companion is first initialized. It decodes three strings and
             * interns each one. Each call's code, length and offset come from platform calls that
             * are folded through sign tests and shifts.
             */
            init {
                val firstCode = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 33405).toChar()
                val firstLength = ImageFormat.getBitsPerPixel(0) + 3
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                // getPackedPositionForChild sets the top bit, so the packed value is negative. The
                // sign test yields -1, and firstOffset becomes -1 - (-1) = 0.
                val firstOffset = -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val names = arrayOfNulls<String>(3)
                val firstOut = arrayOfNulls<Any>(1)
                decodeChars(firstCode, firstLength, firstOffset, firstOut)
                names[0] = (firstOut[0] as String).intern()

                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The three-way test is the sign of the timeout. A positive timeout gives 1, and
                // the code char is then 1 - 1 = 0.
                val secondCode = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                val secondLength = 4 - Gravity.getAbsoluteGravity(0, 0)
                // View.getDefaultSize(0, 0) returns the size argument, 0, so the offset is 2.
                val secondOffset = View.getDefaultSize(0, 0) + 2
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars(secondCode, secondLength, secondOffset, secondOut)
                names[1] = (secondOut[0] as String).intern()

                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Uses the sign of elapsedRealtime. With positive uptime this adds 1 to 61212.
                val thirdCode = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 61212).toChar()
                val thirdLength = 5 - View.MeasureSpec.getMode(0)
                // Shifting the key repeat delay right by 16 gives 0 for any delay below 65536,
                // which leaves the offset at 6.
                val thirdOffset = 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val thirdOut = arrayOfNulls<Any>(1)
                decodeChars(thirdCode, thirdLength, thirdOffset, thirdOut)
                names[2] = (thirdOut[0] as String).intern()
            }

            // Maps each char of [value] from [offset] through dynamically loaded routines keyed by [code] and [key].
            private fun decodeChars(code: Char, length: Int, offset: Int, out: Array<Any?>) {
                // Works in two passes over length chars. The first pass reads value from offset
                // and runs each char through two reflective routines, int to Long and then (Long,
                // Long, Long, Int) to Long, keeping the results in values. The second pass narrows
                // each Long to a char and builds the string that is written into out[0].
                val cursor = LongCursor()
                val values = LongArray(length)
                cursor.index = 0
                // The loop body never increments cursor.index itself, so the loop ends only if the
                // reflective call that receives the cursor changes that index.
                while (cursor.index < length) {
                    val index = cursor.index
                    val c = value[offset + cursor.index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // Looks up the cached Method under this key first. The class load and name
                        // decoding below run only on the first call in the process.
                        var method = ReflectionCache.methods.get(-222273921)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            // The first argument is the sign of getPackedPositionForGroup(0) plus
                            // 1373. The group packed position for 0 is 0, so this gives 1373.
                            // TextUtils.indexOf on an empty string returns -1, so the char
                            // argument is 0.
                            val type = ReflectionCache.loadClass(
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1373,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                20 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(0, 0, 0, name)
                            // The method is looked up with a primitive int parameter, which
                            // matches the boxed c.code passed in args.
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-222273921, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws in InvocationTargetException,
                        // so rethrowing the cause makes the caller see the routine's own
                        // exception.
                        throw e.cause ?: e
                    }
                    val position = cursor.index.toLong()
                    // The key is read once into a local, so a single call uses one value for every
                    // char.
                    val mixKey = key
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = code.code
                        args[2] = mixKey
                        args[1] = position
                        args[0] = mapped
                        // The Method under this key takes (long, long, long, int). Args are filled
                        // in reverse index order but land in the parameter order: mapped,
                        // position, key, code.
                        var method = ReflectionCache.methods.get(2064621990)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            // Color.rgb(0, 0, 0) is the opaque-black int -16777216, so the third
                            // argument works out to 22. A positive minimum volume makes the first
                            // argument 1001, a zero one 1002.
                            val type = ReflectionCache.loadClass(
                                1002 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (278 - TextUtils.indexOf("", '0', 0)).toChar(),
                                Color.rgb(0, 0, 0) + 16777238
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(0, 2, 0, name)
                            method = type.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods.put(2064621990, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored under index, which was captured before the cursor call below can move
                    // cursor.index.
                    values[index] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // This is the same key that the second pass uses, so in the second pass
                        // the Method is already cached and its lookup branch is skipped.
                        var method = ReflectionCache.methods.get(1487226411)
                        if (method == null) {
                            // Color.rgb(0, 0, 0) + 16777216 is 0, so the char argument is 0. The
                            // first argument stays 1180 as long as the minimum fling velocity is
                            // below 65536.
                            val type = ReflectionCache.loadClass(
                                1180 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                22 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(0, 3, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1487226411, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Both passes share the one cursor, so its index is reset to 0 before rebuilding
                // the chars.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Keeps only the low 16 bits of each Long. A value of 65601 (65536 + 65)
                    // becomes char code 65.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(1487226411)
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0, so this first argument is 1180, the
                            // same as the earlier lookup for this key. TextUtils.lastIndexOf on an
                            // empty string gives -1, so the char argument is 0.
                            val type = ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0) + 1180,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(0, 3, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1487226411, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is passed back through the one-element array rather than by return
                // value.
                out[0] = String(chars)
            }

            // Builds a method name from [nameBytes].
            private fun decodeShorts(size: Byte, base: Short, position: Short, out: Array<Any?>) {
                // With size 0 the result array has 1 - 0 = 1 slot and last is 0. The loop then
                // stores one byte and returns on its first pass without reading nameBytes. For
                // base 0 that byte is 105, for base 2 it is 103, and for base 3 it is 102.
                val bytes = nameBytes
                var current = 105 - base
                // Each unit of size adds two more bytes, but it also makes 1 - doubled smaller, so
                // only size 0 gives a positive array length.
                val doubled = size * 2
                var index = 3 - position * 3
                val result = ByteArray(1 - doubled)
                val last = 0 - doubled
                var count = 0
                if (bytes == null) {
                    current = -current + last
                }
                // Each pass stores the running value, then subtracts the next nameBytes entry from
                // it. The loop stops right after the slot at index last has been written.
                while (true) {
                    index++
                    result[count] = current.toByte()
                    val next = count + 1
                    if (count == last) {
                        // each byte becomes one char with a zero high byte
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    current = -bytes[index] + current
                    count = next
                }
            }
        }
    }

    /**
     * One optional string. Equality and hash depend on that value alone.
     */
    class Rating private constructor(@JvmField var value: String?) {
        constructor() : this(null)

        override fun toString(): String {
            return "RatingCompat(write=$value)"
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rating) return false

            if (value != other.value) return false

            return true
        }

        companion object
    }

    /**
     * Pairs an optional Long id with a LinkedHashMap of numeric values. Both are part of equality,
     * and the map is compared by its entries, not by insertion order.
     */
    class Registry private constructor(@JvmField var id: Long?, @JvmField var values: MutableMap<String, Number>) {
        constructor() : this(null, LinkedHashMap())

        override fun toString(): String {
            return "MediaBrowserCompatSearchResultReceiver(write=$id, MediaBrowserCompatCustomActionResultReceiver=$values)"
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + values.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Registry) return false

            if (id != other.id) return false
            if (values != other.values) return false

            return true
        }

        companion object {
            init {
                arrayOfNulls<String>(1)[0] = "_top_level"
            }
        }
    }

    /**
     * Optional text holder that Decoder.label references. Equality goes by the text.
     */
    class Label private constructor(@JvmField var text: String?) {
        constructor() : this(null)

        override fun toString(): String {
            return "RemoteActionCompatParcelizer(read=$text)"
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            if (text != other.text) return false

            return true
        }

        companion object
    }

    /**
     * Optional text holder that Decoder.title references. Equality goes by the text.
     */
    class Title private constructor(@JvmField var text: String?) {
        constructor() : this(null)

        override fun toString(): String {
            return "MediaDescriptionCompat(IconCompatParcelizer=$text)"
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false

            if (text != other.text) return false

            return true
        }

        companion object
    }

    /**
     * Its toString ignores value and always prints a literal null in that slot.
     */
    class Token {
        @JvmField var value: String? = null

        override fun toString(): String {
            return StringBuilder("MediaSessionCompatToken(MediaBrowserCompatCustomActionResultReceiver=")
                .append(null as String?).append(")").toString()
        }

        /**
         * Throws unconditionally, so Token, and anything that hashes one, can't be used as a hash
         * key.
         */
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Token) return false

            if (value != other.value) return false

            return true
        }

        companion object
    }

    /**
     * The public constructor fills text from defaultText. Building a Decoder therefore runs the
     * reflective decode path and needs every routine it loads to be available.
     */
    class Decoder private constructor(@JvmField var text: String?, @JvmField var label: Label?, @JvmField var title: Title?, @JvmField var rating: Rating?) {
        constructor() : this(defaultText(), null, null, null)

        override fun toString(): String {
            return "read(MediaBrowserCompatCustomActionResultReceiver=$text, RemoteActionCompatParcelizer=$label, write=$title, read=$rating)"
        }

        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + (label?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (rating?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Decoder) return false

            if (text != other.text) return false
            if (label != other.label) return false
            if (title != other.title) return false
            if (rating != other.rating) return false

            return true
        }

        companion object {
            /**
             * Set by initKey when the companion initializes, and passed as the second int to the
             * first routine in decode.
             */
            private var charKey: Int = 0
            private val nameBytes = byteArrayOf()
            private val nameSeed = 245

            init {
                initKey()
            }

            private fun initKey() {
                charKey = -639442026
            }

            private fun defaultText(): String {
                // The sign of uptimeMillis, which is positive on a running device, makes base 267.
                // Color.green(0) is 0, so the length is 7. The shift stays 1 while the fading edge
                // length is below 65536.
                val uptimeMillis = SystemClock.uptimeMillis()
                val base = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 266
                val length = 7 - Color.green(0)
                val shift = 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val source = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(base, length, false, shift, source, out)
                return (out[0] as String).intern()
            }

            // Offsets each char by [base], maps it through a dynamically loaded routine,
            // then rotates the result by [shift] and optionally reverses it.
            private fun decode(base: Int, length: Int, reverse: Boolean, shift: Int, source: CharArray, out: Array<Any?>) {
                // Runs in up to three stages. First each source char is offset by base and
                // replaced by what the reflective routine returns for (char code, charKey). The
                // chars are then rotated left by shift when shift is positive. Finally they are
                // reversed when reverse is true, and the result goes into out[0].
                val cursor = CharCursor()
                var chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    cursor.current = source[cursor.index]
                    // This offset value is written first and then overwritten by the mapped char,
                    // so only its code reaches the routine.
                    chars[cursor.index] = (base + cursor.current.code).toChar()
                    val index = cursor.index
                    val c = chars[index]
                    val mapped = try {
                        val args = arrayOfNulls<Any>(2)
                        // The first call with charKey decodes the method name through decodeBytes.
                        // After that the cached Method is reused.
                        args[1] = charKey
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(-398871381)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                1202 - (android.os.Process.myPid() shr 22),
                                (TextUtils.indexOf("", '0', 0, 0) + 7757).toChar(),
                                24 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // With offset 0 and length 0, decodeBytes yields a one-char name built
                            // from the byte 120.
                            decodeBytes(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-398871381, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException so the routine's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    chars[index] = mapped
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // Receives the cursor twice. As in decodeChars, the loop ends only if this
                        // call changes cursor.index.
                        var method = ReflectionCache.methods.get(-468498406)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                3251 - (ViewConfiguration.getTapTimeout() shr 16),
                                View.combineMeasuredStates(0, 0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-468498406, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Left rotation by shift. With length 7 and shift 1, "abcdefg" becomes "bcdefga".
                // The first copy moves the leading shift chars to the end, and the second moves
                // the rest to the front.
                if (shift > 0) {
                    cursor.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                }

                // Builds the reversed order in a fresh array. The reflective call is the only
                // thing that can move cursor.index, so the loop depends on it to advance.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-468498406)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    3251 - View.resolveSize(0, 0),
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    20 - Color.green(0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-468498406, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }

                // Whichever array is current after the optional rotate and reverse becomes the
                // String.
                out[0] = String(chars)
            }

            // Builds a method name from [nameBytes].
            private fun decodeBytes(offset: Byte, length: Int, skip: Byte, out: Array<Any?>) {
                // With offset 0, length 0 and skip -1, value starts at 120, last is 0 and the
                // array has one slot. The loop stores 120 and returns before reading encoded. A
                // larger length makes each later byte the running sum of the nameBytes entries,
                // starting at index skip + 5.
                val encoded = nameBytes
                var value = offset * 4 + 120
                val last = length * 4
                var position = skip + 4
                val bytes = ByteArray(last + 1)
                var c = -1
                if (encoded == null) {
                    value = position + last
                }
                while (true) {
                    position++
                    c++
                    bytes[c] = value.toByte()
                    if (c == last) {
                        // each byte becomes one char with a zero high byte
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += encoded[position]
                }
            }
        }
    }
}
