package o

/**
 * Declares a Long operation that turns a value and a limit into a result under a ResolveMode, plus
 * two Int variants, one with a mode and one without. The Factory companion builds BiasInfoProvider
 * instances once, when it is first initialized. These cover every pairing of -1, 0 and 1, together
 * with IntBias and ModeBias for each of those three values. Seven of the instances are kept and
 * returned through accessors.
 */
interface OfflineInfoProvider {

    fun resolve(
        value: Long,
        limit: Long,
        mode: ResolveMode
    ): Long

    interface ModeIntOp {

        fun resolveWithMode(
            value: Int,
            limit: Int,
            mode: ResolveMode
        ): Int
    }

    interface IntOp2 {
        fun resolveInt(
            value: Int,
            limit: Int
        ): Int
    }

    companion object Factory {
        /**
         * This is the only pair built in its own initializer, ahead of the init block.
         */
        private val negNegProvider: OfflineInfoProvider = BiasInfoProvider(-1f, -1f)

        /**
         * Together with the other uninitialized vals below, this is assigned exactly once in the
         * init block.
         */
        private val iconProvider: OfflineInfoProvider

        private val posPosProvider: OfflineInfoProvider

        private val negReceiver: IntOp2

        private val zeroReceiver: IntOp2

        private val negModeOp: ModeIntOp

        private val zeroModeOp: ModeIntOp

        // Instances that are not kept in a field are still built here.
        init {
            BiasInfoProvider(0f, -1f)
            BiasInfoProvider(1f, -1f)
            BiasInfoProvider(-1f, 0f)
            iconProvider = BiasInfoProvider(0f, 0f)
            BiasInfoProvider(1f, 0f)
            BiasInfoProvider(-1f, 1f)
            BiasInfoProvider(0f, 1f)
            posPosProvider = BiasInfoProvider(1f, 1f)
            // The field types require IntBias to act as IntOp2 and ModeBias to act as ModeIntOp.
            negReceiver = BiasInfoProvider.IntBias(-1f)
            zeroReceiver = BiasInfoProvider.IntBias(0f)
            BiasInfoProvider.IntBias(1f)
            negModeOp = BiasInfoProvider.ModeBias(-1f)
            zeroModeOp = BiasInfoProvider.ModeBias(0f)
            BiasInfoProvider.ModeBias(1f)
        }

        /**
         * Each accessor returns the same shared instance on every call and creates no new object.
         */
        fun negNegProvider(): OfflineInfoProvider = negNegProvider

        fun iconProvider(): OfflineInfoProvider = iconProvider

        fun posPosProvider(): OfflineInfoProvider = posPosProvider

        fun negReceiver(): IntOp2 = negReceiver

        fun zeroReceiver(): IntOp2 = zeroReceiver

        fun negModeOp(): ModeIntOp = negModeOp

        fun zeroModeOp(): ModeIntOp = zeroModeOp
    }
}
