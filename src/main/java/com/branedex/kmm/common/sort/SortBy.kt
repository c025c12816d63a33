package com.branedex.kmm.common.sort

/**
 * Enum class representing different sorting criteria used for sorting tasks.
 *
 * @property realmField The corresponding field name in the Realm database.
 * @property apiField The corresponding field name in the API.
 */
enum class SortBy(val realmField: String, val apiField: String) {
    /**
     * NAME is both getDefault and the getByName fallback.
     */
    NAME("name", "name"),
    CREATION("createdAt", "created_at"),
    TARGET_COMPLETION("dueDate", "due_date"),
    MODIFICATION("updatedAt", "updated_at"),
    PRIORITY("priority", "priority"),
    /**
     * Realm names are camelCase and API names snake_case, e.g. installedAt and installed_at.
     */
    INSTALLED_AT("installedAt", "installed_at"),
    SERVICE_AT("lastServicedAt", "last_serviced_at");

    companion object {
        fun getDefault(): SortBy = NAME
        /**
         * Get the sorting criterion whose Realm or API field matches the given name.
         *
         * @return The matching sorting criterion, or NAME if none matches.
         */
        fun getByName(name: String): SortBy = entries.find { it.realmField == name || it.apiField == name } ?: NAME
    }
}
