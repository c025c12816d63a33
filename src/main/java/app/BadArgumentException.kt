package app

/** Thrown to indicate that a method has been passed an illegal or inappropriate argument */
class BadArgumentException: IllegalArgumentException {

    /**
     * Leaves both the message and the cause null.
     */
    constructor()

    constructor(message: String): super(message)

    constructor(cause: Throwable): super(cause)
}
