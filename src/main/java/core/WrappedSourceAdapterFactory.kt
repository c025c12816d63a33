/*
 * Creates a WrappedSourceAdapter for WrappedAdapterSource inputs and returns null for every other
 * source.
 */
package core

class WrappedSourceAdapterFactory : SourceAdapterFactory {

    override fun create(source: AdapterSource): SourceAdapter? {
        return when (source) {
            is WrappedAdapterSource -> WrappedSourceAdapter(source)
            else -> null
        }
    }
}
