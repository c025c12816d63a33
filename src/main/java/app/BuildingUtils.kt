/*
 * Stores lists and sets of building id strings in BuildingPreferences as serialized text, reads
 * them back, and builds display titles and sort entries for buildings. Readers parse the stored
 * text with TextSerializer into a String array, then copy it into a list or set. If the text is
 * empty, or if parsing throws, they return an empty collection, and a thrown error is logged
 * through Logger. Three public entry points go through dispatch, which turns two integers into a
 * selector and calls one of three private implementations. All members share the object's mutable
 * counters and baseKey; init sets baseKey before any method runs, and decodeString needs it to
 * turn character input into text such as a split delimiter.
 */
package app

import o.ReflectionCache

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import java.io.StringReader
import java.lang.reflect.Method

/**
 * As a Kotlin object, every field below is process-wide state. The shown code reads and writes the
 * counters with no synchronization.
 */
object BuildingUtils {

    /**
     * XOR mask applied to every value decodeString gets back from its first helper. initBaseKey
     * sets it from init, so it holds the constant from that point on.
     */
    private var baseKey: Long = 0
    /**
     * decodeCounter and decodeIndex are rolling values that decodeString keeps in 0..127 with %
     * 128. They feed only parity checks, never the decoded characters.
     */
    private var decodeCounter: Int = 0
    private var decodeIndex: Int = 1

    // Decodes the given chars through reflectively loaded helpers and stores the result in out[0]
    private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
        val remainder = 2 % 2
        // The helpers receive this state object twice and are invoked by reflection. The first
        // loop below only ends if a helper advances state.index, because nothing in this method
        // increments it inside that loop.
        val state = DecodeState()
        state.key = key
        val length = chars.size
        // Holds one masked Long per input character. The second pass turns these into characters.
        val values = LongArray(length)
        state.index = 0
        val start = decodeIndex + 41
        decodeCounter = start % 128
        val startParity = start % 2
        while (state.index < chars.size) {
            val step = decodeCounter + 53
            decodeIndex = step % 128
            val stepParity = step % 2
            val position = state.index
            val c = chars[state.index]
            // The first helper takes the character code plus the state and returns a Long. It is
            // looked up once under id 421346221 in ReflectionCache.methodCache and reused from
            // then on.
            val mixed: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                var method: Any? = ReflectionCache.methodCache[421346221]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // The sign of TypedValue.complexToFloat(0) adds -1, 0 or 1 to 518 to form the
                    // class id passed to ReflectionCache.loadClass.
                    val classId = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 518
                    val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val targetClass = ReflectionCache.loadClass(
                        classId, deadChar,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    // The helper's method name comes from decodeBytes, written into name[0].
                    decodeBytes(zero.toShort(), zeroCopy, zeroCopy.toShort(), name)
                    method = targetClass.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(421346221, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions, so the cause is rethrown. Callers then
                // see the helper's own exception rather than the wrapper.
                throw e.cause ?: e
            }
            // Each stored value is the helper's result XORed with baseKey and the fixed constant.
            // With baseKey set by init, the mask is the same for every character.
            values[position] = mixed xor (baseKey xor -0x4025a80c660affbeL)
            try {
                val args = arrayOf<Any?>(state, state)
                // The second helper is cached under 1868794589 and takes the state twice. Its
                // return value is ignored, so it only has an effect through the state.
                var method: Any? = ReflectionCache.methodCache[1868794589]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0) + 1892,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 23
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1868794589, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = decodeCounter + 99
            decodeIndex = next % 128
            if (next % 2 == 0) {
                val quotient = 3 / 2
            }
        }
        val decoded = CharArray(length)
        state.index = 0
        val second = decodeIndex + 11
        decodeCounter = second % 128
        val secondParity = second % 2
        while (state.index < chars.size) {
            val step = decodeIndex + 37
            decodeCounter = step % 128
            val stepParity = step % 2
            // Long.toInt().toChar() keeps the low 16 bits. For example, 0x10041L becomes 0x10041,
            // and then the char 0x0041.
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                // The same cache slot as the first loop, so it is normally already filled there.
                // The class-lookup arguments here are used only if the slot is still empty.
                var method: Any? = ReflectionCache.methodCache[1868794589]
                if (method == null) {
                    val classId = 1891 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(
                        classId,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                        21 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1868794589, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The caller reads the text back from out[0]. With an empty input array, neither loop
        // runs.
        out[0] = String(decoded)
    }

    private val keySalt: Int = 87
    private val encodedData: ByteArray = byteArrayOf()

    /**
     * Builds length*3+1 bytes. The first is 66 - base*3, and each next byte subtracts the
     * encodedData byte at a cursor that starts at 4 - offset*3. With length 0, only the first byte
     * is written and no source byte is read.
     */
    private fun decodeBytes(offset: Short, base: Byte, length: Short, out: Array<Any?>) {
        val last = length * 3
        var value = 66 - base * 3
        var position = 4 - offset * 3
        val source: ByteArray? = encodedData
        val result = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            var nextPosition = position
            index = 0
            nextPosition++
            value = position + -last
            position = nextPosition
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // The java.lang.String(bytes, hibyte) constructor makes each byte a char whose
                // high byte is 0, so no charset decoding takes place.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            index++
            val delta = source!![position]
            position++
            value += -delta
        }
    }

    /**
     * guardCounter and guardIndex are shared counters that most public methods advance and reduce
     * % 128.
     */
    private var guardCounter: Int = 0
    private var guardIndex: Int = 1

    /**
     * initBaseKey must run first, because decodeString reads baseKey. loadAllowedIds and
     * hasMatchingModule can only reach decodeString after the object is initialized.
     */
    init {
        initBaseKey()
        val counter = guardCounter + 113
        guardIndex = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Picks the implementation to run from the given key values
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, offset: Int, seed: Int): Any? {
        val notKey = key.inv()
        val mixed = (seed or offset).inv()
        // The bitwise terms reduce to key + offset, and seed cancels out. For example,
        // storeFilters passes 488931024 and -488931023, which gives 1 and runs logAndStoreFilters.
        // sortEntryForBuilding passes -401081087 and 401081089, which gives 2 and runs
        // createSortEntry. buildingObjectTitle passes a pair that sums to 0.
        val selector = key * -109 + offset * 111 + (notKey or mixed) * -220 +
                (mixed or (key or offset).inv()) * 220 + ((key or offset.inv()).inv() or (notKey or offset).inv()) * 110
        // Any selector other than 1 or 2, including 0, goes to resolveBuildingObjectTitle. Its
        // args must then hold a Context and a BuildingObject, or the casts there throw.
        return if (selector != 1) {
            if (selector != 2) resolveBuildingObjectTitle(args) else createSortEntry(args)
        } else {
            logAndStoreFilters(args)
        }
    }

    @JvmStatic
    internal fun initBaseKey() {
        baseKey = -3936556729689673485L
    }

    @JvmStatic
    fun placeholderText(): String {
        val i: Int = 2
        val remainder = i % i
        val counter = guardCounter + 77
        guardIndex = counter % 128
        val parity = counter % i
        val next = guardIndex + 49
        guardCounter = next % 128
        if (next % i != 0) {
            val quotient = 53 / 0
        }
        return ""
    }

    @JvmStatic
    fun visibleBuildingIds(user: CurrentUser?): List<String> {
        val i: Int = 2
        val remainder = i % i
        val collection: ArrayList<String> = loadAllowedIds()
        val buildingIds: List<String>
        if (collection.isEmpty()) {
            if (user != null) {
                val userIds = user.buildingIds
                if (userIds != null) {
                    return userIds
                }
            }
            buildingIds = emptyList()
            val counter = guardCounter + 81
            guardIndex = counter % 128
            if (counter % i == 0) {
                val quotient = 4 / 4
            }
        } else {
            buildingIds = collection
            val counter = guardIndex + 33
            guardCounter = counter % 128
            val parity = counter % i
        }
        return buildingIds
    }

    @JvmStatic
    fun restoreIds(allowedIds: List<String>?, setIds: List<String>?, listIds: List<String>?) {
        val i: Int = 2
        val remainder = i % i
        val counter = guardCounter + 23
        guardIndex = counter % 128
        val parity = counter % i
        if (allowedIds != null) {
            persistList(ArrayList<String>(allowedIds))
        }
        if (setIds != null) {
            val next = guardCounter + 109
            guardIndex = next % 128
            val nextParity = next % i
            // toMutableSet drops duplicates and keeps first-seen order. For example, [a, b, a]
            // becomes {a, b}.
            val set: MutableSet<String>? = setIds.toMutableSet()
            if (set != null) {
                clearStoredAndApply()
                storeSet(set)
            }
        }
        if (listIds != null) {
            val next = guardCounter + 85
            guardIndex = next % 128
            if (next % i == 0) {
                listIds.toMutableSet()
                throw NullPointerException()
            }
            val set: MutableSet<String>? = listIds.toMutableSet()
            if (set != null) {
                // This clear must come before saveSet, because saveSet merges in whatever
                // loadStoredList returns. Without it, old list entries would survive alongside
                // listIds.
                clearStored()
                saveSet(set)
            }
        }
    }

    @JvmStatic
    fun persistIds(ids: List<String>) {
        val i: Int = 2
        val remainder = i % i
        BuildingPreferences.setStoredList(TextSerializer().serialize(ids, ids::class.java))
        val counter = guardIndex + 41
        guardCounter = counter % 128
        if (counter % i != 0) {
            val quotient = 19 / 0
        }
    }

    @JvmStatic
    fun loadAllowedIds(): ArrayList<String> {
        val i: Int = 2
        val remainder = i % i
        var stored: String? = BuildingPreferences.getAllowedIds()
        val list: ArrayList<String> = try {
            if (stored.isNullOrEmpty()) {
                ArrayList(0)
            } else {
                // A value that is not an array yet is split and serialized before parsing
                if (stored[0] != '[') {
                    val sequence: CharSequence = Regex("").replace(stored, "")
                    val seed = (android.os.Process.myPid() shr 22) + 22271
                    val chars = charArrayOf('\u709d')
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(seed, chars, decoded)
                    val delimiters = arrayOf((decoded[0] as String).intern())
                    val parts: List<String>? = sequence.split(*delimiters)
                    val serializer = TextSerializer()
                    if (parts != null) {
                        stored = serializer.serialize(parts, parts::class.java)
                    } else {
                        val counter = guardIndex + 29
                        guardCounter = counter % 128
                        if (counter % i != 0) {
                            serializer.serializeNull(NullElement.INSTANCE)
                            throw NullPointerException()
                        }
                        stored = serializer.serializeNull(NullElement.INSTANCE)
                    }
                }
                val serializer = TextSerializer()
                val typeHelper = TypeHelper.forClass(Array<String>::class.java)
                val parsed = if (stored != null) serializer.parse(StringReader(stored), typeHelper) else null
                val values: Array<String> = ClassCaster.wrap(Array<String>::class.java).cast(parsed)
                // The cast relies on the Kotlin standard library's Array.toMutableList returning
                // an ArrayList.
                values.toMutableList() as ArrayList<String>
            }
        } catch (e: Throwable) {
            // Any failure in reading, splitting, parsing or casting is logged and treated as an
            // empty list. That makes the intersection below empty.
            Logger.instance.logError(e)
            ArrayList(0)
        }
        val user: CurrentUser? = CurrentUserProvider.currentUser()
        val buildingIds: List<String>
        if (user != null) {
            val counter = guardIndex + 39
            guardCounter = counter % 128
            val parity = counter % i
            buildingIds = user.buildingIds ?: emptyList()
        } else {
            buildingIds = emptyList()
        }
        // intersect keeps the order of the user's ids. For example, user ids [b1, b2, b3] and
        // stored [b3, b1, x] give [b1, b3]. With no current user, the result is empty.
        val result = ArrayList(buildingIds.intersect(list.toMutableSet()))
        // The preference is read again here. Only a missing value, not an empty string, triggers
        // the write-back.
        if (BuildingPreferences.getAllowedIds() == null) {
            persistList(result)
        }
        return result
    }

    @JvmStatic
    fun clearStored() {
        val i: Int = 2
        val remainder = i % i
        val list = ArrayList<Any?>()
        BuildingPreferences.setStoredList(TextSerializer().serialize(list, list::class.java))
        val counter = guardIndex + 11
        guardCounter = counter % 128
        if (counter % i != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun clearStoredAndApply() {
        val i: Int = 2
        val remainder = i % i
        val list = ArrayList<Any?>()
        val json = TextSerializer().serialize(list, list::class.java)
        BuildingPreferences.setStoredSet(json)
        val counter = guardCounter + 45
        guardIndex = counter % 128
        if (counter % i == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun loadStoredList(): ArrayList<String> {
        val i: Int = 2
        val remainder = i % i
        val list: ArrayList<String> = ArrayList<String>()
        val stored = BuildingPreferences.dispatch(
            arrayOfNulls<Any>(0), 426128421, -426128392, System.currentTimeMillis().toInt()
        ) as String?
        if (TextUtils.isEmpty(stored)) {
            val counter = guardIndex + 25
            guardCounter = counter % 128
            val parity = counter % i
            return list
        }
        return try {
            val serializer = TextSerializer()
            val typeHelper = TypeHelper.forClass(Array<String>::class.java)
            val parsed: Any?
            if (stored == null) {
                parsed = null
            } else {
                parsed = serializer.parse(StringReader(stored), typeHelper)
                val counter = guardCounter + 41
                guardIndex = counter % 128
                if (counter % i == 0) {
                    val quotient = 3 / 2
                }
            }
            val values: Array<String> = ClassCaster.wrap(Array<String>::class.java).cast(parsed)
            values.toMutableList() as ArrayList<String>
        } catch (e: Throwable) {
            Logger.instance.logError(e)
            ArrayList(0)
        }
    }

    @JvmStatic
    fun loadStoredSet(): MutableSet<String> {
        val i: Int = 2
        val remainder = i % i
        val set: MutableSet<String> = LinkedHashSet<String>()
        val stored = BuildingPreferences.dispatch(
            arrayOfNulls<Any>(0), -1205601415, 1205601445, System.currentTimeMillis().toInt()
        ) as String?
        var skip = 0
        if (stored != null && stored.length != 0) {
            val counter = guardCounter + 33
            guardIndex = counter % 128
            if (counter % i == 0) {
                skip = 1
            }
        } else {
            skip = 1
        }
        // Only skip == 1 makes (skip xor 1) equal 0. Null or empty text sets skip, so those cases
        // return the empty LinkedHashSet.
        if ((skip xor 1) != 1) {
            val counter = guardCounter + 103
            guardIndex = counter % 128
            val parity = counter % i
            return set
        }
        return try {
            val serializer = TextSerializer()
            val typeHelper = TypeHelper.forClass(Array<String>::class.java)
            val parsed = if (stored == null) null else serializer.parse(StringReader(stored), typeHelper)
            val values: Array<String> = ClassCaster.wrap(Array<String>::class.java).cast(parsed)
            values.toMutableSet()
        } catch (e: Throwable) {
            Logger.instance.logError(e)
            LinkedHashSet<String>()
        }
    }

    @JvmStatic
    fun storeSet(ids: Set<String>) {
        val i: Int = 2
        val remainder = i % i
        loadStoredSet().addAll(ids)
        val serializer = TextSerializer()
        val json = if (ids == null) {
            val counter = guardIndex + 49
            guardCounter = counter % 128
            val parity = counter % i
            serializer.serializeNull(NullElement.INSTANCE)
        } else {
            val serialized = serializer.serialize(ids, ids::class.java)
            val counter = guardCounter + 25
            guardIndex = counter % 128
            val parity = counter % i
            serialized
        }
        BuildingPreferences.setStoredSet(json)
    }

    @JvmStatic
    fun saveSet(ids: MutableSet<String>) {
        val i: Int = 2
        val remainder = i % i
        ids.addAll(loadStoredList())
        val serializer = TextSerializer()
        val json = if (ids == null) {
            val counter = guardIndex + 115
            guardCounter = counter % 128
            if (counter % i != 0) {
                serializer.serializeNull(NullElement.INSTANCE)
                throw NullPointerException()
            }
            serializer.serializeNull(NullElement.INSTANCE)
        } else {
            serializer.serialize(ids, ids::class.java)
        }
        BuildingPreferences.setStoredList(json)
        val counter = guardCounter + 9
        guardIndex = counter % 128
        if (counter % i == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun buildingTitle(context: Context, building: Building): String {
        val i: Int = 2
        val remainder = i % i
        var title = ""
        if (!TextUtils.isEmpty(building.name)) {
            if (building.name != building.streetAddress) {
                val counter = guardCounter + 27
                guardIndex = counter % 128
                if (counter % i == 0) {
                    TextUtils.isEmpty(building.streetAddress)
                    throw NullPointerException()
                }
                if (!TextUtils.isEmpty(building.streetAddress)) {
                    val next = guardIndex + 31
                    guardCounter = next % 128
                    val parity = next % i
                    val string = context.getString(2131951766, building.name, building.streetAddress)
                    val last = guardIndex + 81
                    guardCounter = last % 128
                    if (last % i != 0) {
                        throw NullPointerException()
                    }
                    return string
                }
            }
            val name = building.name
            if (name != null) {
                title = name
            }
        }
        return title
    }

    @JvmStatic
    fun hasMatchingModule(building: Building): Boolean {
        val i: Int = 2
        val remainder = i % i
        val modules = building.modules
        var found = true
        var match: Any? = null
        if (modules != null) {
            val counter = guardCounter + 31
            guardIndex = counter % 128
            val parity = counter % i
            if (parity == 0) {
                modules.iterator()
                throw NullPointerException()
            }
            for (wrapper in modules) {
                val module = wrapper.module
                val name: String?
                if (module != null) {
                    name = module.name
                    val next = guardCounter + 113
                    guardIndex = next % 128
                    val nextParity = next % i
                } else {
                    name = null
                }
                val seed = 57367 - (ViewConfiguration.getEdgeSlop() shr 16)
                val chars = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, chars, decoded)
                if (name != (decoded[0] as String).intern()) {
                    continue
                }
                val next = guardCounter + 61
                guardIndex = next % 128
                if (next % i == 0) {
                    val quotient = 27 / 0
                }
                match = wrapper
                break
            }
        }
        if (match != null) {
            val counter = guardIndex + 31
            guardCounter = counter % 128
            val parity = counter % i
        } else {
            found = false
        }
        return found
    }

    @JvmStatic
    fun buildingObjectTitle(context: Context, building: BuildingObject): String {
        return dispatch(
            arrayOf<Any?>(context, building), -1440091150, 1440091150, System.currentTimeMillis().toInt()
        ) as String
    }

    /**
     * Formats street address, city and state through resource 2131951764. When the building has a
     * non-empty name, that address is combined with the name through 2131951766, the same resource
     * that buildingTitle uses.
     */
    private fun resolveBuildingObjectTitle(args: Array<Any?>): Any? {
        val context = args[0] as Context
        val addressParts = arrayOfNulls<Any>(3)
        val building = args[1] as BuildingObject
        val i: Int = 2
        val remainder = i % i
        val counter = guardCounter + 35
        guardIndex = counter % 128
        val parity = counter % i
        addressParts[0] = building.streetAddress
        addressParts[1] = building.city
        addressParts[2] = building.state
        val address = context.getString(2131951764, *addressParts)
        if (!TextUtils.isEmpty(building.name)) {
            return context.getString(2131951766, building.name, address)
        }
        val next = guardIndex + 39
        guardCounter = next % 128
        if (next % i != 0) {
            throw NullPointerException()
        }
        return address
    }

    @JvmStatic
    fun sortEntryForBuilding(building: Building, groupBy: GroupBy): SortGroupItem {
        return dispatch(
            arrayOf<Any?>(building, groupBy), -401081087, 401081089, System.currentTimeMillis().toInt()
        ) as SortGroupItem
    }

    /**
     * Builds an entry from id and name with no count, unlike sortEntryForCounts.
     */
    private fun createSortEntry(args: Array<Any?>): Any? {
        val building = args[0] as Building
        val groupBy = args[1] as GroupBy
        val i: Int = 2
        val remainder = i % i
        val id = building.id
        val name = building.name
        val entry = SortGroupItem(groupBy, id, name)
        val counter = guardIndex + 61
        guardCounter = counter % 128
        if (counter % i != 0) {
            throw NullPointerException()
        }
        return entry
    }

    @JvmStatic
    fun sortEntryForCounts(counts: BuildingCounts, groupBy: GroupBy): SortGroupItem {
        val i: Int = 2
        val remainder = i % i
        val counter = guardIndex + 113
        guardCounter = counter % 128
        val parity = counter % i
        val buildingId = counts.buildingId
        val building = counts.building
        val name: String?
        if (building != null) {
            val next = guardCounter + 21
            guardIndex = next % 128
            if (next % i == 0) {
                name = building.name
                val quotient = 68 / 0
            } else {
                name = building.name
            }
        } else {
            val next = guardIndex + 19
            guardCounter = next % 128
            val nextParity = next % i
            name = null
        }
        val count = counts.count
        return SortGroupItem(groupBy, buildingId, name, count)
    }

    @JvmStatic
    fun persistList(ids: List<String>) {
        val i: Int = 2
        val remainder = i % i
        BuildingPreferences.dispatch(
            arrayOf<Any?>(TextSerializer().serialize(ids, ids::class.java)),
            -1436002851, 1436002889, System.currentTimeMillis().toInt()
        )
        val counter = guardCounter + 97
        guardIndex = counter % 128
        if (counter % i == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun storeFilters(buildingIds: Set<String>?) {
        dispatch(arrayOf<Any?>(buildingIds), 488931024, -488931023, System.currentTimeMillis().toInt())
    }

    /**
     * Logs the set through logError, then writes its serialized form, or the serializer's null
     * form when the set is null, through setFilterBuildings. It returns null, which storeFilters
     * discards.
     */
    private fun logAndStoreFilters(args: Array<Any?>): Any? {
        val buildingIds = args[0] as Set<String>?
        val i: Int = 2
        val remainder = i % i
        Logger.instance.logError("saveAllFiltersDefaultBuildings = $buildingIds")
        val serializer = TextSerializer()
        val json = if (buildingIds == null) {
            val counter = guardIndex + 49
            guardCounter = counter % 128
            val parity = counter % i
            serializer.serializeNull(NullElement.INSTANCE)
        } else {
            serializer.serialize(buildingIds, buildingIds::class.java)
        }
        BuildingPreferences.setFilterBuildings(json)
        val counter = guardIndex + 55
        guardCounter = counter % 128
        if (counter % i != 0) {
            throw NullPointerException()
        }
        return null
    }
}
