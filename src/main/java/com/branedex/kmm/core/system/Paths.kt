package com.branedex.kmm.core.system

import android.content.Context

actual class Paths(private val context: Context) {
    /**
     * Resolved on every access; Android may delete cache contents when storage runs low.
     */
    actual val cachesDir: String
        get() = context.cacheDir.absolutePath

    // Temporary files share the cache directory.
    actual val temporaryDir: String
        get() = context.cacheDir.absolutePath

    actual val filesDir: String
        get() = context.filesDir.absolutePath
}
