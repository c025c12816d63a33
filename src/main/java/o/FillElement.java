/*
 * Describes a surface request as abstract accessors for provider, flags, size, surface, entries,
 * element and frame-rate range, with create building the SizeElement implementation. layout turns
 * size and surface into a LayoutSpec using the element passed in rather than element(), and sets a
 * target frame rate only when range() is non-null.
 */
package o;

import android.util.Range;
import android.util.Size;

import java.util.List;

public abstract class FillElement {
    FillElement() {
    }

    public static FillElement create(PositionProvider provider, int i, Size size, SurfaceSpec surface, List<PositionSettings.Entry> list, ForceUpdateElement element, Range<Integer> range) {
        return new SizeElement(provider, i, size, surface, list, element, range);
    }

    public abstract ForceUpdateElement element();

    public abstract List<PositionSettings.Entry> elements();

    public abstract int flags();

    public abstract PositionProvider provider();

    public abstract Range<Integer> range();

    public abstract Size size();

    public abstract SurfaceSpec surface();

    public LayoutSpec layout(ForceUpdateElement element) {
        LayoutSpec.Builder builder = LayoutSpec.fromSize(size()).setSurface(surface());
        LayoutSpec.Builder configured = builder.setElement(element);
        if (range() != null) {
            configured.setTargetFrameRate(range());
        }
        return configured.build();
    }
}
