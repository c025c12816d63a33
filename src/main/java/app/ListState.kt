package app

/** What a list screen shows: loading, the items, or an error message (BillToViewModel). */
sealed class ListState<out T> {
    data class Loading(val loading: Boolean) : ListState<Nothing>()
    data class Success<T>(val items: List<T>) : ListState<T>()
    data class Error(val message: String) : ListState<Nothing>()
}
