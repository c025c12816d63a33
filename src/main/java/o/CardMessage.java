/*
 * Holds a card-type in-app message: a portrait and a landscape setToolbarTouchscreenBlocksFocus, a
 * matching pair of actions, header and body text, and a url, with the content and a string map
 * going to the superclass as MessageType.CARD. Instances come from the public constructor, which
 * drops its trailing byte and calls the private one. hashCode sums the field hashes, and equals
 * checks that sum before comparing each field. Both need portraitData, url and headerText to be
 * non-null, while the other four may be null.
 */
package o;

import com.google.firebase.inappmessaging.model.MessageType;
import java.util.Map;

public final class CardMessage extends setAutoShowKeyboard {
    public final setToolbarTouchscreenBlocksFocus landscapeData;
    public final TextAppearance bodyText;
    public final setAnimatedNavigationIcon landscapeAction;
    public final setAnimatedNavigationIcon portraitAction;
    public final setToolbarTouchscreenBlocksFocus portraitData;
    public final TextAppearance headerText;
    public final String url;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    @Deprecated
    public final setAnimatedNavigationIcon write() {
        return this.portraitAction;
    }

    @Override
    public final int hashCode() {
        // A null optional field counts as 0; portraitData, url and headerText are dereferenced
        // directly and throw NullPointerException when null.
        int hashCode = this.landscapeData != null ? this.landscapeData.hashCode() : 0;
        int hashCode2 = this.bodyText != null ? this.bodyText.hashCode() : 0;
        int hashCode3 = this.portraitAction != null ? this.portraitAction.hashCode() : 0;
        int hashCode4 = this.landscapeAction != null ? this.landscapeAction.hashCode() : 0;
        return hashCode + this.portraitData.hashCode() + this.url.hashCode() + this.headerText.hashCode() + hashCode2 + hashCode3 + hashCode4;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CardMessage)) {
            return false;
        }
        CardMessage cardMessage = (CardMessage) o;
        // Unequal hash sums rule out equality early; equal sums still go on to the field checks.
        if (hashCode() != cardMessage.hashCode()) {
            return false;
        }
        // Each optional field matches when both sides are null or when this side's equals accepts
        // the other; for example, null against null passes, and null against a value fails.
        if (!(this.landscapeData == null && cardMessage.landscapeData != null) && (this.landscapeData == null || this.landscapeData.equals(cardMessage.landscapeData))) {
            if (!(this.bodyText == null && cardMessage.bodyText != null) && (this.bodyText == null || this.bodyText.equals(cardMessage.bodyText))) {
                if (!(this.portraitAction == null && cardMessage.portraitAction != null) && (this.portraitAction == null || this.portraitAction.equals(cardMessage.portraitAction))) {
                    if (!(this.landscapeAction == null && cardMessage.landscapeAction != null) && (this.landscapeAction == null || this.landscapeAction.equals(cardMessage.landscapeAction))) {
                        // The three required fields are compared last with equals and are not
                        // checked for null.
                        if (!this.portraitData.equals(cardMessage.portraitData)) {
                            return false;
                        }
                        if (this.headerText.equals(cardMessage.headerText) && this.url.equals(cardMessage.url)) {
                            return true;
                        }
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Holds one public mutable field for each of the message's own fields, with the same types.
     */
    public static final class Builder {
        public setToolbarTouchscreenBlocksFocus landscapeData;
        public TextAppearance bodyText;
        public setAnimatedNavigationIcon landscapeAction;
        public setAnimatedNavigationIcon portraitAction;
        public setToolbarTouchscreenBlocksFocus portraitData;
        public TextAppearance headerText;
        public String url;

        public Builder() {
        }
    }

    private CardMessage(setCenterView content, setToolbarTouchscreenBlocksFocus portraitData, setToolbarTouchscreenBlocksFocus landscapeData, setAnimatedNavigationIcon portraitAction, setAnimatedNavigationIcon landscapeAction, String url, TextAppearance headerText, TextAppearance bodyText, Map<String, String> map) {
        super(content, MessageType.CARD, map);
        this.portraitData = portraitData;
        this.landscapeData = landscapeData;
        this.portraitAction = portraitAction;
        this.landscapeAction = landscapeAction;
        this.url = url;
        this.headerText = headerText;
        this.bodyText = bodyText;
    }

    /**
     * The byte argument is ignored; every other value goes unchanged to the private constructor.
     */
    public CardMessage(setCenterView content, setToolbarTouchscreenBlocksFocus portraitData, setToolbarTouchscreenBlocksFocus landscapeData, setAnimatedNavigationIcon portraitAction, setAnimatedNavigationIcon landscapeAction, String url, TextAppearance headerText, TextAppearance bodyText, Map map, byte b) {
        this(content, portraitData, landscapeData, portraitAction, landscapeAction, url, headerText, bodyText, map);
    }
}
