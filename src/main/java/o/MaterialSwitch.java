/*
 * Fills views inflated from the card layout with an in-app message of type CARD and exposes those
 * views through the base class getters. bindView must run first: it sets the view fields, texts,
 * colors, visibility and button listeners, and returns a layout listener. Until then the view
 * getters return null. For any other message type bindView only inflates and looks up views, and
 * sets no content.
 */
package o;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.layout.BaseModalLayout;
import com.google.firebase.inappmessaging.display.internal.layout.FiamCardView;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class MaterialSwitch extends setThumbIconTintList {
    private ScrollView bodyScroll;
    private BaseModalLayout cardContentRoot;
    private View.OnClickListener dismissListener;
    private FiamCardView cardRoot;
    private Button primaryButton;
    private setOnLoadAnimationFadeInEnabled cardMessage;
    private TextView messageBody;
    private TextView messageTitle;
    private Button secondaryButton;
    ImageView imageView;
    /**
     * Created once per instance, so every bindView call returns this same listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListener();

    @isTransformationSet
    public MaterialSwitch(setDrawRightInsetForeground config, LayoutInflater inflater, setAutoShowKeyboard message) {
        super(config, inflater, message);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.dismissListener;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getCardContainer() {
        return this.cardRoot;
    }

    @Override
    public final View getContentView() {
        return this.cardContentRoot;
    }

    @Override
    public final setDrawRightInsetForeground getLayoutConfig() {
        return this.layoutConfig;
    }

    /**
     * Each call inflates a new view tree and replaces every view field; map supplies each action's
     * click listener, and onClickListener is the dismiss handler.
     */
    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindView(Map<TextAppearance, View.OnClickListener> map, View.OnClickListener onClickListener) {
        // Inflated with no parent, so the tree is not attached to any container here.
        View root = this.inflater.inflate(com.google.firebase.inappmessaging.display.R.layout.card, null);
        this.bodyScroll = (ScrollView) root.findViewById(com.google.firebase.inappmessaging.display.R.id.body_scroll);
        this.primaryButton = (Button) root.findViewById(com.google.firebase.inappmessaging.display.R.id.primary_button);
        this.secondaryButton = (Button) root.findViewById(com.google.firebase.inappmessaging.display.R.id.secondary_button);
        this.imageView = (ImageView) root.findViewById(com.google.firebase.inappmessaging.display.R.id.image_view);
        this.messageBody = (TextView) root.findViewById(com.google.firebase.inappmessaging.display.R.id.message_body);
        this.messageTitle = (TextView) root.findViewById(com.google.firebase.inappmessaging.display.R.id.message_title);
        this.cardRoot = (FiamCardView) root.findViewById(com.google.firebase.inappmessaging.display.R.id.card_root);
        this.cardContentRoot = (BaseModalLayout) root.findViewById(com.google.firebase.inappmessaging.display.R.id.card_content_root);
        if (this.message.messageType.equals(MessageType.CARD)) {
            // The cast depends on the CARD type check above.
            this.cardMessage = (setOnLoadAnimationFadeInEnabled) this.message;
            this.messageTitle.setText(this.cardMessage.title.text);
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse,
            // so the title's hex color must be well formed.
            this.messageTitle.setTextColor(Color.parseColor(this.cardMessage.title.hexColor));
            // A missing body or a body with null text hides both the scroll container and the text
            // view; 8 is View.GONE and 0 is View.VISIBLE.
            if (this.cardMessage.body == null || this.cardMessage.body.text == null) {
                this.bodyScroll.setVisibility(8);
                this.messageBody.setVisibility(8);
            } else {
                this.bodyScroll.setVisibility(0);
                this.messageBody.setVisibility(0);
                this.messageBody.setText(this.cardMessage.body.text);
                this.messageBody.setTextColor(Color.parseColor(this.cardMessage.body.hexColor));
            }
            // The image view is shown when either image is present and hidden only when both are
            // null; no image is loaded into it here.
            if (this.cardMessage.primaryImage == null && this.cardMessage.secondaryImage == null) {
                this.imageView.setVisibility(8);
            } else {
                this.imageView.setVisibility(0);
            }
            TextAppearance primaryAction = this.cardMessage.primaryAction;
            TextAppearance secondaryAction = this.cardMessage.secondaryAction;
            // A card must carry a primary action with a button; unlike the secondary, the primary
            // button is always shown, and a missing map entry sets a null listener.
            bindButton(this.primaryButton, primaryAction.button);
            Button primary = this.primaryButton;
            View.OnClickListener primaryListener = map.get(primaryAction);
            if (primary != null) {
                primary.setOnClickListener(primaryListener);
            }
            this.primaryButton.setVisibility(0);
            // The secondary button is hidden when the action or its button is absent; otherwise it
            // is bound the same way as the primary.
            if (secondaryAction == null || secondaryAction.button == null) {
                this.secondaryButton.setVisibility(8);
            } else {
                bindButton(this.secondaryButton, secondaryAction.button);
                Button secondary = this.secondaryButton;
                View.OnClickListener secondaryListener = map.get(secondaryAction);
                if (secondary != null) {
                    secondary.setOnClickListener(secondaryListener);
                }
                this.secondaryButton.setVisibility(0);
            }
            setDrawRightInsetForeground config = this.layoutConfig;
            // Each maximum is a window dimension scaled by its config ratio and truncated to int;
            // for example ratio 0.6 and window height 1920 give a maximum height of 1152 pixels.
            this.imageView.setMaxHeight((int) (config.imageHeightRatio.floatValue() * config.windowHeight.intValue()));
            this.imageView.setMaxWidth((int) (config.imageWidthRatio.floatValue() * config.windowWidth.intValue()));
            // The dismiss handler is both stored for getClickListener and set on the card root.
            this.dismissListener = onClickListener;
            this.cardRoot.setDismissListener(onClickListener);
            applyBackground(this.cardContentRoot, this.cardMessage.backgroundHexColor);
        }
        // Returned for every message type, including those whose content was not bound.
        return this.layoutListener;
    }

    // Detaches itself from the image view after the first layout pass.
    public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private MaterialSwitch owner = MaterialSwitch.this;

        @Override
        public final void onGlobalLayout() {
            // It reads the owner's imageView at call time, so it relies on bindView having set
            // that field; removeGlobalOnLayoutListener is the deprecated name of
            // removeOnGlobalLayoutListener.
            this.owner.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
