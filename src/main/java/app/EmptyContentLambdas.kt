/*
 * Wraps four no-content bodies as composable lambda singletons, each under a fixed integer key
 * with tracking off.
 */
package app

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object EmptyContentLambdas {

    /**
     * Created once at object init, so every caller shares the same instance.
     */
    val reason: ComposableLambda = composableLambdaInstance(836907051, false, BuildingGroupSlotOne)

    val packageType: ComposableLambda = composableLambdaInstance(-297736342, false, BuildingGroupSlotThree)

    val channelUserType: ComposableLambda = composableLambdaInstance(1519764251, false, BuildingGroupSlotFour)

    val resolution: ComposableLambda = composableLambdaInstance(1545895435, false, BuildingGroupSlotFive)
}
