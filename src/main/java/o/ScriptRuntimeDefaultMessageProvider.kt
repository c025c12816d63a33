/*
 * Sealed serializable base whose encoding is delegated to ScriptRuntimeStringIdOrIndex.
 */
package o

import kotlinx.serialization.Serializable

@Serializable(with = ScriptRuntimeStringIdOrIndex::class)
public sealed class ScriptRuntimeDefaultMessageProvider {
    public companion object
}
