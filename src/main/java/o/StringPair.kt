/*
 * Holds two strings as read-only properties.
 */
package o

class StringPair(val observedSearchTime:String, val mediaDescription:String)
