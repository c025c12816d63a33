/*
 * Callbacks for when a RangeSlider touch starts and when it stops.
 */
package o;


import com.google.android.material.slider.RangeSlider;
public interface isProvidingHint {
  void onStartTrackingTouch(RangeSlider slider, int value);

  void onStopTrackingTouch(RangeSlider slider, int value);
}
