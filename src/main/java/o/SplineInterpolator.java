/*
 * Monotone piecewise cubic Hermite interpolation of vector-valued points over increasing knot
 * positions. The constructor turns each interval's secant slope into per-knot tangents and then
 * limits them. getPosition, positionAt, getSlope and slopeAt find the interval containing a time
 * and evaluate basis or basisDerivative on it. Beyond the knots the curve continues as a straight
 * line along the end slope while monotone is set, and holds the end value otherwise. Both
 * getPosition overloads fill every dimension, while positionAt and slopeAt use only dimension 0.
 */
package o;

import java.lang.reflect.Array;

public final class SplineInterpolator extends Curve {
    private double[] xs;
    private double[][] ys;
    private double[][] tangents;
    /**
     * Selects linear extrapolation (true) or clamping to the end values (false) outside the knot
     * range.
     */
    private boolean monotone = true;
    /**
     * Receives the per-dimension end slopes that getSlope writes while getPosition extrapolates;
     * its length is ys[0].length.
     */
    private double[] scratch;

    /**
     * Requires at least two knots, strictly increasing xs, and one ys row per knot, with every row
     * as long as ys[0]. Equal neighbouring xs divide by zero, and a single knot fails at
     * slopes[filled - 2]. The arrays are kept as given, not copied.
     */
    public SplineInterpolator(double[] xs, double[][] ys) {
        int filled = xs.length;
        int n = ys[0].length;
        scratch = new double[n];
        double[][] slopes = (double[][])Array.newInstance(Double.TYPE, filled - 1, n);
        double[][] tangents = (double[][])Array.newInstance(Double.TYPE, filled, n);
        for (int j = 0; j < n; j = (int)(j + 1)) {
            for (int i = 0; i < filled - 1; i++) {
                // Secant slope of interval i in dimension j; for example, ys 0 then 4 over xs 0
                // then 2 gives 2.
                slopes[i][j] = (ys[i + 1][j] - ys[i][j]) / (xs[i + 1] - xs[i]);
                if (i == 0) {
                    tangents[i][j] = slopes[i][j];
                } else {
                    // Interior knots start with the mean of their two neighbouring secants, while
                    // the two end knots take their single adjacent secant.
                    tangents[i][j] = 0.5D * (slopes[i - 1][j] + slopes[i][j]);
                }
            }
            tangents[filled - 1][j] = slopes[filled - 2][j];
        }
        // Limit the tangents so that each segment stays monotone.
        for (int j = 0; j < filled - 1; j++) {
            for (int k = 0; k < n; k++) {
                if (slopes[j][k] == 0.0D) {
                    // A flat interval gets flat tangents at both ends, so with equal end values
                    // the cubic stays constant across it.
                    tangents[j][k] = 0.0D;
                    tangents[j + 1][k] = 0.0D;
                } else {
                    double a = tangents[j][k] / slopes[j][k];
                    double b = tangents[j + 1][k] / slopes[j][k];
                    double h = Math.hypot(a, b);
                    // When the hypot of the two tangent-to-secant ratios exceeds 9, both ratios
                    // are scaled by 3/h so that their hypot becomes 3. For example, a=6 and b=8
                    // give h=10 and t=0.3, so the ratios become 1.8 and 2.4.
                    if (h > 9.0D) {
                        double t = 3.0D / h;
                        tangents[j][k] = a * t * slopes[j][k];
                        // tangents[j + 1] is shared with the next interval, which may change it
                        // again on the following pass, so the loop order matters.
                        tangents[j + 1][k] = t * b * slopes[j][k];
                    }
                }
            }
        }
        this.xs = xs;
        this.ys = ys;
        this.tangents = tangents;
    }

    @Override
    public final void getPosition(double time, float[] v) {
        int n = this.xs.length;
        int dim = this.ys[0].length;
        if (this.monotone) {
            if (time <= this.xs[0]) {
                getSlope(this.xs[0], scratch);
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    // Extends linearly from the first knot as value plus (time - xs[0]) times the
                    // end slope; for example, y 1, slope 2 and time -0.5 give 0.
                    v[i] = (float)(this.ys[0][i] + ((time - this.xs[0]) * this.scratch[i]));
                }
                return;
            }
            if (time >= this.xs[n - 1]) {
                getSlope(this.xs[n - 1], this.scratch);
                for (int i = 0; i < dim; i++) {
                    v[i] = (float)(this.ys[n - 1][i] + ((time - this.xs[n - 1]) * this.scratch[i]));
                }
                return;
            }
        } else {
            if (time <= this.xs[0]) {
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = (float)this.ys[0][i];
                }
                return;
            }
            if (time >= this.xs[n - 1]) {
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = (float)this.ys[n - 1][i];
                }
                return;
            }
        }
        // The branches above leave xs[0] < time < xs[n - 1] for any non-NaN time, so this scan
        // always finds an interval. A NaN time leaves v untouched.
        for (int j = 0; j < n - 1; j++) {
            if (time == this.xs[j]) {
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = (float)this.ys[j][i];
                }
            }
            if (time < this.xs[j + 1]) {
                double gap = this.xs[j + 1] - this.xs[j];
                // diff runs from 0 at xs[j] to 1 at xs[j + 1]; with xs 0, 2, 4 and time 3, j is 1,
                // gap is 2 and diff is 0.5.
                double diff = (time - this.xs[j]) / gap;
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    // The value is computed in double and narrowed to float only when stored.
                    v[i] = (float)basis(gap, diff, this.ys[j][i], this.ys[j + 1][i],
                            this.tangents[j][i], this.tangents[j + 1][i]);
                }
                return;
            }
        }
    }

    // Cubic Hermite value on one segment of width h at the normalized position t.
    private static double basis(double h, double t, double y0, double y1, double t0, double t1) {
        double t2 = t * t;
        double t3 = t2 * t;
        double t2x3 = 3.0 * t2;
        double hT1 = h * t1;
        double hT0 = h * t0;
        // Expands h00*y0 + h10*h*t0 + h01*y1 + h11*h*t1, scaling the tangents by h because t is
        // normalized. At t=0 the expression gives y0 and at t=1 it gives y1, so the curve passes
        // through the knots.
        return -2.0 * t3 * y1 + t2x3 * y1 + t3 * 2.0 * y0 - t2x3 * y0 + y0 + hT1 * t3 + t3 * hT0 - hT1 * t2
                - h * 2.0 * t0 * t2 + hT0 * t;
    }

    /**
     * Uses the same evaluation as the float overload but keeps full double precision; v needs at
     * least ys[0].length entries.
     */
    @Override
    public final void getPosition(double time, double[] v) {
        int n = this.xs.length;
        int dim = this.ys[0].length;
        if (this.monotone) {
            if (time <= this.xs[0]) {
                getSlope(this.xs[0], this.scratch);
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = this.ys[0][i] + ((time - this.xs[0]) * this.scratch[i]);
                }
                return;
            }
            if (time >= this.xs[n - 1]) {
                getSlope(this.xs[n - 1], this.scratch);
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = this.ys[n - 1][i] + ((time - this.xs[n - 1]) * this.scratch[i]);
                }
                return;
            }
        } else {
            if (time <= this.xs[0]) {
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = this.ys[0][i];
                }
                return;
            }
            if (time >= this.xs[n - 1]) {
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = this.ys[n - 1][i];
                }
                return;
            }
        }
        for (int j = 0; j < n - 1; j++) {
            if (time == this.xs[j]) {
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = this.ys[j][i];
                }
            }
            if (time < this.xs[j + 1]) {
                double gap = this.xs[j + 1] - this.xs[j];
                double diff = (time - this.xs[j]) / gap;
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = basis(gap, diff, this.ys[j][i], this.ys[j + 1][i],
                            this.tangents[j][i], this.tangents[j + 1][i]);
                }
                return;
            }
        }
    }

    // Derivative of the cubic Hermite segment, scaled by h.
    private static double basisDerivative(double h, double t, double y0, double y1, double t0, double t1) {
        double t2 = t * t;
        double t6 = t * 6.0;
        double h3 = 3.0 * h;
        // Computes d/dt of basis, which equals h*t0 at t=0 and h*t1 at t=1, so dividing by h as
        // callers do yields the knot tangents.
        return -6.0 * t2 * y1 + t6 * y1 + 6.0 * t2 * y0 - t6 * y0 + h3 * t1 * t2 + h3 * t0 * t2 - 2.0 * h * t1 * t
                - 4.0 * h * t0 * t + h * t0;
    }

    @Override
    public final void getSlope(double time, double[] v) {
        int n = this.xs.length;
        int dim = this.ys[0].length;
        // Clamps time to the knot range, so any time past either end returns the end slope instead
        // of extrapolating the cubic.
        double t1 = time <= this.xs[0] ? this.xs[0] : (time >= this.xs[n - 1] ? this.xs[n - 1]
                : time);
        for (int j = 0; j < n - 1; j++) {
            // Because the test uses <=, a time exactly on an interior knot is evaluated at t=1 of
            // the left interval, which returns that knot's tangent.
            if (t1 <= this.xs[j + 1]) {
                double h = this.xs[j + 1] - this.xs[j];
                double t = (t1 - this.xs[j]) / h;
                for (int i = 0; i < dim; i = (int)(i + 1)) {
                    v[i] = basisDerivative(h, t, this.ys[j][i], this.ys[j + 1][i], this.tangents[j][i],
                            this.tangents[j + 1][i]) / h;
                }
                break;
            }
        }
    }

    @Override
    public final double slopeAt(double time, int ignored) {
        int n = this.xs.length;
        double t1 = time < this.xs[0] ? this.xs[0] : (time >= this.xs[n - 1] ? this.xs[n - 1]
                : time);
        for (int j = 0; j < n - 1; j++) {
            if (t1 <= this.xs[j + 1]) {
                double h = this.xs[j + 1] - this.xs[j];
                double t = (t1 - this.xs[j]) / h;
                return basisDerivative(h, t, this.ys[j][0], this.ys[j + 1][0], this.tangents[j][0],
                        this.tangents[j + 1][0]) / h;
            }
        }
        // Reached only when no interval matches, for example with a NaN time, where every
        // comparison is false.
        return 0.0D;
    }

    @Override
    public final double positionAt(double time) {
        int n = this.xs.length;
        if (this.monotone) {
            if (time <= this.xs[0]) {
                return this.ys[0][0] + ((time - this.xs[0]) * slopeAt(this.xs[0], 0));
            }
            if (time >= this.xs[n - 1]) {
                return this.ys[n - 1][0] + ((time - this.xs[n - 1]) * slopeAt(this.xs[n - 1], 0));
            }
        } else {
            if (time <= this.xs[0]) {
                return this.ys[0][0];
            }
            if (time >= this.xs[n - 1]) {
                return this.ys[n - 1][0];
            }
        }
        for (int j = 0; j < n - 1; j++) {
            if (time == this.xs[j]) {
                return this.ys[j][0];
            }
            if (time < this.xs[j + 1]) {
                double h = this.xs[j + 1] - this.xs[j];
                double t = (time - this.xs[j]) / h;
                return basis(h, t, this.ys[j][0], this.ys[j + 1][0],
                        this.tangents[j][0], this.tangents[j + 1][0]);
            }
        }
        // A NaN time fails every comparison above and ends here with 0.
        return 0.0D;
    }

    @Override
    public final double[] getKnots() {
        // Returns the stored array itself, so any writes by the caller change the knots this curve
        // evaluates.
        return this.xs;
    }
}
