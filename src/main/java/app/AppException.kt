/*
 * Declares an exception type that carries only a message string.
 */
package app

@Marker
public class AppException(s: String) : Exception(s)
