/*
 * Declares two constants, Min and Max, that carry no other state.
 */
package o

enum class ServiceHistoryDao {
    Min,
    Max
}
