/*
 * Holds one metadata entry as an immutable pair of string key and value.
 */
package o

class MetaDataEntity(val key: String, val value: String)
