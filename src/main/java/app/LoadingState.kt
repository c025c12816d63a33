package app

/** Whether a files list is being loaded from the server (FilesViewModel sets it around its load). */
object LoadingState {
    @Volatile
    @JvmStatic
    var loading: Boolean = false

    @JvmStatic
    fun isLoading(): Boolean = loading
}
