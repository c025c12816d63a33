/*
 * An Exception whose only constructor takes a required, non-null message.
 */
package o

public class MessageException(message: String) : Exception(message)
