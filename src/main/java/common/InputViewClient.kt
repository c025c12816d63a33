package common

/** A host screen that shows an input error for its fragments. */
interface InputViewClient {
    fun showError(message: String)
}
