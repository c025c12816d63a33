/*
 * Animates a packed color value within a composition, reusing a converter remembered per color
 * space so the animation interpolates in the color space of the target color.
 */
package o;

public final class ColorAnimations {
    public static final ValueState<ColorValue> animateColor(final long colorValue, AnimSpec<ColorValue> colorSelector, ComposeContext entity) {
        entity.startGroup(-451899108);
        final ColorSpaceInfo key = ColorValue.colorSpaceOf(colorValue);
        entity.startGroup(1157296644);

        ValueConverter converter;
        // The converter is rebuilt only when the color space differs from the remembered key or
        // nothing has been remembered yet; otherwise the cached one is reused.
        boolean changed = entity.changed(key);
        Object obj = entity.rememberedValue();
        if (changed || obj == ComposeContext.Companion.getEmpty()) {
            ColorValue.Companion companion = ColorValue.Companion;
            converter = (ValueConverter) ColorConverters.converter().invoke(ColorValue.colorSpaceOf(colorValue));
            entity.updateRememberedValue(converter);
            obj = converter;
        }
        entity.endGroup();
        converter = (ValueConverter) obj;
        ValueState<ColorValue> state = ValueAnimations.animate(ColorValue.box(colorValue), converter, colorSelector, "ColorAnimation", null, entity, 576);
        entity.endGroup();
        return state;
    }

    static {
        new SpringParams<>(1.0f, 1500.0f, null);
    }
}
