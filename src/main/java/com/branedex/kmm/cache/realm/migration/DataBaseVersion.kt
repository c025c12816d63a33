/*
 * Maps raw schema version numbers to named constants, so a Long read from Realm can be turned into
 * a DataBaseVersion; any number without a constant, and null, resolves to UNKNOWN.
 */
package com.branedex.kmm.cache.realm.migration

/**
 * Defines all database versions. This will allow to run different migration items for every db
 * version.
 */
enum class DataBaseVersion(val number: Long) {
    TEST(-2),
    UNKNOWN(-1),
    VERSION_BASE(0),
    VERSION_ONE(1),
    VERSION_TWO(2),
    VERSION_THREE(3),
    VERSION_FOUR(4),
    VERSION_FIVE(5),
    VERSION_SIX(6),
    VERSION_SEVEN(7),
    VERSION_EIGHT(8),
    VERSION_NINE(9),
    VERSION_TEN(10),
    VERSION_ELEVEN(11),
    VERSION_TWELVE(12),
    VERSION_THIRTEEN(13),
    VERSION_FOURTEEN(14),
    VERSION_FIFTEEN(15),
    VERSION_SIXTEEN(16),
    VERSION_SEVENTEEN(17),
    VERSION_EIGHTEEN(18),
    VERSION_NINETEEN(19),
    VERSION_TWENTY(20),
    VERSION_TWENTY_ONE(21),
    VERSION_TWENTY_TWO(22),
    VERSION_TWENTY_THREE(23),
    VERSION_TWENTY_FOUR(24),
    VERSION_TWENTY_FIVE(25),
    VERSION_TWENTY_SIX(26),
    VERSION_TWENTY_SEVEN(27),
    VERSION_TWENTY_EIGHT(28),
    VERSION_TWENTY_NINE(29),
    VERSION_THIRTY(30),
    VERSION_THIRTY_ONE(31),
    VERSION_THIRTY_TWO(32),
    VERSION_THIRTY_THREE(33),
    VERSION_THIRTY_FOUR(34);


    companion object {
        /**
         * Cached once, so lookups scan one array instead of getting a new copy from values() on
         * each call.
         */
        private val items = DataBaseVersion.values()

        fun getByNumber(number: Long?): DataBaseVersion {
            // Linear search by number: 34 gives VERSION_THIRTY_FOUR, while 35 or null gives
            // UNKNOWN.
            return items.find { it.number == number } ?: UNKNOWN
        }

        fun contains(number: Long?): Boolean {
            // Because UNKNOWN is also the fallback, passing -1 returns false even though a
            // constant carries that number.
            return getByNumber(number) != UNKNOWN
        }
    }
}
