/*
 * Declares a canvas contract covering state save and restore, transforms, clipping, and drawing of
 * shapes, paths and images. Static helpers supply ClipMode's default mode when none is given, and
 * default methods unpack a rectangle into its four edges, so implementers provide only the
 * coordinate forms.
 */
package o;

public interface InspectionDao {
    // Przycina do prostokąta w domyślnym trybie
    static void clipRect(InspectionDao dao, CommentDao rect) {
        ClipMode.Companion companion = ClipMode.Companion;
        // Goes through the rect default method, which in turn calls the coordinate clipRect.
        dao.clipRect(rect, companion.getDefault());
    }

    default void clipRect(CommentDao rect, int mode) {
        // Edges are passed in left, top, right, bottom order, matching the coordinate overload.
        clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), mode);
    }

    // Przycina do współrzędnych w domyślnym trybie
    static void clipRect(InspectionDao dao, float left, float top, float right, float bottom) {
        ClipMode.Companion companion = ClipMode.Companion;
        dao.clipRect(left, top, right, bottom, companion.getDefault());
    }

    // Przycina do ścieżki w domyślnym trybie
    static void clipPath(InspectionDao dao, PathShape path) {
        ClipMode.Companion companion = ClipMode.Companion;
        // Path clipping has no default method, so this helper calls the abstract clipPath
        // directly.
        dao.clipPath(path, companion.getDefault());
    }

    /**
     * Same unpacking as clipRect, ending in the abstract coordinate drawRect.
     */
    default void drawRect(CommentDao rect, DrawPaint paint) {
        drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), paint);
    }

    public void saveState();

    public void drawImage(IssueTypeCategoryDao image, long offset, DrawPaint paint);

    public void restoreState();

    public void rotate(float degrees);

    public void drawLine(long start, long end, DrawPaint paint);

    public void clipPath(PathShape path, int mode);

    public void drawPath(PathShape path, DrawPaint paint);

    public void enableDepth();

    public void translate(float dx, float dy);

    /**
     * Every rect-based and default-mode clipRect helper above ends in this method.
     */
    public void clipRect(float left, float top, float right, float bottom, int mode);

    public void scale(float sx, float sy);

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    public void drawCircle(long center, float radius, DrawPaint paint);

    public void saveLayer(CommentDao bounds, DrawPaint paint);

    public void drawImageRect(IssueTypeCategoryDao image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawPaint paint);

    public void concat(float[] matrix);

    public void disableDepth();

    public void drawRect(float left, float top, float right, float bottom, DrawPaint paint);
}
