/*
 * Callback that receives the new width and height whenever dimensions change.
 */
package o;

public interface SimpleVisitorCompanion {
    void onDimensionsChanged(int width, int height);
}
