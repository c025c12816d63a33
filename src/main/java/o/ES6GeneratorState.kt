/*
 * Delegates resume to an assigned thawer; resuming before assignment throws.
 */
package o

internal class ES6GeneratorState : ThrowDelegate {
    lateinit var thawer: GeneratorThawer

    override fun resume(input: EqualSets): GeneratorResult {
        return thawer.thaw(input)
    }
}
