/*
 * Declares how a point is handled for a drawing tool, how the target tool is set, and a tolerance.
 */
package app;

public interface ShapeHandler {
    boolean handle(float x, float y, DrawingTool currentTool);

    void setTarget(DrawingTool target);

    float getTolerance();
}
