/*
 * An IllegalArgumentException with either no details or a wrapped cause.
 */
package o

class InvalidInputException : IllegalArgumentException {
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
