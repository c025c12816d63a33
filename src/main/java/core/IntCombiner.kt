/*
 * Declares an operation combining two task ids into one int; Holder's create builds an
 * IntCombinerImpl with the argument 1.
 */
package core

interface IntCombiner {

    fun combine(parentTaskId: Int, childTaskId: Int): Int

    class Holder private constructor() {
        companion object {
            val instance = Holder()

            fun create(): IntCombiner = IntCombinerImpl(1) as IntCombiner
        }
    }

    companion object {
        val holder: Holder
            /**
             * The inline getter reads the companion's single stored value, so every access yields
             * the same Holder.
             */
            inline get() = Holder.instance
    }
}
