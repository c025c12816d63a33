package o

/**
 * Strategy used to apply transformations on a view.
 */
sealed interface TransformationStrategy {

    /**
     * Transformation backed by the given pool mode, AnimationPoolMode.START by default.
     */
    class Pooled(val pool: AnimationPoolMode = AnimationPoolMode.START) : TransformationStrategy

    /**
     * Only Pooled carries a parameter; the other variants are stateless singletons.
     */
    object Default : TransformationStrategy

    object Disabled : TransformationStrategy

    object Enabled : TransformationStrategy

    object Automatic : TransformationStrategy
}
