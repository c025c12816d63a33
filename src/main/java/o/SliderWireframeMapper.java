/*
 * Maps corner dimensions. A SourceCornerDimension becomes a MappedCornerDimension with the same
 * value, and any other input, including null, is returned unchanged.
 */
package o;

public final class SliderWireframeMapper implements com.google.android.material.shape.ShapeAppearanceModel.write {
    @Override
    public final CornerDimension IconCompatParcelizer(CornerDimension cornerDimension) {
        return cornerDimension instanceof SourceCornerDimension ? new MappedCornerDimension(((SourceCornerDimension) cornerDimension).value) : cornerDimension;
    }
}
