/*
 * Creates typefaces from a font spec and style, with a variant that also takes a font source.
 */
package o;

import android.graphics.Typeface;

public interface TypefaceCreator {
   Typeface createTypeface(FontSpec spec, int style);

   Typeface createTypefaceWithStyle(FontSource source, FontSpec spec, int style);
}
