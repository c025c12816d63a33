package app

/** @see [EmptyContentLambdas.channelUserType] */
internal object BuildingGroupSlotFour : (SkippableScope, Int) -> Unit {
    override fun invoke(it: SkippableScope, itemCount: Int) {
        // Low two bits must equal 2; canSkip is checked only then.
        if (itemCount and 0b11 == 2 && it.canSkip()) {
            it.skipGroup()
        }
    }
}
