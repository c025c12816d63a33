/*
 * Annotated provider contract that hands out shared dependencies: the Application, separate main
 * and background Executors, two ConnectableFlowable streams of String, a font callback, and
 * several other component objects. Each comes from its own getter, and the contract leaves
 * creation and sharing to implementations.
 */
package o;

import android.app.Application;

import io.reactivex.flowables.ConnectableFlowable;

import java.util.concurrent.Executor;

@optionalCenterInside
public interface AnimatorDurationScaleProvider {

    findItemView getFindItemView();

    NavigationRailItemView getItemView();

    onFinishInflate getFinishInflateListener();

    getCompatHoveredFocusedTranslationZ getHoveredFocusedTranslationZ();

    createDefaultColorStateList getDefaultColorStateList();

    getItemActiveIndicatorWidth getItemActiveIndicatorWidth();

    Executor getBackgroundExecutor();

    TextAppearanceFontCallback getFontCallback();

    Executor getMainExecutor();

    /**
     * Under RxJava, a ConnectableFlowable starts emitting only after connect is called, not when
     * subscribed.
     */
    ConnectableFlowable<String> getStringFlowable();

    ConnectableFlowable<String> getNameFlowable();

    getSubheaderInsetStart getSubheaderInsetStart();

    setItemActiveIndicatorMarginHorizontal getItemActiveIndicatorMarginHorizontal();

    setForceCompatClippingEnabled getForceCompatClippingEnabled();

    setWeekFooterBinder getWeekFooterBinder();

    Application getApplication();

    setItemVerticalPadding getItemVerticalPadding();

    setStatusBarSpacerEnabled getStatusBarSpacerEnabled();
}
