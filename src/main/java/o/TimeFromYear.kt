/*
 * Holds a list of SetRawElem, exposed to Java as a field.
 */
package o

class TimeFromYear(@JvmField val elements: List<SetRawElem>)
