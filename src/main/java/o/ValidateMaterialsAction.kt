/*
 * Recomputes a validity flag from two observable sources and stores it in notes.
 */
package o

internal class ValidateMaterialsAction (
    private val notes: MutableObservableValue<Boolean>,
    private val impl: MaterialListUseCaseImpl
) : () -> Unit {
    override fun invoke() {
        write()
    }

    // True only when neither source currently holds true
    fun write() {
        // Null or false in either source counts as not true, so it does not block the result.
        notes.write(
            (MaterialListUseCaseImpl.dispatch(
                arrayOf<Any?>(impl), 1914263347, -1914263334, System.identityHashCode(impl)
            ) as ObservableValue<*>).write() != true && impl.defaultViewModelProviderFactory.write() != true
        )
    }
}
