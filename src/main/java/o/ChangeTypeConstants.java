/*
 * Builds themed defaults inside a GroupComposer: a records value, a set of elevation levels and a
 * set of four control colors. Each method that takes a composer wraps its work in startGroup and
 * endGroup with a fixed key, and these calls must stay paired. Default colors are computed once
 * per CacheService and stored in its cachedColors field. buildKey merges those defaults with a
 * container color given by the caller.
 */
package o;

public final class ChangeTypeConstants {
    public static final ChangeTypeConstants INSTANCE = new ChangeTypeConstants();
    public static final int DEFAULT_TYPE = 0;

    private ChangeTypeConstants() {
    }

    public static ParentRecords fetchRecords(GroupComposer composer) {
        composer.startGroup(1266660211);
        ThemeTokens tokens = ThemeTokens.INSTANCE;
        ParentRecords records = CacheDatabase.resolve(ThemeTokens.recordsToken(), composer);
        composer.endGroup();
        return records;
    }

    public static ElevationLevels buildVault(GroupComposer composer) {
        composer.startGroup(-574898487);
        ThemeTokens defaultTokens = ThemeTokens.INSTANCE;
        float defaultLevel = ThemeTokens.defaultLevel();
        ThemeTokens pressedTokens = ThemeTokens.INSTANCE;
        float pressedLevel = ThemeTokens.pressedLevel();
        ThemeTokens focusedTokens = ThemeTokens.INSTANCE;
        float focusedLevel = ThemeTokens.focusedLevel();
        ThemeTokens hoveredTokens = ThemeTokens.INSTANCE;
        float hoveredLevel = ThemeTokens.hoveredLevel();
        ThemeTokens draggedTokens = ThemeTokens.INSTANCE;
        float draggedLevel = ThemeTokens.draggedLevel();
        ThemeTokens disabledTokens = ThemeTokens.INSTANCE;
        ElevationLevels levels = new ElevationLevels(defaultLevel, pressedLevel, focusedLevel, hoveredLevel, draggedLevel, ThemeTokens.disabledLevel(), null);
        composer.endGroup();
        return levels;
    }

    public static ControlColors buildKey(long color, GroupComposer composer, int i) {
        composer.startGroup(-1589582123);
        long content = ColorLookup.contentFor(color, composer);
        // The disabled container starts unspecified, so it always falls back to the cached default
        // below.
        long disabledContainer = PackedColor.Companion.unspecified();
        // Disabled content is the content color at 38% alpha, taken before content gets its own
        // fallback, so it follows the color looked up for the given container.
        long disabledContent = PackedColor.withAlpha(content, 0.38f);
        ControlColors defaults = getOrCreateKey(CacheServiceHolder.INSTANCE.current(composer));
        // An unspecified container color selects the default container; any other value is used as
        // given.
        long container = color == PackedColor.Companion.unspecified() ? defaults.containerColor : color;
        if (content == PackedColor.Companion.unspecified()) {
            content = defaults.contentColor;
        }
        if (disabledContainer == PackedColor.Companion.unspecified()) {
            disabledContainer = defaults.disabledContainerColor;
        }
        if (disabledContent == PackedColor.Companion.unspecified()) {
            disabledContent = defaults.disabledContentColor;
        }
        ControlColors colors = new ControlColors(container, content, disabledContainer, disabledContent, null);
        composer.endGroup();
        return colors;
    }

    public static ControlColors getOrCreateKey(CacheService cacheService) {
        // Later calls return this stored instance without computing it again.
        ControlColors cached = cacheService.cachedColors;
        if (cached != null) {
            return cached;
        }
        ThemeTokens containerTokens = ThemeTokens.INSTANCE;
        long container = ColorLookup.colorOf(cacheService, ThemeTokens.containerToken());
        ThemeTokens contentTokens = ThemeTokens.INSTANCE;
        long content = ColorLookup.contentIn(cacheService, ColorLookup.colorOf(cacheService, ThemeTokens.containerToken()));
        ThemeTokens disabledContainerTokens = ThemeTokens.INSTANCE;
        // The disabled container is the content-token color at 38% alpha, blended with the surface
        // color for the disabled elevation level.
        long disabledContainer = ColorMath.blend(PackedColor.withAlpha(ColorLookup.colorOf(cacheService, ThemeTokens.contentToken()), 0.38f), ColorLookup.surfaceAt(cacheService, ThemeTokens.disabledLevel()));
        ThemeTokens disabledContentTokens = ThemeTokens.INSTANCE;
        // Disabled content is the container's content color at 38% alpha, computed again from the
        // container token.
        ControlColors colors = new ControlColors(container, content, disabledContainer, PackedColor.withAlpha(ColorLookup.contentIn(cacheService, ColorLookup.colorOf(cacheService, ThemeTokens.containerToken())), 0.38f), null);
        cacheService.cachedColors = colors;
        return colors;
    }
}
