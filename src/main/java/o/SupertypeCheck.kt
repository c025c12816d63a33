package o

/**
 * Runs a supertype search on the lower bound of the given type.
 */
object SupertypeCheck {
    @JvmStatic
    fun check(lhs: TypeModel): Boolean {
        // Throws ClassCastException unless lhs is a ConcreteType whose lower bound is a
        // SimpleTypeModel.
        val lhsClassifier = TypeBounds.lowerBound(lhs as ConcreteType) as SimpleTypeModel
        return SupertypeSearch.hasSupertype(
            CheckerStates.create(false, true, DefaultTypeSystem),
            lhsClassifier,
            CheckerState.SupertypesPolicy.LowerBound
        )
    }
}
