/*
 * Abstract mapper producing a SeekBarWireframeMapper from an ImageViewMapper and View; supports
 * returns false unless overridden.
 */
package o;

import android.view.View;

public abstract class RadioButtonMapper {
    public float primary;
    public float secondary;

    public abstract SeekBarWireframeMapper map(ImageViewMapper mapper, View view);

    public boolean supports(ImageViewMapper mapper, int i) {
        return false;
    }
}
