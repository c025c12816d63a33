/*
 * Attaches Compose content to an AbstractComposeView. setContent makes sure the view's first child
 * is an AndroidComposeView, adding one if needed, and builds a composition whose applier works on
 * that child's root node. It then reuses or stores a ViewWrappedComposition and hands it a
 * callback that runs when the view tree owners are available. createComposition builds a reusable
 * composition over a given node instead.
 */
package common;

import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper {
    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so an added AndroidComposeView wraps
     * its content in both directions.
     */
    private static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ReusableTreeComposition createComposition(UiTreeNode setTheme, CompositionParent parent) {
        return CompositionFactory.createReusable(new UiNodeApplier(setTheme), parent);
    }

    public static final TreeComposition setContent(AbstractComposeView abstractComposeView, CompositionParent parent, Function2<? super Composer, ? super Integer, Unit> getCategoryId) {
        AndroidComposeView abstractComposeView2;
        GlobalSnapshots companion = GlobalSnapshots.INSTANCE;
        GlobalSnapshots.ensureStarted();
        ViewWrappedComposition contentChild = null;
        // Only a first child that is already an AndroidComposeView is reused; a first child of any
        // other type leaves the variable null, so a new AndroidComposeView is created below.
        if (abstractComposeView.getChildCount() > 0) {
            View childAt = abstractComposeView.getChildAt(0);
            if (childAt instanceof AndroidComposeView) {
                abstractComposeView2 = (AndroidComposeView) childAt;
            } else {
                abstractComposeView2 = null;
            }
        } else {
            abstractComposeView.removeAllViews();
            abstractComposeView2 = null;
        }
        if (abstractComposeView2 == null) {
            // The new view runs its effects in the parent's effect coroutine context.
            abstractComposeView2 = new AndroidComposeView(abstractComposeView.getContext(), parent.getEffectCoroutineContext());
            abstractComposeView.addView(abstractComposeView2, layoutParams);
        }
        InspectorSupport.prepare();
        TreeComposition createComposition = CompositionFactory.create(new UiNodeApplier(abstractComposeView2.getRoot()), parent);
        // The wrapping composition is cached on the view under this tag key
        Object tag = ((View) abstractComposeView2).getTag(2131363870);
        if (tag instanceof ViewWrappedComposition) {
            contentChild = (ViewWrappedComposition) tag;
        }
        // With no ViewWrappedComposition in the tag, the composition just built is wrapped and
        // stored on the view, so a later call on the same view finds that wrapper.
        if (contentChild == null) {
            ViewWrappedComposition createComposition2 = new ViewWrappedComposition(abstractComposeView2, createComposition);
            ((View) abstractComposeView2).setTag(2131363870, createComposition2);
            contentChild = createComposition2;
        }
        ViewWrappedComposition wrappedComposition = contentChild;
        // The content function goes into a callback that the owner invokes once view tree owners
        // are available, and the wrapper is returned at once.
        wrappedComposition.owner.setOnViewTreeOwnersAvailable(new ViewWrappedComposition.SetContentCallback(wrappedComposition, getCategoryId));
        return wrappedComposition;
    }
}
