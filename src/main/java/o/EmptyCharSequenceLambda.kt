/*
 * Function object that maps every debugger event to empty text, ignoring its argument.
 */
package o

internal object EmptyCharSequenceLambda : (DebuggerEvent) -> CharSequence {
    override fun invoke(debugger: DebuggerEvent): CharSequence {
        return ""
    }

}
