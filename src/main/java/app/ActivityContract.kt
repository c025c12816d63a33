/*
 * Defines how an input becomes an Intent and how a result code plus an optional Intent become an
 * output, with an optional early result.
 */
package app

import android.content.Context
import android.content.Intent

abstract class ActivityContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    class ImmediateResult<T>(private val result: T) {
        val value: T
            get() = this.result
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getImmediateResult(context: Context, input: I): ImmediateResult<O>? {
        return null
    }
}
