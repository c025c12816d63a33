package app;
import androidx.appcompat.view.ContextThemeWrapper;

import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlayHelper {

  private static final int[] themeAttrs = {
      android.R.attr.theme,
      2130969856
  };
  private static final int[] styleAttrs = {
      2130969402
  };

  /**
   * Wraps the context in a {@link ContextThemeWrapper} carrying the theme overlay declared in the
   * attributes. A theme set directly in the attributes is applied on top of the overlay.
   *
   * @param context The current view's parent context
   * @param attributes The current view's attributes bundle
   * @param defStyleAttr Defined in the Android docs
   * @param defStyleRes Defined in the Android docs
   * @return The original context if no overlay is set or it already carries the same one,
   * else the wrapping context.
   */
  public static android.content.Context resolveThemeContext(
      android.content.Context context, AttributeSet attributes, int defStyleAttr,
      int defStyleRes) {

    // Read the theme overlay attribute.
    TypedArray array = context.obtainStyledAttributes(
        attributes, styleAttrs, defStyleAttr, defStyleRes);
    int themeToUse = array.getResourceId(0, 0); // 0 means no overlay is set
    array.recycle();

    // Check to see if the context already carries the same overlay.
    boolean hasSameTheme = context instanceof ContextThemeWrapper
        && ((ContextThemeWrapper) context).getThemeResId() == themeToUse;
    if (themeToUse == 0 || hasSameTheme) {
      return context;
    }

    // Otherwise, wrap the context with the overlay.
    android.content.Context themedContext = new ContextThemeWrapper(context, themeToUse);

    // The theme read from the original context's attributes is applied on top.
    themeToUse = resolveThemeResId(context, attributes);
    if (themeToUse != 0) {
      themedContext.getTheme().applyStyle(themeToUse, true);
    }

    return themedContext;
  }

  private static int resolveThemeResId(
      android.content.Context context, AttributeSet attributes) {
    TypedArray array = context.obtainStyledAttributes(attributes, themeAttrs);

    int themeResId = array.getResourceId(0, 0);
    if (themeResId == 0) {
      themeResId = array.getResourceId(1, 0);
    }
    array.recycle();
    return themeResId;
  }

}
