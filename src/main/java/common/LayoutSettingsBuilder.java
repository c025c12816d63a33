package common;

/**
 * The builder of LayoutSettings (missing from the tree; written from its callers:
 * LayoutSettings.dynamicMethod and newBuilder).
 */
public final class LayoutSettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<LayoutSettings, LayoutSettingsBuilder> {
    LayoutSettingsBuilder(byte b) {
        super(LayoutSettings.DEFAULT_INSTANCE);
    }
}
