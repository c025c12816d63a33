/*
 * Runs registration once, during class initialization. The static block constructs several
 * instances, calls a setup method, then runs IconCompatParcelizer(). That method registers
 * instances through setTitleCollapseMode.write(..., true) in a fixed order, interleaved with
 * static setup calls.
 */
package o;

import java.security.GeneralSecurityException;

public final class setSubtitleCentered {
    static {
        new setTitleCentered();
        new setFabCradleMargin();
        new addCompatibilityTopDivider();
        new BadgeDrawable();
        new getTextHeight();
        new getActualTextAlignment();
        new setOnNavigationItemSelectedListener();
        new MaterialButton();
        getChipBackgroundColor.MediaBrowserCompatCustomActionResultReceiver();
        // A failed registration aborts class initialization.
        try {
            // Java rejects a catch for a checked exception that the try body cannot throw. This
            // unreachable throw makes the GeneralSecurityException catch legal.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            IconCompatParcelizer();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void IconCompatParcelizer() {
        SwipeDismissBehavior.RemoteActionCompatParcelizer();
        setSelectionRequired.RemoteActionCompatParcelizer();
        setTitleCollapseMode.write(new setTitleCentered(), true);
        setTitleCollapseMode.write(new setFabCradleMargin(), true);
        setHideOnScroll.RemoteActionCompatParcelizer();
        // When this check is true, the method returns early. At that point only the first two
        // instances have been registered and three setup calls have run.
        if (getIconTint.IconCompatParcelizer()) {
            return;
        }
        setTitleCollapseMode.write(new BadgeDrawable(), true);
        setBackgroundTint.IconCompatParcelizer();
        // addCompatibilityTopDivider and its follow-up setup call are skipped when its own check
        // is false.
        if (addCompatibilityTopDivider.IconCompatParcelizer()) {
            setTitleCollapseMode.write(new addCompatibilityTopDivider(), true);
            shouldDrawCompatibilityTopDivider.RemoteActionCompatParcelizer();
        }
        setTitleCollapseMode.write(new setOnNavigationItemSelectedListener(), true);
        BottomSheetBehavior.MediaBrowserCompatCustomActionResultReceiver();
        setTitleCollapseMode.write(new getTextHeight(), true);
        setTitleCollapseMode.write(new getActualTextAlignment(), true);
        setTitleCollapseMode.write(new MaterialButton(), true);
        isLayoutRTL.IconCompatParcelizer();
    }
}
