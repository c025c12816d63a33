/*
 * Wraps a Scriptable delegate so it reports as dense and never flagged, and rebuilds copies around
 * the delegate when attributes change. valueOf returns values unchanged unless they are strict or
 * primitive, in which case it rewraps them through wrapIfNeeded.
 */
package o

class ArrayWrapper(private val delegate: Scriptable) : DelegatingScriptable(), Joinable {
    override fun getDelegate(): Scriptable {
        return delegate
    }

    override fun wrap(scriptable: Scriptable): DelegatingScriptable {
        return ArrayWrapper(scriptable)
    }

    /**
     * Replaces attributes on the delegate, not on this wrapper, so the result stays wrapped.
     */
    override fun replaceAttributes(attributes: ValueAttributes): Scriptable {
        return ArrayWrapper(delegate.replaceAttributes(attributes))
    }

    /**
     * Asking for the flag unwraps: the delegate itself is flagged and returned, while false keeps
     * this wrapper.
     */
    override fun appendTo(z: Boolean): UnwrappedValue {
        return if (z) delegate.withFlag(true) else this
    }

    override fun withAttributes(attributes: ValueAttributes): UnwrappedValue {
        return ArrayWrapper(delegate.replaceAttributes(attributes))
    }

    override fun dense(): Boolean {
        return true
    }

    /**
     * A bounded value gets each bound rewrapped separately and keeps its enhancement, if any; any
     * other strict or primitive type throws.
     */
    override fun valueOf(scriptableValue: ScriptableValue): ScriptableValue {
        val result: ScriptableValue
        val iterator = scriptableValue.iterator()
        if (!ScriptRuntime.isStrict(iterator) && !ScriptRuntime.isPrimitive(iterator)) {
            return iterator
        }
        result = when (iterator) {
            is Scriptable -> wrapIfNeeded(iterator)
            is BoundedValue -> ValueEnhancements.wrap(
                BoundedValues.create(wrapIfNeeded(iterator.lowerBound), wrapIfNeeded(iterator.upperBound)),
                if (iterator is EnhancedValue) iterator.getEnhancement() else null
            )
            else -> throw IllegalStateException("Incorrect type: $iterator")
        }
        return result
    }

    // Clears the flag and wraps the result again only when the original value is strict.
    private fun wrapIfNeeded(scriptable: Scriptable): Scriptable {
        val unflagged = scriptable.withFlag(false)
        if (!ScriptRuntime.isStrict(scriptable)) {
            return unflagged
        }
        return ArrayWrapper(unflagged)
    }

    override fun withFlag(z: Boolean): Scriptable {
        return if (z) delegate.withFlag(true) else this
    }

    override fun isFlagged(): Boolean {
        return false
    }
}
