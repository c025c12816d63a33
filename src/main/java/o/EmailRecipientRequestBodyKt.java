/*
 * Byte iterator base class: next boxes the value from nextByte, and remove is never supported.
 */
package o;

abstract class EmailRecipientRequestBodyKt implements EquipmentModel {
    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
