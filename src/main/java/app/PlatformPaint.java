/*
 * Wraps an Android Paint and translates the app's int-coded blend mode, style, cap, join and
 * filter-quality constants, and its packed long colors, into Paint calls and back. Blend mode,
 * shader, color filter and path effect are also kept in fields. Their getters return the stored
 * values instead of reading them back from the Paint, so changing the Paint directly bypasses
 * these fields.
 */
package app;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PlatformPaint implements GraphicsPaint {
    /**
     * Cached so that setBlendMode can skip reapplying a mode that is already set. It starts at the
     * default mode, not at whatever mode the supplied Paint holds.
     */
    private int blendMode;
    private Paint paint;
    /**
     * Holds the app-level wrapper objects, because the Paint only stores the framework objects
     * derived from them.
     */
    private PathEffectSpec pathEffect;
    private Shader shader;
    private ColorFilterSpec colorFilter;

    public PlatformPaint(Paint paint) {
        this.paint = paint;
        BlendModes.BlendModeConstants constants = BlendModes.blendModeConstants;
        this.blendMode = BlendModes.BlendModeConstants.defaultMode();
    }

    // 7 = anti-alias, filter-bitmap and dither flags
    public PlatformPaint() {
        this(new Paint(7));
    }

    @Override
    public final Paint getPaint() {
        return this.paint;
    }

    @Override
    public final float getAlpha() {
        // Maps Paint's 0..255 alpha to 0..1; for example, 128 gives about 0.502.
        return ((float) this.paint.getAlpha()) / 255.0f;
    }

    @Override
    public final void setAlpha(float f) {
        // Scales to 0..255 and rounds with rint, which rounds halves to even: 0.5 becomes 127.5,
        // which becomes 128. There is no clamping here.
        this.paint.setAlpha((int) ((float) Math.rint((double) (255.0f * f))));
    }

    @Override
    public final long getColor() {
        Paint target = this.paint;
        // The 32-bit ARGB int is shifted into the upper half of a long before
        // ColorFunctions.fromBits decodes it. The shift discards the sign extension from the
        // int-to-long widening.
        return ColorFunctions.fromBits(UnsignedLong.valueOf(UnsignedLong.valueOf((long) target.getColor()) << 32));
    }

    @Override
    public final void setColor(long j) {
        Paint target = this.paint;
        ColorSpaceCatalog catalog = ColorSpaceCatalog.INSTANCE;
        // Mirror of getColor: the color is converted into the default color space, and the upper
        // 32 bits are then taken as Paint's ARGB int.
        target.setColor((int) UnsignedLong.valueOf(ColorFunctions.convert(j, (ColorSpaceModel) ColorSpaceCatalog.defaultColorSpace()) >>> 32));
    }

    @Override
    public final float getStrokeWidth() {
        return this.paint.getStrokeWidth();
    }

    @Override
    public final void setStrokeWidth(float f) {
        this.paint.setStrokeWidth(f);
    }

    @Override
    public final void setBlendMode(int i) {
        // The Paint is only touched when sameBlendMode reports a change, so repeating a mode costs
        // nothing.
        if (!BlendModes.sameBlendMode(this.blendMode, i)) {
            this.blendMode = i;
            Paint target = this.paint;
            BlendModeApplier.shared.applyBlendMode(target, i);
        }
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final void setStyle(int i) {
        Paint target = this.paint;
        PaintingStyles.StyleConstants constants = PaintingStyles.styleConstants;
        // Only the stroke constant yields STROKE. Any other value, including unknown ones, yields
        // FILL.
        target.setStyle(PaintingStyles.sameStyle(i, PaintingStyles.StyleConstants.stroke()) ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override
    public final void setStrokeCap(int i) {
        Paint.Cap cap;
        Paint target = this.paint;
        StrokeCaps.CapConstants squareConstants = StrokeCaps.capConstants;
        if (StrokeCaps.sameCap(i, StrokeCaps.CapConstants.squareCap())) {
            cap = Paint.Cap.SQUARE;
        } else {
            StrokeCaps.CapConstants roundConstants = StrokeCaps.capConstants;
            if (StrokeCaps.sameCap(i, StrokeCaps.CapConstants.roundCap())) {
                cap = Paint.Cap.ROUND;
            } else {
                StrokeCaps.CapConstants buttConstants = StrokeCaps.capConstants;
                // The result of this comparison is not used, so every value that matches neither
                // square nor round ends up as BUTT.
                StrokeCaps.sameCap(i, StrokeCaps.CapConstants.buttCap());
                cap = Paint.Cap.BUTT;
            }
        }
        target.setStrokeCap(cap);
    }

    @Override
    public final int getStrokeCap() {
        int i;
        Paint.Cap strokeCap = this.paint.getStrokeCap();
        if (strokeCap == null) {
            i = -1;
        } else {
            // The cap's ordinal is looked up in a switch-map table. Codes 1, 2 and 3 map to butt,
            // round and square; a null cap (-1) or any other code falls back to butt.
            i = PaintEnumMappings.Ordinals.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        }
        if (i == 1) {
            StrokeCaps.CapConstants constants = StrokeCaps.capConstants;
            return StrokeCaps.CapConstants.buttCap();
        } else if (i == 2) {
            StrokeCaps.CapConstants constants = StrokeCaps.capConstants;
            return StrokeCaps.CapConstants.roundCap();
        } else if (i != 3) {
            StrokeCaps.CapConstants constants = StrokeCaps.capConstants;
            return StrokeCaps.CapConstants.buttCap();
        } else {
            StrokeCaps.CapConstants constants = StrokeCaps.capConstants;
            return StrokeCaps.CapConstants.squareCap();
        }
    }

    @Override
    public final void setStrokeJoin(int i) {
        Paint.Join join;
        Paint target = this.paint;
        StrokeJoins.JoinConstants miterConstants = StrokeJoins.joinConstants;
        if (StrokeJoins.sameJoin(i, StrokeJoins.JoinConstants.miterJoin())) {
            join = Paint.Join.MITER;
        } else {
            StrokeJoins.JoinConstants bevelConstants = StrokeJoins.joinConstants;
            if (StrokeJoins.sameJoin(i, StrokeJoins.JoinConstants.bevelJoin())) {
                join = Paint.Join.BEVEL;
            } else {
                StrokeJoins.JoinConstants roundConstants = StrokeJoins.joinConstants;
                if (StrokeJoins.sameJoin(i, StrokeJoins.JoinConstants.roundJoin())) {
                    join = Paint.Join.ROUND;
                } else {
                    // Values that match no join constant default to MITER.
                    join = Paint.Join.MITER;
                }
            }
        }
        target.setStrokeJoin(join);
    }

    @Override
    public final int getStrokeJoin() {
        int i;
        Paint.Join strokeJoin = this.paint.getStrokeJoin();
        if (strokeJoin == null) {
            i = -1;
        } else {
            // Codes 1, 2 and 3 map to miter, bevel and round; a null join or any other code falls
            // back to miter.
            i = PaintEnumMappings.Ordinals.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        if (i == 1) {
            StrokeJoins.JoinConstants constants = StrokeJoins.joinConstants;
            return StrokeJoins.JoinConstants.miterJoin();
        } else if (i == 2) {
            StrokeJoins.JoinConstants constants = StrokeJoins.joinConstants;
            return StrokeJoins.JoinConstants.bevelJoin();
        } else if (i != 3) {
            StrokeJoins.JoinConstants constants = StrokeJoins.joinConstants;
            return StrokeJoins.JoinConstants.miterJoin();
        } else {
            StrokeJoins.JoinConstants constants = StrokeJoins.joinConstants;
            return StrokeJoins.JoinConstants.roundJoin();
        }
    }

    @Override
    public final void setStrokeMiter(float f) {
        this.paint.setStrokeMiter(f);
    }

    @Override
    public final float getStrokeMiter() {
        return this.paint.getStrokeMiter();
    }

    @Override
    public final void setFilterQuality(int i) {
        Paint target = this.paint;
        FilterQualities.QualityConstants constants = FilterQualities.qualityConstants;
        // Bitmap filtering is switched off only when dispatch, given i and the unfiltered
        // constant, returns true. Every other outcome enables it.
        target.setFilterBitmap(!((Boolean) FilterQualities.dispatch(new Object[]{i, FilterQualities.QualityConstants.unfiltered()}, 1085250716, -1085250715, i)).booleanValue());
    }

    @Override
    public final int getFilterQuality() {
        // Only two results are possible, so any quality other than unfiltered that was set earlier
        // reads back as filtered.
        if (!this.paint.isFilterBitmap()) {
            FilterQualities.QualityConstants constants = FilterQualities.qualityConstants;
            return FilterQualities.QualityConstants.unfiltered();
        }
        FilterQualities.QualityConstants constants = FilterQualities.qualityConstants;
        return FilterQualities.QualityConstants.filtered();
    }

    @Override
    public final Shader getShader() {
        return this.shader;
    }

    @Override
    public final void setShader(Shader shader) {
        // The same reference is both stored and applied, so getShader returns exactly what was
        // passed in, null included.
        this.shader = shader;
        this.paint.setShader(shader);
    }

    @Override
    public final ColorFilterSpec getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final void setColorFilter(ColorFilterSpec filter) {
        this.colorFilter = filter;
        // A null filter clears the Paint's color filter; otherwise the spec's framework filter is
        // installed.
        this.paint.setColorFilter(filter != null ? filter.frameworkColorFilter() : null);
    }

    @Override
    public final PathEffectSpec getPathEffect() {
        return this.pathEffect;
    }

    @Override
    public final void setPathEffect(PathEffectSpec pathEffectSpec) {
        Paint target = this.paint;
        // Any non-null spec that is not a FrameworkPathEffectSpec throws ClassCastException here,
        // before anything changes, so both the Paint and the stored effect keep their old values.
        FrameworkPathEffectSpec effect = (FrameworkPathEffectSpec) pathEffectSpec;
        target.setPathEffect(effect != null ? effect.frameworkPathEffect() : null);
        this.pathEffect = pathEffectSpec;
    }
}
