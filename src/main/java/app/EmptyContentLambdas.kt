package app

/**
 * Each property pairs a distinct fixed key with its own BuildingGroupSlot object.
 */
object EmptyContentLambdas {

    val reason: (SkippableScope, Int) -> Unit = KeyedLambdaImpl(836907051, false, BuildingGroupSlotOne)

    val packageType: (SkippableScope, Int) -> Unit = KeyedLambdaImpl(-297736342, false, BuildingGroupSlotThree)

    val channelUserType: (SkippableScope, Int) -> Unit = KeyedLambdaImpl(1519764251, false, BuildingGroupSlotFour)

    val resolution: (SkippableScope, Int) -> Unit = KeyedLambdaImpl(1545895435, false, BuildingGroupSlotFive)
}
