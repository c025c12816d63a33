/*
 * A closed pair of singleton kinds, Plain and Quoted, so when-matches over them can be exhaustive.
 */
package o

public sealed class QuoteKind : ElementKind() {
    public object Plain : QuoteKind()

    public object Quoted : QuoteKind()
}
