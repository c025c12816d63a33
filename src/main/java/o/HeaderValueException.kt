/*
 * Thrown for an illegal header value character; index must lie inside value, or building the
 * message itself throws.
 */
package o

public class HeaderValueException(private val value: String, private val index: Int) : IllegalArgumentException("Header value '$value' contains illegal character '${value[index]}' (code ${value[index].toInt() and 0xff})")
