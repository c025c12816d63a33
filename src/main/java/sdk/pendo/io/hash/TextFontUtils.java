/*
 * Applies fonts to TextViews and prepares text styles. A font spec may be a single family name or
 * a JSON array of candidate names. A spec is matched first against a font resource in the host app
 * package, and a system Typeface.create is the fallback. Style values are turned into Typeface
 * style ints before fonts are made. A per-character font from CharFontMap takes priority over a
 * given style source.
 */
package sdk.pendo.io.hash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.TextView;

import compat.FontResources;

import org.json.JSONArray;
import org.json.JSONException;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.fonts.CharFontMap;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.style.StyleTypes;
import sdk.pendo.io.textstyle.TextStyleBuilder;
import sdk.pendo.io.textstyle.TextStyleSource;

public final class TextFontUtils {
    /**
     * Returns true only when a non-null name yields a typeface from TypefaceLoader. Otherwise the
     * TextView is left unchanged.
     */
    public static Boolean setTypefaceIfFound(final String s, final TextView textView) {
        final Typeface font = (s != null) ? TypefaceLoader.getTypeface(s) : null;
        boolean b;
        if (font != null) {
            textView.setTypeface(font);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * The style from getFontStyle feeds both candidate selection and the fallback Typeface.create.
     * Returns the family name that was applied, or null when none was resolved.
     */
    public static String loadFontFamily(final String s, final StyleTypes styleTypes, final TextView textView) {
        final int fontStyle = getFontStyle(styleTypes);
        final String resolveFontFamily = resolveFontFamily(s, fontStyle);
        // Looks the family up as a "font" resource in the host app's own package.
        final int identifier = PendoInternal.getContext().getResources().getIdentifier(resolveFontFamily, "font", PendoInternal.getContext().getPackageName());
        try {
            final Typeface fontTypeface = FontResources.getFont(PendoInternal.getContext(), identifier);
            if (fontTypeface != null) {
                textView.setTypeface(fontTypeface);
                return resolveFontFamily;
            }
        } catch (Resources.NotFoundException ex) {
            // A missing font resource is not an error here. Control falls through to the
            // system-font path.
            PendoLogger.d("Font not in resources");
        }
        if (resolveFontFamily != null) {
            textView.setTypeface(Typeface.create(resolveFontFamily, fontStyle));
            return resolveFontFamily;
        }
        return null;
    }

    /**
     * For example, "Roboto" (not a JSON array) is returned as is. For '["a","b"]', "a" is tried
     * first. Null, or an empty array "[]", gives null.
     */
    public static String resolveFontFamily(final String s, final int n) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(s);
        } catch (JSONException ex) {
        }
        // Input that is not a JSON array is a single family name and is returned unchanged.
        if (jsonArray == null && s != null) {
            return s;
        }
        if (jsonArray == null) {
            return null;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            String string = null;
            try {
                string = jsonArray.get(i).toString();
            } catch (JSONException ex) {
                PendoLogger.e(ex, ex.getMessage());
            }
            // A failed element read ends the whole search with null instead of trying the next
            // candidate.
            if (string == null) {
                return null;
            }
            // Returns the first candidate for which Typeface.create yields a typeface with style
            // n.
            if (Typeface.create(string, n) != null) {
                return string;
            }
        }
        return null;
    }

    public static TextStyleBuilder buildStyleWithParam(final Context context, final int n, final int n2, final int n3, final TextStyleSource textStyleSource) {
        // Same as buildStyle, then also sets n3 as the extra value.
        return buildStyle(context, n, n2, textStyleSource).setExtraValue(n3);
    }

    public static TextStyleBuilder buildStyle(final Context context, final int baseValue, final int secondaryValue, final TextStyleSource textStyleSource) {
        return new TextStyleBuilder(context, textStyleSource).setSecondaryValue(secondaryValue).setBaseValue(baseValue);
    }

    public static char getFirstChar(final String s) {
        // Throws on an empty string (StringIndexOutOfBoundsException) and on null.
        return s.charAt(0);
    }

    public static TextStyleSource resolveCharFont(final char c, final TextStyleSource s) {
        // An entry in CharFontMap for this character overrides the given source s.
        final CharFontMap charFont = CharFontMap.forChar(Character.valueOf(c));
        TextStyleSource s2;
        if (charFont != null) {
            s2 = charFont;
        } else {
            s2 = s;
        }
        return s2;
    }

    /**
     * Maps "bold" to 1, "italic" to 2 and "bold_italic" to 3, which match Typeface.BOLD, ITALIC
     * and BOLD_ITALIC. Integer values pass through unchanged. Null, other strings and other value
     * types give 0 (normal).
     */
    public static int getFontStyle(final StyleTypes styleTypes) {
        int n = 0;
        if (styleTypes != null) {
            switch (styleTypes.valueType) {
                case STRING:
                    final String value = styleTypes.getStringValue();
                    if ("bold".equals(value)) {
                        n = 1;
                        break;
                    }
                    if ("italic".equals(value)) {
                        n = 2;
                        break;
                    }
                    if ("bold_italic".equals(value)) {
                        n = 3;
                        break;
                    }
                    break;
                case INTEGER:
                    n = styleTypes.getIntValue();
                    break;
                default:
                    break;
            }
        }
        return n;
    }

}
