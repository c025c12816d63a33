/*
 * Wraps a string as a FieldOffset whose name and text form both return it.
 */
package o

data class FieldName(private val value: String) : FieldOffset
{
	override fun name() = this.value
	override fun toString() = this.value
}
