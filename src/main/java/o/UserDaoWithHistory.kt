/*
 * Wraps an optional provider lambda in a mutable, Java-visible field.
 */
package o

class UserDaoWithHistory(@JvmField var statusHistoryProvider: (() -> ProvidedValue)? = null) : ProvidedValueSource
