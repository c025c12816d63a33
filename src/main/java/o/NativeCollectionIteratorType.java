/*
 * A NativeElement that can be converted to a NativeCollection.
 */
package o;

public interface NativeCollectionIteratorType
extends NativeElement {
    public NativeCollection toCollection();
}
