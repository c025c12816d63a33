/*
 * A font source that can also hand back an Android Typeface through getTypeface().
 */
package o;

import android.graphics.Typeface;

public interface TypefaceFontSource extends FontSource {

    Typeface getTypeface();
}
