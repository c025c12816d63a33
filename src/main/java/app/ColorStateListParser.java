/*
 * Builds a ColorStateList from an XML selector resource, resolving each item's color, alpha and
 * optional L* tone against an optional theme. inflate is the entry point that swallows errors. It
 * opens the resource through createFromXmlResource, then createFromXml skips to the root start tag
 * and createFromXmlInner checks that the root is a selector. inflateItems walks the direct item
 * children and collects parallel arrays of state specs and colors. compositeColor applies the
 * alpha multiplier and, when an L* in 0..100 is given, searches hue, chroma and tone space for a
 * color of that lightness. Resource lookups reuse one TypedValue per thread.
 */
package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser
{
    /**
     * One scratch TypedValue per thread, created lazily by getTempTypedValue, so lookups avoid an
     * allocation each time without sharing an instance across threads.
     */
    private static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE;
    
    static {
        TEMP_TYPED_VALUE = new ThreadLocal<TypedValue>();
    }
    
    public static ColorStateList createFromXml(final Resources resources, final XmlPullParser xmlPullParser, final Resources.Theme theme) throws IOException, XmlPullParserException {
        // The attribute set reads from the parser's current position, so later it reflects
        // whichever item tag the parser is on.
        final AttributeSet set = Xml.asAttributeSet(xmlPullParser);
        int next;
        // Skips text, comments and other events until the first START_TAG (2) or END_DOCUMENT (1).
        do {
            next = xmlPullParser.next();
        } while (next != 2 && next != 1);
        // Reaching END_DOCUMENT first means the document has no element at all.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, xmlPullParser, set, theme);
    }
    
    public static ColorStateList createFromXmlInner(final Resources resources, final XmlPullParser xmlPullParser, final AttributeSet set, final Resources.Theme theme) throws IOException, XmlPullParserException {
        final String name = xmlPullParser.getName();
        // Only a selector root is accepted; any other tag name fails with the parser position in
        // the message.
        if (name.equals("selector")) {
            return inflateItems(resources, xmlPullParser, set, theme);
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(": invalid color state list tag ");
        sb.append(name);
        throw new XmlPullParserException(sb.toString());
    }
    
    /**
     * Returns null instead of throwing: any parse or resource failure is logged under the
     * CSLCompat tag and then dropped.
     */
    public static ColorStateList inflate(final Resources resources, final int resId, final Resources.Theme theme) {
        try {
            return createFromXmlResource(resources, resId, theme);
        }
        catch (Exception ex) {
            android.util.Log.e("CSLCompat", "Failed to inflate ColorStateList.", ex);
            return null;
        }
    }
    
    /**
     * Parses the XML resource resId, and closes its parser whether or not the parse succeeds.
     */
    private static ColorStateList createFromXmlResource(final Resources resources, final int resId, final Resources.Theme theme) throws IOException, XmlPullParserException {
        final XmlResourceParser parser = resources.getXml(resId);
        try {
            return createFromXml(resources, parser, theme);
        }
        finally {
            parser.close();
        }
    }
    
    private static boolean isColorResource(final Resources resources, final int resId) {
        final TypedValue tempTypedValue = getTempTypedValue();
        resources.getValue(resId, tempTypedValue, true);
        // Types 28 through 31 are TypedValue's color-integer range; any other resolved type, such
        // as a file reference, is treated by the caller as a nested selector.
        return tempTypedValue.type >= 28 && tempTypedValue.type <= 31;
    }
    
    private static TypedValue getTempTypedValue() {
        final ThreadLocal<TypedValue> threadLocal = TEMP_TYPED_VALUE;
        TypedValue typedValue;
        // The first call on a thread creates and stores the value, and later calls return that
        // same instance, so a caller must finish with it before the next lookup on that thread.
        if ((typedValue = threadLocal.get()) == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        return typedValue;
    }
    
    private static TypedArray obtainAttributes(final Resources resources, final Resources.Theme theme, final AttributeSet set, final int[] attrs) {
        // Without a theme, the plain Resources lookup is used, which cannot resolve theme
        // attribute references.
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
    
    private static ColorStateList inflateItems(final Resources resources, final XmlPullParser xmlPullParser, final AttributeSet set, final Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items must be direct children of the selector, one level below it; tags nested deeper
        // are ignored.
        final int innerDepth = xmlPullParser.getDepth() + 1;
        // Both arrays start with 20 slots and grow independently below.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            final int next = xmlPullParser.next();
            // END_DOCUMENT ends the walk even if the selector was never closed.
            if (next == 1) {
                break;
            }
            final int depth = xmlPullParser.getDepth();
            // An END_TAG (3) above item depth is the selector's own closing tag.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next != 2) {
                continue;
            }
            if (depth > innerDepth) {
                continue;
            }
            // Tags other than item at item depth are skipped silently.
            if (!xmlPullParser.getName().equals("item")) {
                continue;
            }
            final TypedArray attributes = obtainAttributes(resources, theme, set, CoreR.styleable.ColorStateListItem);
            // -1 means the color attribute is missing or is not a resource reference, so no nested
            // lookup is tried.
            final int resourceId = attributes.getResourceId(CoreR.styleable.ColorStateListItem_android_color, -1);
            // a referenced selector contributes its default color
            ColorStateList nested = null;
            // A reference that is not a plain color is parsed as another selector; if that fails,
            // the exception is dropped and the item falls back to getColor below.
            if (resourceId != -1 && !isColorResource(resources, resourceId)) {
                try {
                    nested = createFromXmlResource(resources, resourceId, theme);
                }
                catch (Exception ex) {}
            }
            final int baseColor;
            if (nested != null) {
                baseColor = nested.getDefaultColor();
            }
            else {
                // An item without a color gets the fixed fallback -65281.
                baseColor = attributes.getColor(CoreR.styleable.ColorStateListItem_android_color, -65281);
            }
            float alphaMod = 1.0f;
            // The framework android:alpha attribute wins over the app alpha attribute; with
            // neither, the multiplier stays 1.0 and alpha is unchanged.
            if (attributes.hasValue(CoreR.styleable.ColorStateListItem_android_alpha)) {
                alphaMod = attributes.getFloat(CoreR.styleable.ColorStateListItem_android_alpha, 1.0f);
            }
            else if (attributes.hasValue(CoreR.styleable.ColorStateListItem_alpha)) {
                alphaMod = attributes.getFloat(CoreR.styleable.ColorStateListItem_alpha, 1.0f);
            }
            // -1 stands for no L*; compositeColor treats any value outside 0..100 as absent.
            float lStar;
            if (Build.VERSION.SDK_INT >= 31) {
                final int lStarIndex = CoreR.styleable.ColorStateListItem_android_lStar;
                if (attributes.hasValue(2)) {
                    lStar = attributes.getFloat(CoreR.styleable.ColorStateListItem_android_lStar, -1.0f);
                }
                else {
                    lStar = attributes.getFloat(CoreR.styleable.ColorStateListItem_lStar, -1.0f);
                }
            }
            else {
                // Below SDK 31 only the app lStar attribute is read.
                lStar = attributes.getFloat(CoreR.styleable.ColorStateListItem_lStar, -1.0f);
            }
            // Recycled before the state loop, which reads the raw AttributeSet rather than the
            // TypedArray.
            attributes.recycle();
            final int attributeCount = set.getAttributeCount();
            final int[] stateSet = new int[attributeCount];
            int stateCount = 0;
            // Every attribute except color, alpha and two further excluded IDs becomes a state:
            // its resource ID if true, the negated ID if false, e.g. a state attribute set to
            // "false" adds minus that attribute's ID.
            for (int i = 0; i < attributeCount; ++i) {
                final int attributeNameResource = set.getAttributeNameResource(i);
                if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != 2130968623 && attributeNameResource != 2130969248) {
                    int state;
                    if (set.getAttributeBooleanValue(i, false)) {
                        state = attributeNameResource;
                    }
                    else {
                        state = -attributeNameResource;
                    }
                    stateSet[stateCount] = state;
                    ++stateCount;
                }
            }
            // Cuts the array down to the states actually collected; an item with no state
            // attributes gets an empty spec that matches every state.
            final int[] trimStateSet = StateSet.trimStateSet(stateSet, stateCount);
            final int compositeColor = compositeColor(baseColor, alphaMod, lStar);
            // Grows to twice the count once more than 4 items exist, otherwise to 8; with 20
            // initial slots the first growth happens at the 21st item, where count 20 becomes 40.
            if (count + 1 > colors.length) {
                final int newSize = (count > 4) ? (count << 1) : 8;
                final int[] grownColors = new int[newSize];
                System.arraycopy(colors, 0, grownColors, 0, count);
                colors = grownColors;
            }
            colors[count] = compositeColor;
            if (count + 1 > stateSpecs.length) {
                final int newSize = (count > 4) ? (count << 1) : 8;
                // Array.newInstance with the int[] component type creates an int[][] of the new
                // size.
                final int[][] grownSpecs = (int[][])Array.newInstance(stateSpecs.getClass().getComponentType(), newSize);
                System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                stateSpecs = grownSpecs;
            }
            stateSpecs[count] = trimStateSet;
            ++count;
        }
        // Copies into exact-length arrays in XML order, so the first matching item wins when
        // ColorStateList looks up a state.
        final int[] finalColors = new int[count];
        final int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
    
    private static int compositeColor(final int color, final float alphaMod, final float lStar) {
        int hasLStar;
        // An L* counts only within 0..100 inclusive, so the -1 default turns the tone search off.
        if (lStar >= 0.0f && lStar <= 100.0f) {
            hasLStar = 1;
        }
        else {
            hasLStar = 0;
        }
        // The color is returned as it was when alpha is untouched and no L* applies.
        if (alphaMod == 1.0f && hasLStar == 0) {
            return color;
        }
        // Scales the existing alpha and rounds it, e.g. alpha 255 with alphaMod 0.5 gives
        // (int)(127.5 + 0.5) = 128, then clamps to 0..255.
        int alpha = (int)(Color.alpha(color) * alphaMod + 0.5f);
        if (alpha < 0) {
            alpha = 0;
        }
        else if (alpha > 255) {
            alpha = 255;
        }
        // Moved into the top byte so it can replace the result's alpha at the end.
        final int alphaBits = alpha << 24;
        int result = color;
        if (hasLStar != 0) {
            final CamAppearance cam = CamAppearance.fromColor(color);
            final float hue = cam.hue;
            float highChroma = cam.chroma;
            final CamViewingConditions conditions = CamViewingConditions.DEFAULT;
            // A chroma under 1, or a target L* that rounds to 0 or 100, skips the search and takes
            // colorFromLStar's color for that lightness.
            if (!(highChroma < 1.0) && Math.round(lStar) > 0.0 && Math.round(lStar) < 100.0) {
                float clampedHue;
                // A negative hue is clamped to 0 and a hue above 360 to 360.
                if (hue < 0.0f) {
                    clampedHue = 0.0f;
                }
                else {
                    clampedHue = Math.min(360.0f, hue);
                }
                // binary search over chroma, and within it over tone, for a colour with the requested L*
                float lowChroma = 0.0f;
                int firstPass = 1;
                CamAppearance best = null;
                float chroma = highChroma;
                // The outer loop narrows the chroma bracket until it is under 0.4 wide.
                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                    float bestDeltaL = 1000.0f;
                    float lowTone = 0.0f;
                    float highTone = 100.0f;
                    float bestDeltaE = 1000.0f;
                    CamAppearance candidate = null;
                    // The inner loop bisects tone over 0..100 to within 0.01, moving up whenever
                    // the rendered color's L* is below the target.
                    while (Math.abs(lowTone - highTone) > 0.01f) {
                        final float midTone = (highTone - lowTone) / 2.0f + lowTone;
                        final int argb = CamAppearance.fromJch(midTone, chroma, clampedHue, CamViewingConditions.DEFAULT).toColor(CamViewingConditions.DEFAULT);
                        final float argbLStar = LStarConversions.lStarFromColor(argb);
                        final float deltaL = Math.abs(lStar - argbLStar);
                        // A color within 0.2 of the target L* is kept only if re-rendering it at
                        // the clamped hue stays within a distance of 1.0.
                        if (deltaL < 0.2f) {
                            final CamAppearance found = CamAppearance.fromColor(argb);
                            final CamAppearance recomputed = CamAppearance.fromJch(found.j, found.chroma, clampedHue, CamViewingConditions.DEFAULT);
                            final float deltaJ = found.jStar - recomputed.jStar;
                            final float deltaA = found.aStar - recomputed.aStar;
                            final float deltaB = found.bStar - recomputed.bStar;
                            // Scales the Euclidean J*, a*, b* difference as 1.41 * d^0.63.
                            final float deltaE = (float)(1.41 * Math.pow(Math.sqrt(deltaJ * deltaJ + deltaA * deltaA + deltaB * deltaB), 0.63));
                            if (deltaE <= 1.0f) {
                                candidate = found;
                                bestDeltaE = deltaE;
                                bestDeltaL = deltaL;
                            }
                        }
                        // Both values stay at 1000 until a candidate is found, so this stops early
                        // only on an exact match.
                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                            break;
                        }
                        if (argbLStar < lStar) {
                            lowTone = midTone;
                            continue;
                        }
                        highTone = midTone;
                    }
                    // The first pass tries the full original chroma, and a hit there is returned
                    // at once with the new alpha.
                    if (firstPass != 0) {
                        if (candidate != null) {
                            result = candidate.toColor(conditions);
                            return (result & 0xFFFFFF) | alphaBits;
                        }
                        // Otherwise the search continues at half the original chroma.
                        chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                        firstPass = 0;
                    }
                    else {
                        // Later passes bisect chroma: a miss lowers the upper bound, and a hit
                        // raises the lower bound and records that match as the best so far.
                        if (candidate == null) {
                            highChroma = chroma;
                        }
                        else {
                            lowChroma = chroma;
                            best = candidate;
                        }
                        chroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                    }
                }
                // With no match at any chroma, falls back to colorFromLStar for the target
                // lightness.
                if (best != null) {
                    result = best.toColor(conditions);
                }
                else {
                    result = LStarConversions.colorFromLStar(lStar);
                }
            }
            else {
                result = LStarConversions.colorFromLStar(lStar);
            }
        }
        // Keeps the result's RGB and puts in the computed alpha byte.
        return (result & 0xFFFFFF) | alphaBits;
    }
}
