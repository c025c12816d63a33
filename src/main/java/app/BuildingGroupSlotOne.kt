package app

/** @see [EmptyContentLambdas.reason] */
internal object BuildingGroupSlotOne : (SkippableScope, Int) -> Unit {
    override fun invoke(it: SkippableScope, itemCount: Int) {
        // Low two bits must equal 2: 6 qualifies, 7 does not.
        if (itemCount and 0b11 == 2 && it.canSkip()) {
            it.skipGroup()
        }
    }
}
