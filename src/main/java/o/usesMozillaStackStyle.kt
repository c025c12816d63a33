/*
 * Holds two ints fixed at construction and reports them through two overrides of
 * useMozillaStackStyle. Every other override returns zero.
 */
package o

@doScriptableIncrDecr(RemoteActionCompatParcelizer = Script::class)
public class usesMozillaStackStyle(private val first: Int, private val second: Int) : useMozillaStackStyle() {
    public override fun MediaBrowserCompatItemReceiver(): Int = first
    public override fun MediaBrowserCompatCustomActionResultReceiver(): Int = second
    /**
     * These constant zeros do not depend on the constructor arguments.
     */
    public override fun IconCompatParcelizer(): Int = 0
    public override fun MediaMetadataCompat(): Long = 0L
    public override fun RemoteActionCompatParcelizer(): Int = 0
    public override fun read(): Int = 0
    public override fun write(): Int = 0

    public companion object {
    }
}
