/*
 * Supplies default styling values: a shape, two heights, primary and secondary shapes, a colour
 * set, elevations and a stroke, drawn from PrimaryStyleTokens and SecondaryStyleTokens. Fixed
 * sizes are computed once in the static initializer. Each method taking a GroupTracker wraps its
 * work in a startGroup/endGroup pair. Colour defaults come from a CacheService, which
 * create(CacheService) fills on first use, so later lookups reuse the same object.
 */
package common;

import o.AudioAttributesImplApi21Parcelizer;
import o.AudioAttributesImplBase;

public final class StyleDefaults {
    public static final int DEFAULT_FLAGS;
    /**
     * The private constructor keeps this the only instance, alongside the static getters.
     */
    public static final StyleDefaults INSTANCE;
    private static final AudioAttributesImplApi21Parcelizer SHAPE;
    private static final float HEIGHT_LARGE;
    private static final float HEIGHT_SMALL;

    static {
        DEFAULT_FLAGS = 0;
        INSTANCE = new StyleDefaults();
        // Sizes pass through Dimensions.of. SHAPE alternates the wide and narrow values across its
        // four arguments.
        float wide = Dimensions.of(24.0f);
        float narrow = Dimensions.of(8.0f);
        SHAPE = new AudioAttributesImplBase(wide, narrow, wide, narrow, null);
        // The variants below are built but not kept
        float wideStart = Dimensions.of(16.0f);
        AudioAttributesImplApi21Parcelizer wideStartShape = new AudioAttributesImplBase(wideStart, narrow, wide, narrow, null);
        float compact = Dimensions.of(12.0f);
        float compactTop = SHAPE.IconCompatParcelizer();
        float compactBottom = SHAPE.MediaBrowserCompatCustomActionResultReceiver();
        AudioAttributesImplApi21Parcelizer compactShape = new AudioAttributesImplBase(compact, compactTop, compact, compactBottom, null);
        float mixedEnd = Dimensions.of(16.0f);
        float mixedTop = SHAPE.IconCompatParcelizer();
        float mixedBottom = SHAPE.MediaBrowserCompatCustomActionResultReceiver();
        AudioAttributesImplApi21Parcelizer mixedShape = new AudioAttributesImplBase(compact, mixedTop, mixedEnd, mixedBottom, null);
        // Both heights are converted through Dimensions.of, like the shape sizes above.
        HEIGHT_LARGE = Dimensions.of(58.0f);
        HEIGHT_SMALL = Dimensions.of(40.0f);
        Dimensions.of(8.0f);
    }

    private StyleDefaults() {
    }

    public static final AudioAttributesImplApi21Parcelizer getShape() {
        return SHAPE;
    }

    public static final float getHeightLarge() {
        return HEIGHT_LARGE;
    }

    public static final float getHeightSmall() {
        return HEIGHT_SMALL;
    }

    /**
     * Resolves the primary token shape between the opening and closing of its group. endGroup must
     * run before returning, so an early return between the two calls would leave the group
     * unbalanced.
     */
    public static final ShapeStyle primaryShape(GroupTracker tracker) {
        tracker.startGroup(-1234923021);
        ShapeStyle shape = CacheDatabase.resolveShape(PrimaryStyleTokens.INSTANCE.shape(), tracker);
        tracker.endGroup();
        return shape;
    }

    /**
     * Same pattern as primaryShape, using the secondary tokens.
     */
    public static final ShapeStyle secondaryShape(GroupTracker tracker) {
        tracker.startGroup(-2045213065);
        ShapeStyle shape = CacheDatabase.resolveShape(SecondaryStyleTokens.INSTANCE.shape(), tracker);
        tracker.endGroup();
        return shape;
    }

    /**
     * j to j4 are the background, foreground, dimmed background and dimmed foreground colours.
     * Each set bit of i (1, 2, 4, 8) marks the matching argument as omitted and replaces it with
     * the unset value.
     */
    public static final EncryptionKeyManager create(long j, long j2, long j3, long j4, GroupTracker tracker, int i) {
        tracker.startGroup(-339300779);
        if ((i & 1) != 0) {
            j = ColorValues.DEFAULTS.unset();
        }
        if ((i & 2) != 0) {
            j2 = ColorValues.DEFAULTS.unset();
        }
        if ((i & 4) != 0) {
            j3 = ColorValues.DEFAULTS.unset();
        }
        if ((i & 8) != 0) {
            j4 = ColorValues.DEFAULTS.unset();
        }
        // The defaults are fetched before the checks so that each unset value can be filled from
        // them. The CacheService keeps this lookup from rebuilding the colours on every call.
        EncryptionKeyManager create = create(ServiceLocator.INSTANCE.cacheService(tracker));
        // For example, i = 5 sets bits 1 and 4, so j and j3 become unset and then take the cached
        // background and dimmed background. j2 and j4 keep the caller's values unless they also
        // equal the unset value.
        if (j == ColorValues.DEFAULTS.unset()) {
            j = create.backgroundColor;
        }
        if (j2 == ColorValues.DEFAULTS.unset()) {
            j2 = create.foregroundColor;
        }
        if (j3 == ColorValues.DEFAULTS.unset()) {
            j3 = create.dimmedBackgroundColor;
        }
        if (j4 == ColorValues.DEFAULTS.unset()) {
            j4 = create.dimmedForegroundColor;
        }
        EncryptionKeyManager encryptionkeymanager = new EncryptionKeyManager(j, j2, j3, j4, null);
        tracker.endGroup();
        return encryptionkeymanager;
    }

    /**
     * Builds the colour set once per CacheService and stores it in cachedColors, so later calls
     * return that stored object. The dimmed colours get alpha 0.12 for the background and 0.38 for
     * the foreground.
     */
    public static final EncryptionKeyManager create(CacheService cacheService) {
        EncryptionKeyManager encryptionKeyManager = cacheService.cachedColors;
        if (encryptionKeyManager == null) {
            encryptionKeyManager = new EncryptionKeyManager(ColorLookup.resolve(cacheService, PrimaryStyleTokens.INSTANCE.backgroundColor()), ColorLookup.resolve(cacheService, PrimaryStyleTokens.INSTANCE.foregroundColor()), ColorValues.withAlpha(ColorLookup.resolve(cacheService, PrimaryStyleTokens.INSTANCE.dimmedBackgroundColor()), 0.12f), ColorValues.withAlpha(ColorLookup.resolve(cacheService, PrimaryStyleTokens.INSTANCE.dimmedForegroundColor()), 0.38f), null);
            cacheService.cachedColors = encryptionKeyManager;
        }
        return encryptionKeyManager;
    }

    /**
     * Collects the five primary elevation tokens in constructor order: resting, pressed, focused,
     * hovered and dimmed.
     */
    public static final ElevationSet createKey(GroupTracker tracker) {
        tracker.startGroup(1827791191);
        ElevationSet elevations = new ElevationSet(PrimaryStyleTokens.INSTANCE.elevation(), PrimaryStyleTokens.INSTANCE.pressedElevation(), PrimaryStyleTokens.INSTANCE.focusedElevation(), PrimaryStyleTokens.INSTANCE.hoveredElevation(), PrimaryStyleTokens.INSTANCE.dimmedElevation(), null);
        tracker.endGroup();
        return elevations;
    }

    /**
     * Builds a stroke from the secondary stroke width and a solid fill of the secondary stroke
     * colour, which is resolved against the tracker inside this group.
     */
    public static final StrokeStyle createChanged(GroupTracker tracker) {
        tracker.startGroup(-563957672);
        StrokeStyle stroke = new StrokeStyle(SecondaryStyleTokens.INSTANCE.strokeWidth(), new SolidFill(ColorLookup.resolveCurrent(SecondaryStyleTokens.INSTANCE.strokeColor(), tracker), null), null);
        tracker.endGroup();
        return stroke;
    }
}
