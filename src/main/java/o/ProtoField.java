/*
 * Empty abstract base typed by a containing message type and a value type.
 */
package o;

public abstract class ProtoField<ContainingType extends MessageType, Type> {
}
