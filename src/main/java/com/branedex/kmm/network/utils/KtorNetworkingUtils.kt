package com.branedex.kmm.network.utils

import o.getAdapterFromType

class KtorNetworkingUtils {
    companion object {
        fun getDefaultHeadersMap(token: String): HashMap<String, String>? {
            return try {
                return hashMapOf(Pair(getAdapterFromType.IconCompatParcelizer(), "Bearer $token"))
            } catch (e: Exception) {
                e.printStackTrace()
                // Both paths return a map, never null; on failure no headers are sent.
                hashMapOf()
            }
        }
    }
}
