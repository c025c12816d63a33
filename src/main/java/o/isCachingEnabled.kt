/*
 * Defines an Error type that carries only the message given to Error.
 */
package o

class isCachingEnabled(message: String) : Error(message)
