/*
 * Immutable set of four integer edge offsets, built from raw values, a Rect, a platform Insets, or
 * the per-edge maximum of two values. Every factory returns the shared ZERO instance when all four
 * edges are 0. Because the constructor is private, an all-zero value is always ZERO, so a == ZERO
 * check is reliable. Other values compare by value through equals. Platform turns plain values
 * into android.graphics.Insets.
 */
package o;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Private so that every instance comes from a factory, which keeps ZERO the only all-zero
     * instance.
     */
    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromRect(Rect r) {
        int left = r.left;
        int top = r.top;
        int right = r.right;
        int bottom = r.bottom;
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Takes the larger value per edge, not the sum: union(of(10,0,0,5), of(4,8,0,0)) gives left
     * 10, top 8, right 0, bottom 5.
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        int left = Math.max(a.left, b.left);
        int top = Math.max(a.top, b.top);
        int right = Math.max(a.right, b.right);
        int bottom = Math.max(a.bottom, b.bottom);
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        // The class is final, so the exact class check accepts any other EdgeInsets.
        if (o == null || getClass() != o.getClass()) { return false; }

        EdgeInsets rhs = (EdgeInsets) o;

        return bottom == rhs.bottom
                && left == rhs.left
                && right == rhs.right
                && top == rhs.top;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in left, top, right, bottom order; int overflow
        // simply wraps.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public final String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }

    public static class Platform {
        public static Insets ofPlatform(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
