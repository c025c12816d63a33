/*
 * Treats transformTree values as paths, testing whether one lies under another and stripping that
 * prefix.
 */
@file:JvmName("validIcode")

package o

private fun transformTree.RemoteActionCompatParcelizer(outer: transformTree): Boolean =
    if (this == outer) {
      true
    } else {
      outer.read() || (scriptSignature.read(write(), outer.write(), false) && write()[outer.write().length] == '.')
    }

public fun transformTree.MediaBrowserCompatCustomActionResultReceiver(outer: transformTree): transformTree =
    if (RemoteActionCompatParcelizer(outer).not() || outer.read()) {
      this
    } else if (this == outer) {
      transformTree.IconCompatParcelizer
    } else {
      // Strips the prefix plus the separating character: with outer "a.b" and this "a.b.c",
      // substring(4) gives "c".
      transformTree(write().substring(outer.write().length + 1))
    }
