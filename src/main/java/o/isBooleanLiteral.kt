/*
 * Gives implementers a default getKoin that obtains its KeywordLiteral through getChildScopes.
 */
package o

interface isBooleanLiteral {
    fun getKoin(): KeywordLiteral = getChildScopes.write().MediaBrowserCompatCustomActionResultReceiver()
}
