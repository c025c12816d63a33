package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

object EntityLambdas {
    @JvmStatic
    var content: Function2<Composer, Int, Unit> = ComposableLambdaImpl(-1023749866, false, EntityLambda5) as Function2<Composer, Int, Unit>
        private set

    @JvmStatic
    var scopedContent: Function3<AnimatedContentTransitionScope, Composer, Int, Unit> = ComposableLambdaImpl(-1394022792, false, CallbackEntityLambda3) as Function3<AnimatedContentTransitionScope, Composer, Int, Unit>
        private set

    init {
        // Further composable lambdas, created but not kept
        ComposableLambdaImpl(-448652169, false, EntityLambda7)
        ComposableLambdaImpl(2098467925, false, CallbackEntityLambda6)
        ComposableLambdaImpl(1103559359, false, EntityLambda10)
        ComposableLambdaImpl(319435933, false, CallbackEntityLambda8)
        ComposableLambdaImpl(1648696171, false, EntityLambda9)
        ComposableLambdaImpl(-994959539, false, CallbackEntityLambda12)
        ComposableLambdaImpl(1044424363, false, EntityLambda11)
        ComposableLambdaImpl(-703422839, false, CallbackEntityLambda4)
        ComposableLambdaImpl(-2107138081, false, EntityLambda1)
        ComposableLambdaImpl(-535903298, false, EntityLambda2)
    }
}
