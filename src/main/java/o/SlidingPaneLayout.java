/*
 * Holds two item buffers, each created with Integer.MAX_VALUE as its argument.
 */
package o;

public final class SlidingPaneLayout implements BufferHolder {
    ItemBuffer primaryBuffer = ItemBuffers.create(Integer.MAX_VALUE);
    ItemBuffer secondaryBuffer = ItemBuffers.create(Integer.MAX_VALUE);
}
