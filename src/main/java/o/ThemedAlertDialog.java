/*
 * Alert dialog driven by an AlertController. The nested Builder collects settings in a params
 * object tied to a themed context, and create() copies them into a new dialog's controller;
 * onCreate later installs the controller's layout and wires the title area, message scroll view,
 * item list, custom view and three buttons, hiding every panel with nothing to show. Because
 * onCreate reads what create() and setTitle stored, those values must be in the controller before
 * the dialog is first shown. Key events are offered to the controller's scroll view before default
 * handling.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertController$RemoteActionCompatParcelizer$3;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

public final class ThemedAlertDialog extends BaseCompatDialog implements DialogInterface {
    /**
     * Shared state between create(), setTitle and onCreate: fields set before layout are read back
     * when onCreate builds the views.
     */
    public final AlertController controller;

    /**
     * Accumulates dialog options in params and turns them into a ThemedAlertDialog through
     * create().
     */
    public static final class Builder {
        public final AlertController.RemoteActionCompatParcelizer params;
        /**
         * Already-resolved theme id; passing it through resolveThemeResId again returns it
         * unchanged because it carries a package byte.
         */
        private final int themeResId;

        public Builder(Context context) {
            // Passing 0 forces the theme-attribute lookup, since 0 >>> 24 is 0.
            this(context, resolveThemeResId(context, 0));
        }

        private Builder(Context context, int themeResId) {
            // Wrapping the context in the resolved theme makes everything the params later
            // inflate, such as the item list in create(), use the dialog theme.
            this.params = new AlertController.RemoteActionCompatParcelizer(new ContextThemeWrapper(context, resolveThemeResId(context, themeResId)));
            this.themeResId = themeResId;
        }

        public final ThemedAlertDialog create() {
            // The dialog constructor resolves themeResId once more, which leaves a resolved id as
            // it is.
            ThemedAlertDialog dialog = new ThemedAlertDialog(this.params.MediaBrowserCompatCustomActionResultReceiver, this.themeResId);
            AlertController.RemoteActionCompatParcelizer source = this.params;
            AlertController dialogController = dialog.controller;
            // A custom title view takes precedence: when set, the title text and icon in params
            // are not copied at all.
            View view = source.MediaBrowserCompatItemReceiver;
            if (view != null) {
                dialogController.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = view;
            } else {
                CharSequence charSequence = source._init_lambda4;
                // The title TextView is updated only if already bound; otherwise onCreate shows
                // the stored text when it builds the title area.
                if (charSequence != null) {
                    dialogController.accessonBackPresseds1027565324 = charSequence;
                    TextView textView = dialogController.createFullyDrawnExecutor;
                    if (textView != null) {
                        textView.setText(charSequence);
                    }
                }
                Drawable drawable = source.MediaDescriptionCompat;
                if (drawable != null) {
                    dialogController.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE = drawable;
                    dialogController.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = 0;
                    ImageView imageView = dialogController.accessaddObserverForBackInvoker;
                    if (imageView != null) {
                        if (drawable != null) {
                            imageView.setVisibility(0);
                            dialogController.accessaddObserverForBackInvoker.setImageDrawable(drawable);
                        } else {
                            imageView.setVisibility(8);
                        }
                    }
                }
            }
            // An item list is built when params carry either item data or an adapter; with
            // neither, no list view exists and onCreate keeps the message scroll view.
            if (source.MediaSessionCompatResultReceiverWrapper != null || source.IconCompatParcelizer != null) {
                // Inflated without a parent from the controller's list layout id, so it is not
                // attached until onCreate inserts it.
                AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) source.MediaMetadataCompat.inflate(dialogController._init_lambda4, (ViewGroup) null);
                int itemLayout;
                // The same flag that picks this row layout switches the list to single-choice mode
                // below.
                if (source.MediaSessionCompatQueueItem) {
                    itemLayout = dialogController.addObserverForBackInvoker;
                } else {
                    itemLayout = dialogController._init_lambda3;
                }
                ListAdapter adapter = source.IconCompatParcelizer;
                // An explicit adapter wins; otherwise one is built from the params context, the
                // chosen row layout and the item data.
                ListAdapter resolvedAdapter = adapter == null
                        ? new AlertController.MediaBrowserCompatCustomActionResultReceiver(source.MediaBrowserCompatCustomActionResultReceiver, itemLayout, source.MediaSessionCompatResultReceiverWrapper)
                        : adapter;
                dialogController.IconCompatParcelizer = resolvedAdapter;
                // Index of the item to pre-check; onCreate applies it only when it is greater than
                // -1.
                dialogController.PlaybackStateCompat = source.write;
                if (source.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE != null) {
                    // Item clicks are wired only when params carry a click listener; without one
                    // the list rows do nothing on tap.
                    recycleListView.setOnItemClickListener(new AlertController$RemoteActionCompatParcelizer$3(source, dialogController));
                }
                if (source.MediaSessionCompatQueueItem) {
                    // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row can be checked.
                    recycleListView.setChoiceMode(1);
                }
                // onCreate later swaps this list in place of the message scroll view.
                dialogController._init_lambda2 = recycleListView;
            }
            View customView = source._init_lambda3;
            // A custom body view is stored with its int field reset to 0 and its boolean flag
            // cleared.
            if (customView != null) {
                dialogController.menuHostHelperlambda0 = customView;
                dialogController.getOnBackPressedDispatcherannotations = 0;
                dialogController.ensureViewModelStore = false;
            }
            // A cancelable dialog is also made cancelable by touching outside it; a non-cancelable
            // one leaves the outside-touch setting untouched.
            dialog.setCancelable(this.params.RemoteActionCompatParcelizer);
            if (this.params.RemoteActionCompatParcelizer) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(this.params.PlaybackStateCompat);
            dialog.setOnDismissListener(this.params.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0);
            // The key listener is set only when present; cancel and dismiss listeners are passed
            // through even when null.
            if (this.params.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI != null) {
                dialog.setOnKeyListener(this.params.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI);
            }
            return dialog;
        }
    }

    /**
     * The theme is resolved before super so the dialog window is styled with it.
     */
    protected ThemedAlertDialog(Context context, int themeResId) {
        super(context, resolveThemeResId(context, themeResId));
        // Built after super because it needs the dialog's context and window, which exist only
        // once the superclass is constructed.
        this.controller = new AlertController(getContext(), this, getWindow());
    }

    /**
     * Example: 0x7f0f0123 >>> 24 is 0x7f, so it is returned as is; 0 >>> 24 is 0, so the attribute
     * is looked up. The unsigned shift makes ids with the top bit set count as ids too. If the
     * attribute does not resolve, the fresh TypedValue still reports resourceId 0.
     */
    static int resolveThemeResId(Context context, int themeResId) {
        // values with a package byte are already resource ids
        if ((themeResId >>> 24) > 0) {
            return themeResId;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130968621, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AlertController dialogController = this.controller;
        dialogController.accessonBackPresseds1027565324 = charSequence;
        TextView textView = dialogController.createFullyDrawnExecutor;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertController dialogController = this.controller;
        dialogController.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0.setContentView(dialogController.read);
        View parentPanel = dialogController.getSavedStateRegistryControllerannotations.findViewById(2131363097);
        View defaultTopPanel = parentPanel.findViewById(2131363694);
        View defaultContentPanel = parentPanel.findViewById(2131362287);
        View defaultButtonPanel = parentPanel.findViewById(2131362129);
        // Default top, content and button panels come from parentPanel; customPanel may hold
        // replacements for them.
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(2131362327);
        View customView = dialogController.menuHostHelperlambda0;
        boolean hasCustomView;
        if (customView != null) {
            hasCustomView = true;
        } else {
            hasCustomView = false;
        }
        // Applied when there is no custom view, or the controller's static check on the custom
        // view returns false.
        if (!hasCustomView || !AlertController.MediaBrowserCompatCustomActionResultReceiver(customView)) {
            // WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            dialogController.getSavedStateRegistryControllerannotations.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            ((FrameLayout) dialogController.getSavedStateRegistryControllerannotations.findViewById(2131362326)).addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (dialogController._init_lambda2 != null) {
                ((LinearLayoutCompat.MediaBrowserCompatCustomActionResultReceiver) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            customPanel.setVisibility(8);
        }
        // Each panel is chosen by cH_ between the copy found inside customPanel and the default
        // from parentPanel.
        ViewGroup topPanel = AlertController.cH_(customPanel.findViewById(2131363694), defaultTopPanel);
        ViewGroup contentPanel = AlertController.cH_(customPanel.findViewById(2131362287), defaultContentPanel);
        ViewGroup buttonPanel = AlertController.cH_(customPanel.findViewById(2131362129), defaultButtonPanel);
        dialogController.addObserverForBackInvokerlambda7 = (NestedScrollView) dialogController.getSavedStateRegistryControllerannotations.findViewById(2131363363);
        // Focus and nested scrolling are turned off on the scroll view that hosts the message.
        dialogController.addObserverForBackInvokerlambda7.setFocusable(false);
        dialogController.addObserverForBackInvokerlambda7.setNestedScrollingEnabled(false);
        dialogController.accessgetReportFullyDrawnExecutorp = (TextView) contentPanel.findViewById(16908299);
        TextView textView = dialogController.accessgetReportFullyDrawnExecutorp;
        // The message TextView is hidden and removed from the scroll view; if a list exists, the
        // list replaces the scroll view at the same child index, filling its parent, otherwise the
        // whole content panel is hidden.
        if (textView != null) {
            textView.setVisibility(8);
            dialogController.addObserverForBackInvokerlambda7.removeView(dialogController.accessgetReportFullyDrawnExecutorp);
            if (dialogController._init_lambda2 != null) {
                ViewGroup scrollParent = (ViewGroup) dialogController.addObserverForBackInvokerlambda7.getParent();
                int indexOfChild = scrollParent.indexOfChild(dialogController.addObserverForBackInvokerlambda7);
                scrollParent.removeViewAt(indexOfChild);
                scrollParent.addView(dialogController._init_lambda2, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
            } else {
                contentPanel.setVisibility(8);
            }
        }
        // Each button gets the shared click listener and is hidden when its text is empty; visible
        // ones set a bit in visibleButtons: 1, 2 and 4. Example: only the second and third have
        // text, so visibleButtons is 2 | 4 = 6.
        dialogController.MediaSessionCompatResultReceiverWrapper = (Button) buttonPanel.findViewById(16908313);
        dialogController.MediaSessionCompatResultReceiverWrapper.setOnClickListener(dialogController.MediaBrowserCompatCustomActionResultReceiver_3);
        boolean isEmpty = TextUtils.isEmpty(dialogController.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI);
        int visibleButtons = 0;
        if (isEmpty) {
            dialogController.MediaSessionCompatResultReceiverWrapper.setVisibility(8);
        } else {
            dialogController.MediaSessionCompatResultReceiverWrapper.setText(dialogController.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI);
            dialogController.MediaSessionCompatResultReceiverWrapper.setVisibility(0);
            visibleButtons = 1;
        }
        dialogController.write = (Button) buttonPanel.findViewById(16908314);
        dialogController.write.setOnClickListener(dialogController.MediaBrowserCompatCustomActionResultReceiver_3);
        if (TextUtils.isEmpty(dialogController.MediaMetadataCompat)) {
            dialogController.write.setVisibility(8);
        } else {
            dialogController.write.setText(dialogController.MediaMetadataCompat);
            dialogController.write.setVisibility(0);
            visibleButtons |= 2;
        }
        dialogController.MediaBrowserCompatItemReceiver = (Button) buttonPanel.findViewById(16908315);
        dialogController.MediaBrowserCompatItemReceiver.setOnClickListener(dialogController.MediaBrowserCompatCustomActionResultReceiver_3);
        if (TextUtils.isEmpty(dialogController.MediaSessionCompatToken)) {
            dialogController.MediaBrowserCompatItemReceiver.setVisibility(8);
        } else {
            dialogController.MediaBrowserCompatItemReceiver.setText(dialogController.MediaSessionCompatToken);
            dialogController.MediaBrowserCompatItemReceiver.setVisibility(0);
            visibleButtons |= 4;
        }
        Context themeContext = dialogController.PlaybackStateCompatCustomAction;
        TypedValue centerButtonsValue = new TypedValue();
        // Resolved from the controller's context; a nonzero data value asks for a lone button to
        // be centered.
        themeContext.getTheme().resolveAttribute(2130968619, centerButtonsValue, true);
        // a single visible button is centered when the theme asks for it
        if (centerButtonsValue.data != 0) {
            // Only a mask with exactly one bit matches; 6 or 7 matches no branch and the buttons
            // keep their layout.
            if (visibleButtons == 1) {
                View button = dialogController.MediaSessionCompatResultReceiverWrapper;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                // Gravity 1 is Gravity.CENTER_HORIZONTAL; weight 0.5 keeps the button at half the
                // row.
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            } else if (visibleButtons == 2) {
                View button = dialogController.write;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            } else if (visibleButtons == 4) {
                View button = dialogController.MediaBrowserCompatItemReceiver;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            }
        }
        // With no visible button the whole button panel is hidden, which later turns on the
        // content panel's bottom spacer.
        if (visibleButtons == 0) {
            buttonPanel.setVisibility(8);
        }
        if (dialogController.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs != null) {
            // A custom title view is placed first in the top panel at full width and wrapped
            // height, and the default title template is hidden.
            topPanel.addView(dialogController.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs, 0, new ViewGroup.LayoutParams(-1, -2));
            dialogController.getSavedStateRegistryControllerannotations.findViewById(2131363675).setVisibility(8);
        } else {
            dialogController.accessaddObserverForBackInvoker = (ImageView) dialogController.getSavedStateRegistryControllerannotations.findViewById(16908294);
            // The default title area shows only when the title text is non-empty and the
            // controller's flag is set; otherwise template, icon and top panel are all hidden.
            if (TextUtils.isEmpty(dialogController.accessonBackPresseds1027565324) || !dialogController.accessensureViewModelStore) {
                dialogController.getSavedStateRegistryControllerannotations.findViewById(2131363675).setVisibility(8);
                dialogController.accessaddObserverForBackInvoker.setVisibility(8);
                topPanel.setVisibility(8);
            } else {
                dialogController.createFullyDrawnExecutor = (TextView) dialogController.getSavedStateRegistryControllerannotations.findViewById(2131361916);
                dialogController.createFullyDrawnExecutor.setText(dialogController.accessonBackPresseds1027565324);
                Drawable drawable = dialogController.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;
                if (drawable != null) {
                    dialogController.accessaddObserverForBackInvoker.setImageDrawable(drawable);
                } else {
                    // With no icon, the title takes over the icon's padding so its inset stays the
                    // same, and the icon is hidden.
                    dialogController.createFullyDrawnExecutor.setPadding(dialogController.accessaddObserverForBackInvoker.getPaddingLeft(), dialogController.accessaddObserverForBackInvoker.getPaddingTop(), dialogController.accessaddObserverForBackInvoker.getPaddingRight(), dialogController.accessaddObserverForBackInvoker.getPaddingBottom());
                    dialogController.accessaddObserverForBackInvoker.setVisibility(8);
                }
            }
        }
        // Read only after all visibility changes above, so they describe what will actually be
        // shown.
        boolean hasCustomPanel = customPanel != null && customPanel.getVisibility() != 8;
        boolean hasTopPanel = (topPanel == null || topPanel.getVisibility() == 8) ? false : true;
        boolean hasButtonPanel = (buttonPanel == null || buttonPanel.getVisibility() == 8) ? false : true;
        // Without buttons, a bottom spacer in the content panel is shown in their place.
        if (!hasButtonPanel && contentPanel != null) {
            View bottomSpacer = contentPanel.findViewById(2131363625);
            if (bottomSpacer != null) {
                bottomSpacer.setVisibility(0);
            }
        }
        // With a top panel, the scroll view clips to its padding and a divider is shown, the
        // divider only when a list exists; without one, a top spacer is shown.
        if (hasTopPanel) {
            NestedScrollView nestedScrollView = dialogController.addObserverForBackInvokerlambda7;
            if (nestedScrollView != null) {
                nestedScrollView.setClipToPadding(true);
            }
            View divider = null;
            if (dialogController._init_lambda2 != null) {
                divider = topPanel.findViewById(2131363668);
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else if (contentPanel != null) {
            View topSpacer = contentPanel.findViewById(2131363626);
            if (topSpacer != null) {
                topSpacer.setVisibility(0);
            }
        }
        ListView listView = dialogController._init_lambda2;
        // Tells the list whether title and buttons border it.
        if (listView instanceof AlertController.RecycleListView) {
            ((AlertController.RecycleListView) listView).setHasDecor(hasTopPanel, hasButtonPanel);
        }
        // Scroll indicators are set only without a custom panel, on the list if present or else
        // the scroll view. The mask has 1 for a top panel and 2 for buttons, e.g. both visible
        // gives 3; the standalone indicator views are then removed from contentPanel.
        if (!hasCustomPanel) {
            ViewGroup scrollContent = dialogController._init_lambda2;
            if (scrollContent == null) {
                scrollContent = dialogController.addObserverForBackInvokerlambda7;
            }
            if (scrollContent != null) {
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = dialogController.getSavedStateRegistryControllerannotations.findViewById(2131363362);
                View indicatorDown = dialogController.getSavedStateRegistryControllerannotations.findViewById(2131363361);
                ViewHelper.setScrollIndicators(scrollContent, indicators, 3);
                if (indicatorUp != null) {
                    contentPanel.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentPanel.removeView(indicatorDown);
                }
            }
        }
        ListView itemListView = dialogController._init_lambda2;
        // The adapter is attached only after the list is in the view tree. Example: a checked
        // index of 2 checks row 2 and scrolls to it; the default -1 leaves nothing checked.
        if (itemListView != null) {
            ListAdapter listAdapter = dialogController.IconCompatParcelizer;
            if (listAdapter != null) {
                itemListView.setAdapter(listAdapter);
                int checkedItem = dialogController.PlaybackStateCompat;
                if (checkedItem > -1) {
                    itemListView.setItemChecked(checkedItem, true);
                    itemListView.setSelection(checkedItem);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The scroll view gets the key first; only when it does not consume it does default
        // handling run.
        NestedScrollView nestedScrollView = this.controller.addObserverForBackInvokerlambda7;
        if (nestedScrollView == null || !nestedScrollView.Pu_(keyEvent)) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Same routing as onKeyDown, for key releases.
        NestedScrollView nestedScrollView = this.controller.addObserverForBackInvokerlambda7;
        if (nestedScrollView == null || !nestedScrollView.Pu_(keyEvent)) {
            return super.onKeyUp(i, keyEvent);
        }
        return true;
    }
}
