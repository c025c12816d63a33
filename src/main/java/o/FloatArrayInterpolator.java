package o;

import android.view.animation.Interpolator;

abstract class FloatArrayInterpolator implements Interpolator {

  private final float[] values;
  private final float step;

  protected FloatArrayInterpolator(float[] values) {
    this.values = values;
    // Spacing between adjacent samples on the input axis: with 5 values, step is 0.25.
    step = 1f / (values.length - 1);
  }

  /** Maps a value from [0..1] to [0..1] by looking up in the values array provided to the constructor. */
  @Override
  public float getInterpolation(float input) {
    if (input >= 1.0f) {
      return 1.0f;
    }
    if (input <= 0f) {
      return 0f;
    }

    // Calculate index - We use min with length - 2 to avoid array out of bounds when index + 1 is used.
    int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

    // Example with 5 values: input 0.6 gives position 2, quantized 0.5 and weight 0.4 between
    // values[2] and values[3].
    float quantized = position * step;
    float difference = input - quantized;
    float weight = difference / step;
    return values[position] + weight * (values[position + 1] - values[position]);
  }
}
