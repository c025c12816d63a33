/*
 * Builds a curve from sorted time points with float values, maps a position in [0,1] to a phase by
 * integrating the straight segments between the two points around it, and turns that phase plus an
 * offset into a waveform value chosen by mode. spline reads neighbouring points, so points are
 * added before it is used.
 */
package o;

import java.util.Arrays;

public final class getPmTask {
    float[] values = {};
    double[] mTimePoints = new double[0];
    double[] mSlopes;
    String name;
    int mode;
    double twoPi = Math.PI * 2;
    getInspection mCustomWave;
    boolean mDirty = false;

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(this.mTimePoints) + " period=" + Arrays.toString(this.values);
    }

    /**
     * Inserts at the binary-search slot so mTimePoints stays sorted; an equal time goes in front
     * of the element the search found. mSlopes is replaced by a zero-filled array of the new
     * length.
     */
    public final void addPoint(double d, float f) {
        int length = this.values.length + 1;
        int binarySearch = Arrays.binarySearch(this.mTimePoints, d);
        if (binarySearch < 0) {
            binarySearch = (-binarySearch) - 1;
        }
        this.mTimePoints = Arrays.copyOf(this.mTimePoints, length);
        this.values = Arrays.copyOf(this.values, length);
        this.mSlopes = new double[length];
        double[] dArr = this.mTimePoints;
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.values, binarySearch, this.values, binarySearch + 1, (length - binarySearch) - 1);
        this.mTimePoints[binarySearch] = d;
        this.values[binarySearch] = f;
        this.mDirty = false;
    }

    /**
     * After clamping, an exact match returns 0 at index 0 and 1 at any later index; otherwise i
     * and i2 are the right and left neighbours. Example: points 0 and 1, both valued 1, d = 0.5:
     * search gives -2, so i = 1, i2 = 0, slope 0, result mSlopes[0] + 0.5.
     */
    final double spline(double d) {
        double d3 = 0.0d;
        if (d < 0.0d) {
            d = 0.0d;
        } else if (d > 1.0d) {
            d = 1.0d;
        }
        int binarySearch = Arrays.binarySearch(this.mTimePoints, d);
        if (binarySearch > 0) {
            return 1.0d;
        }
        if (binarySearch != 0) {
            binarySearch = -binarySearch;
            int i = binarySearch - 1;
            float[] fArr = this.values;
            float f = fArr[i];
            int i2 = binarySearch - 2;
            float f2 = fArr[i2];
            double[] dArr = this.mTimePoints;
            double d4 = dArr[i];
            double d5 = dArr[i2];
            // Integrates the linear segment between the surrounding points up to d
            double slope = (f - f2) / (d4 - d5);
            d3 = this.mSlopes[i2] + ((f2 - (slope * d5)) * (d - d5)) + ((slope * ((d * d) - (d5 * d5))) / 2.0d);
        }
        return d3;
    }

    public final double wave(double d, double d2) {
        d = spline(d) + d2;
        // Modes: 1 square, 2 triangle (0 at phase 0, 1 at 0.25), 3 rising and 4 falling sawtooth,
        // 5 cosine, 6 one minus a squared triangle, 7 custom wave read at phase mod 1, any other
        // value sine.
        switch (this.mode) {
            case 1:
                return Math.signum(0.5d - (d % 1.0d));
            case 2:
                return 1.0d - Math.abs((((4.0d * d) + 1.0d) % 4.0d) - 2.0d);
            case 3:
                return (((d * 2.0d) + 1.0d) % 2.0d) - 1.0d;
            case 4:
                return 1.0d - (((2.0d * d) + 1.0d) % 2.0d);
            case 5:
                return Math.cos(this.twoPi * d);
            case 6:
                d2 = 1.0d - Math.abs(((d * 4.0d) % 4.0d) - 2.0d);
                return 1.0d - (d2 * d2);
            case 7:
                return this.mCustomWave.read(d % 1.0d);
            default:
                return Math.sin(this.twoPi * d);
        }
    }
}
