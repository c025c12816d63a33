/*
 * Each write call wraps the inherited write value in a new UncheckedBitmapPool.
 */
package o

class PooledBitmapSource(
    capacity: Int = 8
) : HeaderCollector(
    true,
    capacity
), BitmapProvider {

    override fun write(): LruBitmapPool = UncheckedBitmapPool(write)
}
