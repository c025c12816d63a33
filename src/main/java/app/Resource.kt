package app

/**
 * Wraps a value together with an optional message text.
 *
 * Example calls:
 *  - `Resource.Success(work)`
 *  - `Resource.Error("Custom error message.")`
 *  - `Resource.Error("Custom error message.", work)`
 */
sealed class Resource<out T>(val value: T? = null, var text: String? = null) {

    /** Success state holding [value]. */
    class Success<out T>(value: T?) : Resource<T>(value)

    /** Error state with a message in [text] and an optional [value]. */
    class Error<out T>(text: String?, value: T? = null) :
        Resource<T>(value, text)

    /** Loading state. */
    class Loading<T> : Resource<T>(null, null)
}
