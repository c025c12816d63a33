/*
 * Builds BaseModalLayout instances from the held context and optional file name.
 */
package com.branedex.kmm.kvault

import android.content.Context

import o.BaseModalLayout

class AppKVaultStore(private val context: Context, private val fileName: String? = null) {
    /**
     * Creates a new instance on every read.
     */
    val kVault: BaseModalLayout
        get() = BaseModalLayout(this.context, this.fileName)
}
