/*
 * Reports whether android.os.Build can be loaded, checked once and cached.
 */
@file:JvmName("variables")

package o

private val read: Boolean = runCatching {
  Class.forName("android.os.Build")
}.isSuccess

public fun read(): Boolean = read
