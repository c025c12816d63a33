/*
 * Forwards a non-null string, together with f, to the use case's onFileReady; a null string is
 * ignored.
 */
package o

internal class StringResultConsumer (
    private val impl: MaterialListUseCaseImpl,
    private val f: Float
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        consume(s)
    }

    fun consume(s: String?) {
        s?.let {
            MaterialListUseCaseImpl.onFileReady(
                impl,
                it,
                f
            )
        }
    }
}
