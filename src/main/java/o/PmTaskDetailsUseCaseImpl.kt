/*
 * Holds three fixed resource families. Each is a one-entry list that pairs a numeric resource id
 * with a variant from `ResourceVariant`.
 */
package o

object PmTaskDetailsUseCaseImpl {
    /**
     * Each property is named after its variant, not after its id, so the declaration order does
     * not follow the numbers.
     */
    val second: ResourceFamily = ResourceListFamily(
        arrayOf(
            resourceEntry(
                2131296259,
                ResourceVariant.secondVariant(),
            ),
        ).asList(),
    )

    val first: ResourceFamily = ResourceListFamily(
        arrayOf(
            resourceEntry(
                2131296257,
                ResourceVariant.firstVariant(),
            ),
        ).asList(),
    )
    val third: ResourceFamily = ResourceListFamily(
        arrayOf(
            resourceEntry(
                2131296258,
                ResourceVariant.thirdVariant(),
            ),
        ).asList(),
    )
}
