/*
 * Animates between two Matrix values by linearly interpolating each of the nine entries. One pair
 * of value buffers and one result Matrix are reused across calls.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return interpolateMatrix(f, (Matrix) obj, (Matrix) obj2);
    }

    public Matrix interpolateMatrix(float f, Matrix matrix, Matrix matrix2) {
        matrix.getValues(this.startValues);
        matrix2.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float[] fArr = this.endValues;
            // This blends into endValues in place. For example, start 1, end 3 and f 0.25 give
            // 1.5.
            fArr[i] = this.startValues[i] + ((fArr[i] - this.startValues[i]) * f);
        }
        this.result.setValues(this.endValues);
        // Every call returns the same Matrix instance, so a kept reference changes on the next
        // evaluation.
        return this.result;
    }
}
