/*
 * Wraps a SourceState, reading its memory handle, size hint, reuse check and decrementer once at
 * construction and returning those saved values, plus the given factory, on every later call.
 */
package o

class ScanState(
    private val source: SourceState,
    private val f: DescriptorFactory
) : SourceState.Extended() {
    private val memory: MemoryHandle = source.memory()
    private val sizeHint: Long? = source.sizeHint()
    private val reuseCheck: ReuseCheck = source.reuseCheck()
    private val decrementer: Decrementer = source.decrementer()

    public override fun memory(): MemoryHandle = memory

    public override fun sizeHint(): Long? = sizeHint

    public override fun reuseCheck(): ReuseCheck = reuseCheck

    public override fun decrementer(): Decrementer = decrementer

    public override fun factory(): DescriptorFactory = f
}
