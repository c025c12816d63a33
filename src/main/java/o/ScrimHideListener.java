/*
 * After an animation ends, closes the given drawer view in the layout and sets the layout's scrim
 * color.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class ScrimHideListener extends AnimatorListenerAdapter {
    private DrawerLayout drawerLayout;
    private View scrimView;
    public ScrimHideListener(DrawerLayout layout, View view) {
        drawerLayout = layout;
        scrimView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Passing false closes the drawer at once, without starting a second animation.
        drawerLayout.closeDrawer(scrimView, false);
        drawerLayout.setScrimColor(0x99000000);
    }
}
