package app

/** @see [EmptyContentLambdas.resolution] */
internal object BuildingGroupSlotFive : (SkippableScope, Int) -> Unit {
    override fun invoke(it: SkippableScope, itemCount: Int) {
        // Skips only when itemCount and 3 is 2, e.g. 10.
        if (itemCount and 0b11 == 2 && it.canSkip()) {
            it.skipGroup()
        }
    }
}
