/*
 * Protobuf lite builder tied to the getLabelRightBoundAlignedWithPrefixAndSuffix default instance.
 * The byte constructor just forwards to the private one.
 */
package o;

public final class getOrCreateFilledDropDownMenuBackground extends com.google.protobuf.GeneratedMessageLite.Builder {
    private getOrCreateFilledDropDownMenuBackground() {
        super(getLabelRightBoundAlignedWithPrefixAndSuffix.INSTANCE);
    }

    getOrCreateFilledDropDownMenuBackground(byte b) {
        this();
    }
}
