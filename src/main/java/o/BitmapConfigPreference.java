/*
 * Two bitmap pixel-format choices, with ARGB_8888 named as the default.
 */
package o;

public enum BitmapConfigPreference
{
    
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapConfigPreference DEFAULT = BitmapConfigPreference.PREFER_ARGB_8888;
}
