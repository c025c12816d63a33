package sdk.pendo.io.models

/**
 * A data class that holds four values.
 */
data class Quadruple<T1, T2, T3, T4>(var first: T1, val second: T2, val third: T3, val fourth: T4)
