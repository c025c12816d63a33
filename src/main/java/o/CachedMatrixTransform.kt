/*
 * Caches the matrix that a transform callback writes, as a float array, together with its inverse,
 * and recomputes each only when its dirty flag is set. fillMatrixValues runs the transform into a
 * reused Matrix and copies it out only when it differs from the previous result. getValues inverts
 * that array and returns null when inversion fails. Setting only matrixDirty leaves a stale
 * inverse, so callers must set both flags.
 */
package o

import android.graphics.Matrix

internal class CachedMatrixTransform<T>(private val transform: (T, Matrix) -> Unit) {
    private var valid = true
    private var currentMatrix: Matrix? = null
    private var lastMatrix: Matrix? = null
    private var matrixArray: FloatArray? = null
    private var valuesArray: FloatArray? = null
    var matrixDirty: Boolean = true
    var valuesDirty: Boolean = true

    fun fillMatrixValues(o1: T): FloatArray {
        var arr = matrixArray
        if (arr == null) {
            arr = MatrixArrays.create()
            matrixArray = arr
        }
        if (matrixDirty) {
            var cm = currentMatrix
            if (cm == null) {
                cm = Matrix()
                currentMatrix = cm
            }
            transform(o1, cm)
            val lm = lastMatrix
            // Copy only when the matrix changed; the two matrices are swapped for the next call.
            if (lm == null || cm != lm) {
                AndroidMatrixConversion.setFrom(arr, cm)
                currentMatrix = lm
                lastMatrix = cm
            }
            matrixDirty = false
        }
        return arr
    }

    fun getValues(o1: T): FloatArray? {
        var arr = valuesArray
        if (arr == null) {
            arr = MatrixArrays.create()
            valuesArray = arr
        }
        if (valuesDirty) {
            // Inverts the possibly refreshed matrix array into arr. A false result makes later
            // calls return null until valuesDirty is set again.
            valid = MatrixInversion.invert(fillMatrixValues(o1), arr)
            valuesDirty = false
        }
        return if (valid) arr else null
    }
}
