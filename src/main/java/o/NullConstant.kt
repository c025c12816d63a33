/*
 * A constant of null whose result is built from the arguments by calling
 * IconCompatParcelizer("Nothing") on them.
 */
package o

internal class NullConstant : doRefMember<Void?>(null) {
    override fun RemoteActionCompatParcelizer(arguments: ConsString): js_concat =
        arguments.MediaBrowserCompatCustomActionResultReceiver().IconCompatParcelizer("Nothing").W_()!!.read(true)!! as js_concat
}
