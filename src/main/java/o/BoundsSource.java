/*
 * Supplies two setBounds objects, each paired with a long value, plus one printList.
 */
package o;

public interface BoundsSource {
    setBounds firstBounds();

    long firstValue();

    printList items();

    setBounds secondBounds();

    long secondValue();
}
