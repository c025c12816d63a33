package com.branedex.kmm.common.sort

/**
 * Enumeration representing different grouping options.
 *
 * @property realmField The corresponding field name in the Realm database.
 * @property apiField The corresponding field name in the API.
 */
enum class GroupBy(val realmField: String, val apiField: String) {
    /**
     * getDefault and the getByName fallback both return NONE.
     */
    NONE("none", "none"),
    PROPERTY("property", "property"),
    /**
     * Realm and API names differ only here; getByName accepts either spelling.
     */
    TARGET_COMPLETION("dueDate", "due_date"),
    STATUS("status", "status");

    companion object {
        fun getDefault(): GroupBy = NONE

        /**
         * Get the GroupBy option whose Realm or API field matches the given name.
         *
         * @return The matching GroupBy option, or NONE if none matches.
         */
        fun getByName(name: String): GroupBy = entries.find { it.realmField == name || it.apiField == name } ?: NONE
    }
}
