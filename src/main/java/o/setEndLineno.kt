/*
 * A getOperand subclass that keeps its own caller and casts the inherited value to isInStrictMode.
 */
package o

class setEndLineno(private val caller: SecureCaller2, function: Function1<in isInStrictMode, Unit>) : getOperand(caller, function, null) {
    override fun read(): SecureCaller2 = caller
    /**
     * Throws ClassCastException when that value is not an isInStrictMode.
     */
    override fun MediaBrowserCompatCustomActionResultReceiver(): isInStrictMode = IconCompatParcelizer() as isInStrictMode
}
