/*
 * Thrown for an illegal header name character; the reported code keeps only its low eight bits.
 */
package o

public class HeaderNameException(private val name: String, private val index: Int) : IllegalArgumentException("Header name '$name' contains illegal character '${name[index]}' (code ${name[index].toInt() and 0xff})")
