/*
 * Gives save-filter, sort, grouping and building-id lookups. Each public method packs its
 * arguments into an array and hands them to dispatch, together with two integer constants and a
 * varying int, then casts the result to its declared type. The companion's counters flowState and
 * flowIndex are shared: every shown routine reads one and rewrites the other, so the branch a call
 * takes depends on earlier calls. Building ids are looked up first in BuildingIdStore, then on the
 * current user, then in a default list.
 */
package shared

import android.view.ViewConfiguration
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import java.util.AbstractCollection

class SaveFilterHelper {

    /**
     * Passes this instance, the filter and the flag. The last argument is this instance's identity
     * hash, where the companion entry points use the clock.
     */
    fun filterNames(obj: SaveFilterObj?, flag: Boolean): List<String>? {
        return dispatch(arrayOf<Any?>(this, obj, flag), 182453270, -182453267,
                System.identityHashCode(this)) as List<String>?
    }

    companion object {
        private var keySeed = 0
        private var keyStep = 0
        private var keyBase = 0
        private var keyShorts: ShortArray? = null
        private var keyCharFirst = '\u0000'
        private var keyCharSecond = '\u0000'
        private var keyBytes: ByteArray? = null
        private var keyCharThird = '\u0000'
        private var keyCharFourth = '\u0000'
        private val decodeTable: ByteArray = byteArrayOf()

        // Counters that drive the branch choices below.
        private var flowState = 0
        /**
         * Every write to either counter is a sum taken modulo 128, so both stay in 0..127, and the
         * parity of the sum chooses the branch.
         */
        private var flowIndex = 0

        private var decodedTextFirst: String? = null
        private var decodedTextSecond: String? = null
        private var decodedTextThird: String? = null
        private var decodedTextFourth: String? = null

        /**
         * Reads args[0] as a CurrentUser or null. It branches on flowIndex+83: for example,
         * flowIndex 1 gives 84, which is even, so this path runs and flowState becomes 84. On that
         * path it starts from the cached ids.
         */
        @JvmStatic
        private fun buildingIdsImpl(args: Array<Any?>): Any? {
            val user = args[0] as CurrentUser?
            val zero = 2 % 2
            val counter = flowIndex + 83
            flowState = counter % 128
            if (counter % 2 == 0) {
                var list: List<String> = cachedBuildingIds()
                val useCase = AddWorkOrderUseCase.INSTANCE
                // A non-empty cached list is returned unchanged even when the use case is enabled.
                // When the use case is disabled, an empty cached list is returned as is.
                if (AddWorkOrderUseCase.isEnabled() && list.isEmpty()) {
                    val next = flowState + 59
                    flowIndex = next % 128
                    if (next % 2 == 0) {
                        val failure = 23 / 0
                    }
                    if (user != null) {
                        val ids = user.buildingIds
                        if (ids != null) {
                            return ids
                        }
                    }
                    // Reached when there is no user or the user's buildingIds is null.
                    list = DefaultList.INSTANCE as List<String>
                }
                return list
            }
            cachedBuildingIds()
            val useCase = AddWorkOrderUseCase.INSTANCE
            AddWorkOrderUseCase.isEnabled()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }

        /**
         * Compares name by content with the string that decodeString writes into out[0]. The
         * parity of flowIndex+9 chooses which length expression is passed.
         */
        @JvmStatic
        fun matchesName(name: String): Boolean {
            val zero = 2 % 2
            val counter = flowIndex + 9
            flowState = counter % 128
            val decoded: Any?
            if (counter % 2 != 0) {
                // Kotlin's Int shl uses only the low five bits of the shift count, and 96 and 31
                // is 0, so this length is the maximum fling velocity plus 40.
                val length = (ViewConfiguration.getMaximumFlingVelocity() shl 96) + 40
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, chars, out)
                decoded = out[0]
            } else {
                // shr 16 keeps only the upper half, so any velocity below 65536 gives a length of
                // 7.
                val length = 7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, chars, out)
                decoded = out[0]
            }
            return name == (decoded as java.lang.String).intern()
        }

        /**
         * Returns BuildingIdStore.currentIds() when it is not empty. Otherwise it copies
         * BuildingIdStore.storedIds() into a list with IterableUtils.toList. A non-empty
         * collection is cast to List, so it must already be one. It advances flowIndex from
         * flowState, by 91 and then by 5 more on the empty path.
         */
        @JvmStatic
        private fun cachedBuildingIds(): List<String> {
            val zero = 2 % 2
            val counter = flowState + 91
            flowIndex = counter % 128
            val parity = counter % 2
            val collection: AbstractCollection<*> = BuildingIdStore.currentIds()
            val list: List<String>
            if (collection.isEmpty()) {
                val next = flowState + 5
                flowIndex = next % 128
                val nextParity = next % 2
                val store = BuildingIdStore.INSTANCE
                list = IterableUtils.toList(BuildingIdStore.storedIds() as Iterable<*>) as List<String>
            } else {
                list = collection as List<String>
            }
            return list
        }

        /**
         * Overwrites the key fields with fixed values. No method in this class calls it, so the
         * fields keep their zero defaults until some caller in the module runs it.
         */
        @JvmStatic
        internal fun initKeys() {
            keyStep = -417095401
            keySeed = 1003532810
            keyBase = 1147623838
            keyBytes = byteArrayOf()
            keyCharFirst = '\u3045'
            keyCharSecond = '\u2dd5'
            keyCharThird = '\u95b6'
            keyCharFourth = '\u34c6'
        }

        /**
         * This and the companion entry points below pass their arguments in declared order, plus
         * the low 32 bits of the current time from Long.toInt. A result of the wrong type raises
         * ClassCastException at the cast.
         */
        @JvmStatic
        fun buildingIds(user: CurrentUser?): List<String>? {
            return dispatch(arrayOf<Any?>(user), 679643172, -679643167,
                    System.currentTimeMillis().toInt()) as List<String>?
        }

        /**
         * Unlike the nullable entry points, a null result here fails the cast to the non-null
         * Boolean.
         */
        @JvmStatic
        fun hasFlag(): Boolean {
            return dispatch(arrayOfNulls<Any>(0), -1596457636, 1596457646,
                    System.currentTimeMillis().toInt()) as Boolean
        }

        @JvmStatic
        fun apiModuleFor(value: String?): ApiModuleEntry? {
            return dispatch(arrayOf<Any?>(value), -368780459,
                    368780476, System.currentTimeMillis().toInt()) as ApiModuleEntry?
        }

        @JvmStatic
        fun sortByForModule(key: String?, type: ModuleType?): SortBy? {
            return dispatch(arrayOf<Any?>(key,
                    type), -1983025522, 1983025531, System.currentTimeMillis().toInt()) as SortBy?
        }

        @JvmStatic
        fun userBuildingIds(user: CurrentUser?): List<String>? {
            return dispatch(arrayOf<Any?>(user), 1242623066, -1242623054,
                    System.currentTimeMillis().toInt()) as List<String>?
        }

        @JvmStatic
        fun screenFor(type: ModuleType?): Screen? {
            return dispatch(arrayOf<Any?>(type), -138465463, 138465463,
                    System.currentTimeMillis().toInt()) as Screen?
        }

        @JvmStatic
        fun filterKeys(obj: SaveFilterObj?): List<String>? {
            return dispatch(arrayOf<Any?>(obj), 1164330455, -1164330448,
                    System.currentTimeMillis().toInt()) as List<String>?
        }

        /**
         * Same non-null Boolean cast as hasFlag, so dispatch must return a Boolean here.
         */
        @JvmStatic
        fun canUse(obj: SaveFilterObj?, type: ModuleType?): Boolean {
            return dispatch(arrayOf<Any?>(obj, type), -1458766638, 1458766640,
                    System.currentTimeMillis().toInt()) as Boolean
        }

        /**
         * Returns Unit, so the callback is how any string result reaches the caller.
         */
        @JvmStatic
        fun reportPair(first: String?, second: String?, callback: (String) -> Unit) {
            dispatch(arrayOf<Any?>(first, second, callback), 569060030, -569060014,
                    System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun reportResult(callback: (String) -> Unit) {
            dispatch(arrayOf<Any?>(callback), -1317641422, 1317641426,
                    System.currentTimeMillis().toInt())
        }

        /**
         * The two filterFor overloads differ only by the ModuleType argument, and each passes its
         * own constant pair to dispatch.
         */
        @JvmStatic
        fun filterFor(obj: SaveFilterObj?): SaveFilterObj? {
            return dispatch(arrayOf<Any?>(obj),
                    -571065089, 571065100, System.currentTimeMillis().toInt()) as SaveFilterObj?
        }

        @JvmStatic
        fun filterFor(obj: SaveFilterObj?, type: ModuleType?): SaveFilterObj? {
            return dispatch(arrayOf<Any?>(obj,
                    type), -816242124, 816242132, System.currentTimeMillis().toInt()) as SaveFilterObj?
        }

        @JvmStatic
        fun buildingFor(value: String?): BuildingIdUpdate? {
            return dispatch(arrayOf<Any?>(value), 1646510735, -1646510722,
                    System.currentTimeMillis().toInt()) as BuildingIdUpdate?
        }

        /**
         * Takes the helper instance as an explicit argument, whereas filterNames passes this.
         */
        @JvmStatic
        fun sortByFor(helper: SaveFilterHelper?, key: String?): SortBy? {
            return dispatch(arrayOf<Any?>(helper,
                    key), -153196184, 153196190, System.currentTimeMillis().toInt()) as SortBy?
        }

        @JvmStatic
        fun groupByFor(obj: SaveFilterObj?): GroupBy? {
            return dispatch(arrayOf<Any?>(obj),
                    -1433285922, 1433285936, System.currentTimeMillis().toInt()) as GroupBy?
        }

        @JvmStatic
        fun typeFor(type: ModuleType?): ModuleType? {
            return dispatch(arrayOf<Any?>(type),
                    1820293614, -1820293613, System.currentTimeMillis().toInt()) as ModuleType?
        }

        /**
         * The result is cast to a star-projected List, so callers get no element type from this
         * cast.
         */
        @JvmStatic
        fun keysFor(helper: SaveFilterHelper?, obj: SaveFilterObj?): List<*>? {
            return dispatch(arrayOf<Any?>(helper, obj), -1046832224, 1046832239,
                    System.currentTimeMillis().toInt()) as List<*>?
        }

        // Builds a string from the encoded byte table.
        @JvmStatic
        private fun decodeBytes(offset: Int, length: Byte, seed: Short, out: Array<Any?>) {
            // The first output byte is seed*2+65; for example, seed 0 gives 65. Each later byte
            // subtracts the next table entry from the running value.
            var value = seed * 2 + 65
            val table = decodeTable
            // A negative length is expected. For example, length -2 gives scaledLength -8, a
            // result of 9 bytes and a last index of 8, so positions 0..8 are filled.
            val scaledLength = length * 4
            // The table read starts at 4 - offset*4; offset 1 starts at index 0.
            var index = 4 - offset * 4
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            if (table == null) {
                value = -value + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This constructor uses 0 as the high byte, so each char is its byte's
                    // unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = -table[index] + value
                index++
            }
        }
    }
}
