package com.branedex.kmm.common.sort

/**
 * Enum class representing task priority levels.
 *
 * @property weight The weight assigned to each priority level.
 */
enum class Priority(val weight: Int) {
    /**
     * Weights ascend from URGENT(1) to LOW(4), one per level.
     */
    URGENT(1),
    HIGHT(2),
    MEDIUM(3),
    LOW(4);

    companion object {
        /**
         * The default priority level.
         */
        val default = MEDIUM

        /**
         * Get the priority level based on its weight.
         *
         * @param weight The weight of the priority level.
         * @return The priority level corresponding to the given weight, or the default priority level if not found.
         */
        fun getByWeight(weight: Int?): Priority {
            // A null or unmatched weight yields default; e.g. 2 gives HIGHT, 7 or null gives
            // MEDIUM.
            return entries.firstOrNull { weight != null && it.weight == weight } ?: default
        }

        /**
         * List of all available priority levels.
         */
        val all: List<Priority> = listOf(URGENT, HIGHT, default, LOW)
    }
}
