package o

interface Logger {
    fun log(message: String)

    /**
     * The empty companion lets extension members be declared on Logger itself.
     */
    companion object
}
