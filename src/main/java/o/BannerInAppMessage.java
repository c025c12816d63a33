/*
 * Immutable banner-type in-app message that holds a primary text, an optional secondary text,
 * image and action appearance, and a string value, and hands the campaign, the fixed BANNER type
 * and a map to its base class. Equality and hashing cover only these five fields. The campaign and
 * map stored by the base are not compared. Builder exposes mutable public fields that mirror the
 * message's fields.
 */
package o;

import java.util.Map;

public final class BannerInAppMessage extends InAppMessageBase {
    public final MessageText primaryText;
    public final MessageText secondaryText;
    public final MessageImage image;
    public final TextAppearance action;
    public final String value;

    /**
     * The trailing byte is ignored; every argument before it is forwarded unchanged to the private
     * constructor.
     */
    public BannerInAppMessage(CampaignInfo campaign, MessageText primaryText,
            MessageText secondaryText, MessageImage image, TextAppearance action,
            String value, Map map, byte b) {
        this(campaign, primaryText, secondaryText, image, action, value, map);
    }

    @Override
    public final int hashCode() {
        MessageText secondary = secondaryText;
        int secondaryHash = secondary != null ? secondary.hashCode() : 0;
        MessageImage image = this.image;
        int imageHash = image != null ? image.hashCode() : 0;
        TextAppearance action = this.action;
        int actionHash = action != null ? action.hashCode() : 0;
        return primaryText.hashCode() + secondaryHash + imageHash + actionHash + value.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BannerInAppMessage)) {
            return false;
        }
        BannerInAppMessage other = (BannerInAppMessage) object;
        // Unequal hashes mean at least one field differs, so this rejects most mismatches cheaply.
        // Equal hashes still go through the field checks below.
        if (hashCode() != other.hashCode()) {
            return false;
        }
        MessageText secondary = secondaryText;
        // The field matches when both sides are null or equals returns true. The same pattern is
        // used for image and action.
        if (secondary == null && other.secondaryText != null
                || secondary != null && !secondary.equals(other.secondaryText)) {
            return false;
        }
        MessageImage image = this.image;
        if (image == null && other.image != null
                || image != null && !image.equals(other.image)) {
            return false;
        }
        TextAppearance action = this.action;
        if (action == null && other.action != null || action != null && !action.equals(other.action)) {
            return false;
        }
        // No null checks here, matching hashCode's assumption that primaryText and value are never
        // null.
        if (!primaryText.equals(other.primaryText)) {
            return false;
        }
        if (value.equals(other.value)) {
            return true;
        }
        return false;
    }

    private BannerInAppMessage(CampaignInfo campaign, MessageText primaryText,
            MessageText secondaryText, MessageImage image, TextAppearance action, String value,
            Map<String, String> map) {
        super(campaign, com.google.firebase.inappmessaging.model.MessageType.BANNER, map);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.action = action;
        this.value = value;
    }

    @Override
    public final MessageImage getImage() {
        return image;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String value;
        public TextAppearance action;
        public MessageText secondaryText;
        public MessageImage image;
        public MessageText primaryText;
    }
}
