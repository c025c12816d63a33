package external

/**
 * Turns the current user's id into the assignee filter and the store rule of a load request:
 * both are lists holding that one id.
 */
object AssigneeFormatter {
    fun toList(userId: String): MutableList<String> = mutableListOf(userId)

    fun toStoreRule(userId: String): List<String> = listOf(userId)
}
