/*
 * Single-method contract that returns a long from write().
 */
package o;

public interface TextAppearanceFontCallback {
    long write();
}
