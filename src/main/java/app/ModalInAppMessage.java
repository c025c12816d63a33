/*
 * Modal in-app message that adds primary and secondary text, an icon, a text appearance and a text
 * string to InAppMessageBase, which is created with MessageType.MODAL. equals and hashCode cover
 * only these five fields, so metadata and the map do not affect equality. The nested Builder
 * carries the same five fields as public mutable values.
 */
package app;

import java.util.Map;

public final class ModalInAppMessage extends InAppMessageBase {
    public final TextAppearance appearance;
    public final MessageIcon icon;
    public final MessageText primary;
    public final MessageText secondary;
    public final String text;

    /**
     * The trailing byte is ignored; every other argument goes unchanged to the private
     * constructor.
     */
    public ModalInAppMessage(MessageMetadata metadata, MessageText primary, MessageText secondary, MessageIcon icon, TextAppearance appearance, String text, Map map, byte ignored) {
        this(metadata, primary, secondary, icon, appearance, text, map);
    }

    @Override
    public int hashCode() {
        MessageText secondary = this.secondary;
        int iconHash = 0;
        // Optional parts add 0 when null, while primary and text are dereferenced directly and
        // must be non-null.
        int secondaryHash = secondary != null ? secondary.hashCode() : 0;
        TextAppearance appearance = this.appearance;
        int appearanceHash = appearance != null ? appearance.hashCode() : 0;
        MessageIcon icon = this.icon;
        if (icon != null) {
            iconHash = icon.hashCode();
        }
        // Field hashes are summed, so messages whose sums match collide, and equals then decides.
        return this.primary.hashCode() + secondaryHash + this.text.hashCode() + appearanceHash + iconHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModalInAppMessage)) {
            return false;
        }
        ModalInAppMessage other = (ModalInAppMessage) obj;
        // Differing hashes prove inequality because equal messages always produce equal sums; this
        // check runs before any field comparison.
        if (hashCode() != other.hashCode()) {
            return false;
        }
        MessageText secondary = this.secondary;
        // Each optional field matches when both sides are null or this side equals the other; a
        // null on only one side fails.
        if ((secondary != null || other.secondary == null) && (secondary == null || secondary.equals(other.secondary))) {
            TextAppearance appearance = this.appearance;
            if ((appearance != null || other.appearance == null) && (appearance == null || appearance.equals(other.appearance))) {
                MessageIcon icon = this.icon;
                if ((icon != null || other.icon == null) && (icon == null || icon.equals(other.icon))) {
                    if (!this.primary.equals(other.primary)) {
                        return false;
                    }
                    if (this.text.equals(other.text)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    private ModalInAppMessage(MessageMetadata metadata, MessageText primary, MessageText secondary, MessageIcon icon, TextAppearance appearance, String text, Map<String, String> map) {
        super(metadata, com.google.firebase.inappmessaging.model.MessageType.MODAL, map);
        this.primary = primary;
        this.secondary = secondary;
        this.icon = icon;
        this.appearance = appearance;
        this.text = text;
    }

    @Override
    public final MessageIcon getIcon() {
        return this.icon;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String text;
        public MessageIcon icon;
        public TextAppearance appearance;
        public MessageText primary;
        public MessageText secondary;
    }
}
