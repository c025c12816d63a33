package app

/** @see [EmptyContentLambdas.packageType] */
internal object BuildingGroupSlotThree : (SkippableScope, Int) -> Unit {
    override fun invoke(it: SkippableScope, itemCount: Int) {
        // Needs the low two bits to be 2, e.g. 2 or 6.
        if (itemCount and 0b11 == 2 && it.canSkip()) {
            it.skipGroup()
        }
    }
}
