/*
 * Plain holder of numeric range, step, ratio and label values.
 */
package o;

public final class MaterialCategoryRepository {
    Number minValue;
    Number maxValue;
    Number step;
    Float ratio;
    String label;
}
