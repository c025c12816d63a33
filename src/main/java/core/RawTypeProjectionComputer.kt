/*
 * Chooses the projection for a type parameter's argument during erasure, depending on flexibility
 * and variance. Attributes that are not flexible go to the base computer. Otherwise the result is
 * an invariant argument, an invariant Nothing, an out-projection, or a star projection.
 */
package core

public class RawTypeProjectionComputer : TypeProjectionComputer() {
    override fun computeProjection(
        level: TypeParameterInfo,
        elem: ErasureAttributes,
        iterator: UpperBoundEraser,
        price: TypeModel
    ): Projection {
        if (elem !is FlexibleTypeAttributes) return super.computeProjection(
            level, elem,
            iterator, price
        )
        // Non-raw flexible attributes are treated as inflexible, so only raw attributes can reach
        // the lower-bound branch with their own flexibility.
        val thisTypeAccessors =
            if (elem.isRaw) elem else elem.copy(flexibility = TypeFlexibility.INFLEXIBLE)
        return when (thisTypeAccessors.flexibility) {
            TypeFlexibility.FLEXIBLE_LOWER_BOUND -> BasicProjection(ProjectionVariance.INVARIANT, price)
            TypeFlexibility.INFLEXIBLE, TypeFlexibility.FLEXIBLE_UPPER_BOUND -> {
                // When the parameter's variance forbids out positions, the argument becomes
                // invariant Nothing, taken from the built-ins of the parameter viewed as a
                // Declaration.
                if (!level.variance().allowsOutPosition)
                    BasicProjection(
                        ProjectionVariance.INVARIANT, DeclarationUtils.builtIns(
                            level as Declaration
                        ).builtInClass("Nothing").defaultType() as TypeModel
                    )
                else {
                    val typeParameterUpperBounds = price.typeConstructor()
                    // A generic type constructor keeps the given type as an out-projection; a
                    // constructor without type parameters falls back to a star projection.
                    if (typeParameterUpperBounds.typeParameters()
                            .isNotEmpty()
                    ) BasicProjection(
                        ProjectionVariance.OUT_VARIANCE, price
                    )
                    else StarProjections.starProjection(level, thisTypeAccessors)
                }
            }
        }
    }
}
