/*
 * Handles window insets by passing the margin layout params, plus the left and top margins fixed
 * at construction, to a static SearchView helper along with each incoming insets object.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    private ViewGroup.MarginLayoutParams marginParams;
    private int left;
    private int top;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view,
            WindowInsetsCompat windowInsetsCompat) {
        // The view argument is not passed on; the helper's return value goes back unchanged.
        return com.google.android.material.search.SearchView.aFA_(marginParams,
                left, top, windowInsetsCompat);
    }

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginlayoutparams, int leftMargin, int topMargin) {
        marginParams = marginlayoutparams;
        left = leftMargin;
        top = topMargin;
    }
}
