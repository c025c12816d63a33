/*
 * Enumerates log entry categories and resolves a tag string to one of them, falling back to
 * LOG_OTHER_EVENT.
 */
package com.branedex.kmm.log

/**
 * Log entries types enumeration
 */
enum class DumpLogEventType(value: String) {

    LOG_OTHER_EVENT("LOG_OTHER_EVENT"),
    LOG_CLIENT_EVENT("LOG_CLIENT_EVENT"),
    LOG_API_EVENT("LOG_API_EVENT"),
    LOG_REALM_EVENT("LOG_REALM_EVENT");

    companion object {
        fun getByName(alias: String): DumpLogEventType {
            // Compares constant names exactly, so "log_api_event" resolves to LOG_OTHER_EVENT.
            return values().find { it.name == alias }
                ?: LOG_OTHER_EVENT
        }
    }
}
