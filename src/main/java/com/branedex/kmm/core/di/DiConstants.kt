/*
 * Compile-time string constants used as lookup keys; const val means their values are inlined into
 * every use site, so changing one requires recompiling its users.
 */
package com.branedex.kmm.core.di

object DiConstants {
    /**
     * The value here differs from the constant's name, so callers must use the constant rather
     * than retype its name.
     */
    const val SESSION_SCOPE_KEY = "PRISM_SCOPE_SESSION"
    const val REST_API_SCOPE_KEY = "REST_API_SCOPE"
    const val JSON_SERIALIZER_KEY = "JSON_SERIALIZER"
    const val BEARER_TOKEN_KEY = "BEARER_TOKEN_KEY"
    const val BEARER_IMPERSONATION_TOKEN_KEY = "BEARER_IMPERSONATION_TOKEN_KEY"
    const val BEARER_ACCESS_TOKEN_KEY = "BEARER_ACCESS_TOKEN_KEY"
    const val BEARER_REFRESH_TOKEN_KEY = "BEARER_REFRESH_TOKEN_KEY"
    const val IMPERSONATION_FLAG = "IMPERSONATION_FLAG"
    /**
     * This key's value drops the KEY suffix, as do REST_API_SCOPE_KEY, JSON_SERIALIZER_KEY and
     * API_URL_KEY.
     */
    const val DB_NAME_KEY = "DB_NAME"
    const val ENCRYPTION_KEY = "ENCRYPTION_KEY"
    const val TESTING_IGNORE_PLATFORM_TARGET = "TESTING_IGNORE_PLATFORM_TARGET"
    const val API_URL_KEY = "API_URL"
}
