/*
 * Collects entries, each a position in hundredths plus four floats, and turns them into a
 * time-varying value that oscillates around a spline. build must run after the entries are added.
 * It sorts them by position and copies them into CurveBuffers. It feeds the position and start
 * pairs to the WaveOscillator and normalises its periods, then fits a SplineCurve through each
 * entry's slope, weight and value. getValue and getDerivative then evaluate at a time in [0, 1] by
 * combining the spline's three components with the oscillator's output.
 */
package o;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public abstract class CompletedEntityFactory {
    /**
     * Refitted by every build call over start*0.01 against the rows (value, slope, weight).
     */
    private SplineCurve spline;
    /**
     * Null until build runs on a non-empty list; getValue and getDerivative dereference it, so
     * they must be called after build.
     */
    private CurveBuffers buffers;
    public String name;
    /**
     * type, spec and variant are overwritten by each addEntry; build passes type as the
     * oscillator's wave shape and spec as its custom-shape text.
     */
    public int type = 0;
    public String spec = null;
    public int variant = 0;
    public ArrayList<Entry> entries = new ArrayList<>();

    /**
     * One control point: position is in hundredths of the unit interval (50 means 0.5), start
     * feeds the oscillator's period curve, and slope, weight and value become the spline's three
     * components in that order.
     */
    public static final class Entry {
        int position;
        float start;
        float slope;
        float weight;
        float value;

        public Entry(int i, float f, float f2, float f3, float f4) {
            this.position = i;
            this.value = f4;
            this.slope = f2;
            this.start = f;
            this.weight = f3;
        }
    }

    /**
     * Working state for one build: parallel arrays in sorted entry order, the oscillator, the
     * optional multi-point spline, and the scratch arrays values and derivative, which getValue
     * and getDerivative overwrite on every call.
     */
    static final class CurveBuffers {
        float[] ys;
        private final int indexZero;
        private final int variant;
        private int kind;
        private final int indexOne;
        private final int indexTwo;
        double[] positions;
        float[] xs;
        float[] slopes;
        float scale;
        SplineCurve evaluator;
        WaveOscillator curve;
        double[] values;
        float[] weights;
        double[] derivative;
        private float[] buffer;

        /**
         * i becomes the wave shape, str the custom shape text and i3 the length of every per-entry
         * array; i2 is only stored.
         */
        CurveBuffers(int i, String str, int i2, int i3) {
            WaveOscillator oscillator = new WaveOscillator();
            this.curve = oscillator;
            this.indexZero = 0;
            this.indexOne = 1;
            this.indexTwo = 2;
            this.kind = i;
            this.variant = i2;
            oscillator.waveShape = i;
            oscillator.customShape = str;
            if (str != null) {
                // Reads the comma-separated values between the parentheses and repeats them one period to each side
                int iIndexOf = str.indexOf(40) + 1;
                int iIndexOf2 = str.indexOf(44, iIndexOf);
                // Upper bound on how many numbers the text can hold, since each number needs at
                // least one character plus a separator.
                double[] dArr = new double[str.length() / 2];
                int i4 = 0;
                while (iIndexOf2 != -1) {
                    dArr[i4] = Double.parseDouble(str.substring(iIndexOf, iIndexOf2).trim());
                    iIndexOf = iIndexOf2 + 1;
                    iIndexOf2 = str.indexOf(44, iIndexOf);
                    i4++;
                }
                dArr[i4] = Double.parseDouble(str.substring(iIndexOf, str.indexOf(41, iIndexOf)).trim());
                double[] dArrCopyOf = Arrays.copyOf(dArr, i4 + 1);
                int length = dArrCopyOf.length;
                // With three values 0, 0.5, 1: length2 is 7 and d is 0.5. The originals go to
                // indexes 2 to 4 at x 0, 0.5, 1, the right copies to indexes 5 and 6 at x 1.5, 2
                // with y raised by 1, and the left copies to indexes 0 and 1 at x -1, -0.5 with x
                // and y lowered by 1 plus d.
                int length2 = (length * 3) - 2;
                int length3 = dArrCopyOf.length - 1;
                double d = 1.0 / length3;
                double[][] dArr2 = new double[length2][1];
                double[] dArr3 = new double[length2];
                for (int i5 = 0; i5 < length; i5++) {
                    double d2 = dArrCopyOf[i5];
                    int i6 = i5 + length3;
                    dArr2[i6][0] = d2;
                    double d3 = i5 * d;
                    dArr3[i6] = d3;
                    // Index 0 gets no copies: its right copy would land at x 1, where the last
                    // original already sits.
                    if (i5 > 0) {
                        int i7 = (length3 << 1) + i5;
                        dArr2[i7][0] = d2 + 1.0;
                        dArr3[i7] = d3 + 1.0;
                        int i8 = i5 - 1;
                        dArr2[i8][0] = (d2 - 1.0) - d;
                        dArr3[i8] = (d3 - 1.0) - d;
                    }
                }
                oscillator.customCurve = new PeriodicCurve(dArr3, dArr2);
            }
            // Each per-entry array gets one slot per entry; build fills them.
            this.ys = new float[i3];
            this.positions = new double[i3];
            this.xs = new float[i3];
            this.slopes = new float[i3];
            this.weights = new float[i3];
            this.buffer = new float[i3];
        }
    }

    @Override
    public String toString() {
        // Name followed by one "[position , value]" pair per entry with at most two decimals, e.g.
        // "[50 , 0.33] " for position 50 and value 0.333.
        String str = this.name;
        NumberFormat numberFormat = new DecimalFormat("##.##");
        for (Entry entry : this.entries) {
            str = str + "[" + entry.position + " , " + numberFormat.format(entry.value) + "] ";
        }
        return str;
    }

    /**
     * Component 0 of the spline is an offset, component 1 goes to the oscillator with f, and
     * component 2 scales the oscillator output. With a single entry that entry's constants are
     * used instead of the spline. Example: components (1, 0, 2) and oscillator output 0.5 give 1 +
     * 0.5 * 2 = 2.
     */
    public final float getValue(float f) {
        CurveBuffers curveBuffers = this.buffers;
        SplineCurve evaluator = curveBuffers.evaluator;
        if (evaluator != null) {
            evaluator.getPosition(f, curveBuffers.values);
        } else {
            double[] dArr = curveBuffers.values;
            dArr[0] = curveBuffers.slopes[0];
            dArr[1] = curveBuffers.weights[0];
            dArr[2] = curveBuffers.ys[0];
        }
        double[] dArr2 = curveBuffers.values;
        return (float) (dArr2[0] + (curveBuffers.curve.getValue(f, dArr2[1]) * curveBuffers.values[2]));
    }

    /**
     * Differentiates getValue by the product rule: offset slope, plus oscillator value times
     * amplitude slope, plus oscillator slope times amplitude. Without a spline the component
     * slopes are taken as zero.
     */
    public final float getDerivative(float f) {
        CurveBuffers curveBuffers = this.buffers;
        SplineCurve evaluator = curveBuffers.evaluator;
        if (evaluator != null) {
            double d = f;
            evaluator.getSlope(d, curveBuffers.derivative);
            // Positions are refreshed because the oscillator value, the phase and the last term
            // all read values.
            curveBuffers.evaluator.getPosition(d, curveBuffers.values);
        } else {
            double[] dArr = curveBuffers.derivative;
            dArr[0] = 0.0d;
            dArr[1] = 0.0d;
            dArr[2] = 0.0d;
        }
        WaveOscillator oscillator = curveBuffers.curve;
        double d2 = f;
        double value = oscillator.getValue(d2, curveBuffers.values[1]);
        WaveOscillator oscillator2 = curveBuffers.curve;
        double d3 = curveBuffers.values[1];
        double d4 = curveBuffers.derivative[1];
        // Phase used by the shape formulas: spline component 1 plus the oscillator's own phase at
        // f.
        double phase = d3 + oscillator2.getPhase(d2);
        // Times at or beyond the ends are moved just inside (0, 1) before the search.
        if (d2 <= 0.0d) {
            d2 = 1.0E-5d;
        } else if (d2 >= 1.0d) {
            d2 = 0.999999d;
        }
        // Slope of the piecewise-linear period curve at the clamped time
        int iBinarySearch = Arrays.binarySearch(oscillator2.positions, d2);
        double periodSlope;
        // An exact hit gives 0; a negative result -(k+1) means the time lies between
        // positions[k-1] and positions[k], and those two points are used.
        if (iBinarySearch > 0) {
            periodSlope = 0.0d;
        } else if (iBinarySearch != 0) {
            int i = -iBinarySearch;
            int i2 = i - 1;
            float f5 = oscillator2.periods[i2];
            int i3 = i - 2;
            float f6 = oscillator2.periods[i3];
            double d9 = oscillator2.positions[i2];
            double d10 = oscillator2.positions[i3];
            double d11 = (f5 - f6) / (d9 - d10);
            // Line through the two neighbouring (position, period) points, evaluated at the
            // clamped time; periods 2 at 0 and 4 at 1 give 3 at 0.5.
            periodSlope = (f6 - (d10 * d11)) + (d2 * d11);
        } else {
            periodSlope = 0.0d;
        }
        // Rate of phase change: the interpolated period plus the slope of spline component 1.
        double frequency = periodSlope + d4;
        double waveSlope;
        // Each case is the time derivative of that shape's wave at this phase, scaled by frequency
        // through the chain rule.
        switch (oscillator2.waveShape) {
            case 1:
                waveSlope = 0.0d;
                break;
            case 2:
                // Slope is plus or minus 4 * frequency, with the sign set by where the phase falls
                // in the cycle: phase 0.1 gives (3.4 % 4) - 2 = 1.4, so positive, and phase 0.6
                // gives -0.6, so negative.
                waveSlope = frequency * 4.0d * Math.signum((((phase * 4.0d) + 3.0d) % 4.0d) - 2.0d);
                break;
            case 3:
                // Cases 3 and 4 have constant slopes of opposite sign.
                waveSlope = frequency * 2.0d;
                break;
            case 4:
                waveSlope = -frequency * 2.0d;
                break;
            case 5:
                // Derivative of cos(omega * phase).
                waveSlope = -oscillator2.omega * frequency * Math.sin(oscillator2.omega * phase);
                break;
            case 6:
                waveSlope = frequency * 4.0d * ((((phase * 4.0d) + 2.0d) % 4.0d) - 2.0d);
                break;
            case 7:
                // Slope of the custom periodic curve at the phase reduced modulo 1.
                waveSlope = oscillator2.customCurve.getSlope(phase % 1.0d, 0);
                break;
            default:
                // Derivative of sin(omega * phase).
                waveSlope = frequency * oscillator2.omega * Math.cos(oscillator2.omega * phase);
                break;
        }
        double[] dArr2 = curveBuffers.derivative;
        return (float) (dArr2[0] + (value * dArr2[2]) + (waveSlope * curveBuffers.values[2]));
    }

    /**
     * Appends an entry and overwrites the shared settings; an i3 of -1 keeps the current variant.
     * onEntryAdded runs after type and variant are set but before spec, so an override still sees
     * the previous spec.
     */
    public final void addEntry(int i, int i2, String str, int i3, float f, float f2, float f3, float f4, Object obj) {
        this.entries.add(new Entry(i, f, f2, f3, f4));
        if (i3 != -1) {
            this.variant = i3;
        }
        this.type = i2;
        onEntryAdded(obj);
        this.spec = str;
    }

    /**
     * Subclass hook; receives addEntry's last argument unchanged.
     */
    protected void onEntryAdded(Object o2) {
    }

    public final void build(float f) {
        ArrayList<Entry> arrayList = this.entries;
        int size = arrayList.size();
        // With no entries nothing is rebuilt and buffers keeps its earlier state, which is null on
        // a fresh instance.
        if (size == 0) {
            return;
        }
        // Sorts in place, so entries stays in position order afterwards; Collections.sort is
        // stable, so equal positions keep their insertion order.
        Collections.sort(this.entries, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                Entry entry = (Entry) obj;
                Entry entry2 = (Entry) obj2;
                return Integer.compare(entry.position, entry2.position);
            }
        });
        double[] dArr = new double[size];
        double[][] dArr2 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, 3);
        this.buffers = new CurveBuffers(this.type, this.spec, this.variant, size);
        int i = 0;
        for (Entry entry : arrayList) {
            double d = entry.start;
            // start is scaled by 0.01 for the separate spline, while position / 100 below drives
            // the oscillator and the evaluator.
            dArr[i] = d * 0.01d;
            dArr2[i][0] = entry.value;
            dArr2[i][1] = entry.slope;
            dArr2[i][2] = entry.weight;
            int i2 = entry.position;
            float f2 = entry.start;
            float f3 = entry.slope;
            float f4 = entry.weight;
            float f5 = entry.value;
            this.buffers.positions[i] = i2 / 100.0d;
            this.buffers.xs[i] = f2;
            this.buffers.slopes[i] = f3;
            this.buffers.weights[i] = f4;
            this.buffers.ys[i] = f5;
            i++;
        }
        CurveBuffers curveBuffers = this.buffers;
        // The argument f is stored as scale.
        curveBuffers.scale = f;
        int length = curveBuffers.positions.length;
        double[][] dArr3 = (double[][]) Array.newInstance((Class<?>) Double.TYPE, length, 3);
        float[] fArr = this.buffers.ys;
        int length2 = fArr.length;
        // Two slots beyond the entry count; getValue and getDerivative read indexes 0 to 2.
        this.buffers.values = new double[length2 + 2];
        this.buffers.derivative = new double[length2 + 2];
        // When the entries don't reach 0 or 1, the period curve is pinned there with the nearest
        // entry's start. For example, positions 20 and 80 add points at 0 and at 1.
        if (this.buffers.positions[0] > 0.0d) {
            WaveOscillator oscillator = this.buffers.curve;
            oscillator.addPoint(0.0d, this.buffers.xs[0]);
        }
        int last = this.buffers.positions.length - 1;
        if (this.buffers.positions[last] < 1.0d) {
            WaveOscillator oscillator2 = this.buffers.curve;
            oscillator2.addPoint(1.0d, this.buffers.xs[last]);
        }
        for (int i3 = 0; i3 < dArr3.length; i3++) {
            double[] dArr4 = dArr3[i3];
            dArr4[0] = this.buffers.slopes[i3];
            dArr4[1] = this.buffers.weights[i3];
            dArr4[2] = this.buffers.ys[i3];
            this.buffers.curve.addPoint(this.buffers.positions[i3], this.buffers.xs[i3]);
        }
        // Normalise the periods so that their average over the curve matches their mean, then accumulate the area
        WaveOscillator oscillator3 = this.buffers.curve;
        double d2 = 0.0d;
        for (int i4 = 0; i4 < oscillator3.periods.length; i4++) {
            d2 += oscillator3.periods[i4];
        }
        double d3 = 0.0d;
        for (int i5 = 1; i5 < oscillator3.periods.length; i5++) {
            int i6 = i5 - 1;
            float f6 = (oscillator3.periods[i6] + oscillator3.periods[i5]) / 2.0f;
            d3 += (oscillator3.positions[i5] - oscillator3.positions[i6]) * f6;
        }
        // After scaling, the trapezoid integral of the periods equals their original sum: periods
        // 1 and 1 at 0 and 1 sum to 2 with integral 1, so both become 2.
        for (int i7 = 0; i7 < oscillator3.periods.length; i7++) {
            float[] fArr2 = oscillator3.periods;
            fArr2[i7] = (float) (fArr2[i7] * (d2 / d3));
        }
        // area[k] is the running trapezoid integral of the scaled periods up to positions[k];
        // periods 2 and 2 at 0 and 1 give 0 and 2.
        oscillator3.area[0] = 0.0d;
        for (int i8 = 1; i8 < oscillator3.periods.length; i8++) {
            int i9 = i8 - 1;
            float f7 = (oscillator3.periods[i9] + oscillator3.periods[i8]) / 2.0f;
            oscillator3.area[i8] = oscillator3.area[i9] + ((oscillator3.positions[i8] - oscillator3.positions[i9]) * f7);
        }
        oscillator3.normalized = true;
        // The evaluator is built only from two or more knots; with one entry getValue falls back
        // to that entry's components.
        if (this.buffers.positions.length > 1) {
            this.buffers.evaluator = SplineCurve.create(0, this.buffers.positions, dArr3);
        } else {
            this.buffers.evaluator = null;
        }
        this.spline = SplineCurve.create(0, dArr, dArr2);
    }
}
