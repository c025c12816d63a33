/*
 * Describes an enum as a serial descriptor: its kind is ENUM, and the descriptors for all elements
 * are built as OBJECT descriptors in one lazy array on first access. Equality and toString use the
 * serial name and element names.
 */
package app

public class StructDescriptor(
  name: kotlin.String,
  size: kotlin.Int
) : GeneratedSerialDescriptor(
  name, null, size
) {
  public override val kind: SerialKind = SerialKind.ENUM

  private val elements: Lazy<Array<SerialDescriptor>> = lazy {
      Array(size) {
        // Names join as name.entry, e.g. Mode and A give Mode.A.
        val elementName = name + "." + names[it]
        buildSerialDescriptor(elementName, StructureKind.OBJECT)
        }
      }

  public override fun getElementDescriptor(index: kotlin.Int) = elements.value[index]

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is SerialDescriptor) return false
    // Any ENUM descriptor with matching name and names is equal, whatever its class.
    if (other.kind !== SerialKind.ENUM) return false
    if (serialName != other.serialName) return false
    if (cachedSerialNames(this) != cachedSerialNames(other)) return false
    return true

  }

  public override fun toString(): kotlin.String {
    return elementNames.joinToString(", ", "$serialName(", ")")
  }

  public override fun hashCode(): kotlin.Int {
    var result = serialName.hashCode()
    var elementsHashCode = 1
    for (element in elementNames) {
      elementsHashCode = 31 * elementsHashCode + element.hashCode()
    }
    result = 31 * result + elementsHashCode

    return result
  }
}
