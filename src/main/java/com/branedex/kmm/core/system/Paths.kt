/*
 * Returns the app's cache and internal files directories as absolute path strings, re-read from
 * the Context on every property access.
 */
package com.branedex.kmm.core.system

import android.content.Context

class Paths(private val context: Context) {
    val cachesDir: String
        get() = context.cacheDir.absolutePath

    // Temporary files share the cache directory.
    val temporaryDir: String
        get() = context.cacheDir.absolutePath

    val filesDir: String
        get() = context.filesDir.absolutePath
}
