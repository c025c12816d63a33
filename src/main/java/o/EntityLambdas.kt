/*
 * Wraps the empty lambda singletons with composableLambdaInstance, each under its own integer key
 * with false as the second argument. Two wrappers are kept as static properties. The rest are only
 * built during initialization and their results are dropped.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object EntityLambdas {
    @JvmStatic
    var content: Function2<Composer, Int, Unit> = composableLambdaInstance(-1023749866, false, EntityLambda5) as Function2<Composer, Int, Unit>
        private set

    @JvmStatic
    var scopedContent: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(-1394022792, false, CallbackEntityLambda3) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
        private set

    /**
     * Runs after both property initializers, so content and scopedContent are already set when
     * these calls are made.
     */
    init {
        // Further composable lambdas, created but not kept
        composableLambdaInstance(-448652169, false, EntityLambda7)
        composableLambdaInstance(2098467925, false, CallbackEntityLambda6)
        composableLambdaInstance(1103559359, false, EntityLambda10)
        composableLambdaInstance(319435933, false, CallbackEntityLambda8)
        composableLambdaInstance(1648696171, false, EntityLambda9)
        composableLambdaInstance(-994959539, false, CallbackEntityLambda12)
        composableLambdaInstance(1044424363, false, EntityLambda11)
        composableLambdaInstance(-703422839, false, CallbackEntityLambda4)
        composableLambdaInstance(-2107138081, false, EntityLambda1)
        composableLambdaInstance(-535903298, false, EntityLambda2)
    }
}
