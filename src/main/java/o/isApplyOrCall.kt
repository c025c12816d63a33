/*
 * Adapts a call to write on a readAdapterObject into a two-argument function value, with one
 * shared instance kept in a companion field.
 */
package o

class isApplyOrCall {
    // Callable reference to readAdapterObject.write
    class IconCompatParcelizer private constructor() : (readAdapterObject, isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem) -> Any? {

        override fun invoke(obj: readAdapterObject, item: isAlwaysDefinedBoolean.MediaBrowserCompatMediaItem): Any? = obj.write(item)

        companion object {
            @JvmField
            val RemoteActionCompatParcelizer = IconCompatParcelizer()
        }
    }
}
