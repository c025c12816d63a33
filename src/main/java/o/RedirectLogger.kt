/*
 * Passes every logged string to a delegate fetched through VariableDeclaration at construction.
 */
package o

class RedirectLogger : isHttpRedirect {
    private val delegate: setIsPostfix =
        VariableDeclaration.RemoteActionCompatParcelizer(setRequestOptions::class.java)!!

    override fun log(s: String) {
        delegate.IconCompatParcelizer(s)
    }
}
