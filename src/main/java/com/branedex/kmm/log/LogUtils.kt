/*
 * Formats text for the file log. Ktor HTTP log lines pass through sanitizeLogApiResponse, which
 * cuts out the body between the BODY START and BODY END markers unless the line is a request or a
 * non-200 response; buildLogBlock then wraps the result in a dashed, timestamped block. The
 * offline-sync builders produce start and end banners, per-entity change lists, and per-change API
 * results. They share getChangeTypeName and stamp the time through DateUtils with one pattern.
 */
package com.branedex.kmm.log

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.core.interfaces.data.LocalChangeHistory
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.utils.DateUtils

object LogUtils {
    /**
     * All five tags are matched as plain substrings anywhere in the message, so their position in
     * the text does not matter.
     */
    const val KTOR_BODY_START_TAG = "BODY START"
    const val KTOR_BODY_END_TAG = "BODY END"
    const val KTOR_SUCCESS_TAG = "RESPONSE: 200"
    const val KTOR_RESPONSE_TAG = "RESPONSE:"
    const val KTOR_REQUEST_TAG = "REQUEST"

    /**
     * Returns the message unchanged when it keeps its body or lacks either marker. A line that has
     * neither REQUEST nor RESPONSE: is also stripped.
     */
    fun sanitizeLogApiResponse(message: String): String {
        // Bodies of requests and failed responses are kept; all other bodies are stripped
        val shouldSanitize = !isRequest(message) && (!isResponse(message) || isSuccessResponse(message))

        var result = message
        // Only the first occurrence of each marker is used, so with several bodies everything from
        // the first start marker through the first end marker is removed.
        val startIndex = message.indexOf(KTOR_BODY_START_TAG)
        val endIndex = message.indexOf(KTOR_BODY_END_TAG)

        // Example: "RESPONSE: 200 BODY START {a} BODY END done" becomes "RESPONSE: 200 " plus " "
        // plus " done". "RESPONSE: 404 BODY START {e} BODY END" is returned whole.
        if (shouldSanitize && startIndex >= 0 && endIndex >= 0) {
            // 8 is the length of KTOR_BODY_END_TAG
            result = message.substring(0, startIndex) + " " + message.substring(endIndex + 8)
        }

        return result
    }

    /**
     * Produces three dashed separator lines around a header of the event type name and the time,
     * followed by the content, each ending in a newline.
     */
    fun buildLogBlock(type: DumpLogEventType, content: String): String {
        val currentDateTime = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val startLog = type.name + " - " + currentDateTime + "\n"
        val contentLog = content + "\n"
        return "-------------------------------------------\n" + startLog +
                "-------------------------------------------\n" + contentLog +
                "-------------------------------------------\n"
    }

    /**
     * "RESPONSE:" also matches success lines, so sanitizing needs both this check and the 200
     * check.
     */
    private fun isResponse(message: String) = message.indexOf(KTOR_RESPONSE_TAG) >= 0
    private fun isSuccessResponse(message: String) = (message.indexOf(KTOR_SUCCESS_TAG) >= 0)
    private fun isRequest(message: String) = (message.indexOf(KTOR_REQUEST_TAG) >= 0)

    /**
     * A null entityType selects the banner form, where isEndMessage picks the finished/total-time
     * text over the started text and changes is ignored. Otherwise the changes are listed under
     * the entity type.
     */
    fun buildOfflineSyncMessage(
        changes: List<LocalChangeHistory>? = null,
        entityType: String? = null,
        isEndMessage: Boolean = false,
        durationText: String = ""
    ): String {
        val currentDateTime = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val logMessage = StringBuilder()
        logMessage.append("-------------------------------------------\n")

        if (entityType == null) {
            if (isEndMessage) {
                logMessage.append("----Push Offline Data Finished at: $currentDateTime ------\n")
                logMessage.append("----Push Offline Data Total Time Taken : $durationText ------\n")
            } else {
                logMessage.append("----Push Offline Data Started at: $currentDateTime -------\n")
            }
        } else {
            val entities = StringBuilder()
            // All changes are appended onto one line separated by dashes. A null or empty list
            // leaves an empty line under the entity heading.
            changes?.forEach {
                val type = getChangeTypeName(it)
                entities.append("Entity Name: ${it.entityName} ----- ")
                entities.append("ParentId: ${it.parentId} ----- ")
                entities.append("Added/Updated/Deleted Field Name: ${it.fieldName} ----- ")
                entities.append("Entity ChildId: ${it.childId} ----- ")
                entities.append("Change Type: $type ----- ")
            }
            logMessage.append("$entityType Entities: \n")
            logMessage.append("${entities.toString()}\n")
        }
        logMessage.append("-------------------------------------------\n")
        return logMessage.toString()
    }

    /**
     * Picks success or failure wording from the response subtype. Error appends the exception and
     * ErrorWithMessage appends the message text.
     */
    fun buildOfflineSyncApiResultMessage(
        response: KmmDataResponse<*>,
        localChangeHistory: LocalChangeHistoryEntity
    ): String {
        val entityType = localChangeHistory.entityName
        val fieldName = localChangeHistory.fieldName
        val changeType = getChangeTypeName(localChangeHistory)

        var messageToBeLogged = ""
        when (response) {
            is KmmDataResponse.Success -> {
                messageToBeLogged += "Sync Offline is successful For ENTITY: "
                messageToBeLogged += "$entityType with id: ${localChangeHistory.parentId}"
                messageToBeLogged += " ---- For FIELD: $fieldName"
                messageToBeLogged += " ---- For Change Type: $changeType\n"
            }

            is KmmDataResponse.Error -> {
                messageToBeLogged += "Sync Offline is failed For ENTITY: "
                messageToBeLogged += "$entityType with id: ${localChangeHistory.parentId}"
                messageToBeLogged += " ---- For FIELD: $fieldName"
                messageToBeLogged += " ---- For Change Type: $changeType\n"
                messageToBeLogged += "With Error: ${response.exception}"
            }

            is KmmDataResponse.ErrorWithMessage -> {
                messageToBeLogged += "Sync Offline is failed For ENTITY: "
                messageToBeLogged += "$entityType with id: ${localChangeHistory.parentId}"
                messageToBeLogged += " ---- For FIELD: $fieldName"
                messageToBeLogged += " ---- For Change Type: $changeType\n"
                messageToBeLogged += "With Error Message: ${response.message}\n"
            }
        }

        // The timestamp is taken after the content is built, so it marks when the result was
        // formatted, not when the call finished.
        val currentDateTime = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val startLog = "Push Offline Data Result For $entityType: $currentDateTime------------------------\n"
        val contentLog = messageToBeLogged + "\n"
        val endLog = "--------------------------\n"
        // Output order is separator, header, separator, content, separator.
        return endLog + startLog + endLog + contentLog + endLog
    }

    /**
     * Prefixes a timestamp line to the same entity/id/field/change-type text used for API results.
     */
    fun buildOfflineChangeMessage(localChangeHistory: LocalChangeHistory): String {
        val entityType = localChangeHistory.entityName
        val fieldName = localChangeHistory.fieldName
        val changeType = getChangeTypeName(localChangeHistory)

        var messageToBeLogged = ""

        messageToBeLogged += "Offline Change Made For ENTITY: "
        messageToBeLogged += "$entityType with id: ${localChangeHistory.parentId}"
        messageToBeLogged += " ---- For FIELD: $fieldName"
        messageToBeLogged += " ---- For Change Type: $changeType\n"

        val currentDateTime = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val startLog = "Offline Change Made at: $currentDateTime"
        val endLog = "--------------------------\n"
        return startLog + endLog + messageToBeLogged + endLog
    }

    /**
     * Example: a recordStatus of "NEW" yields "ADD" and "CHANGE" yields "UPDATE". Any unknown or
     * differently cased value yields an empty string.
     */
    private fun getChangeTypeName(localChangeHistory: LocalChangeHistory): String {
        return when (localChangeHistory.recordStatus) {
            "NEW" -> "ADD"
            "CHANGE" -> "UPDATE"
            "DELETE" -> "DELETE"
            else -> ""
        }
    }
}
