/*
 * Animation and indicator helpers for a slot-based recorder. rememberIndicator fills in defaulted
 * arguments from a bitmask and wraps the color in a latest-value holder. Inside a nested group, it
 * builds a new indicator only when the bounded flag or the radius changes, or when the slot is
 * empty. read and write pick a tween spec by interaction type; each falls back to one shared
 * default instance.
 */
package o;

public final class EncryptionKeyGenerator {
    /**
     * One shared spec, returned for every case that needs no custom timing, so no new object is
     * made for them.
     */
    private static final TweenMotion<Float> DEFAULT_FLOAT = new TweenMotion<>(15, 0, Easings.defaultEasing(), 2, null);

    /**
     * Bits of i2 mark arguments to replace with defaults: 1 sets bounded to true, 2 uses the
     * default dimension, and 4 uses an unspecified color. Example: i2 = 6 keeps z but replaces f
     * and j.
     */
    public static final Indicator rememberIndicator(boolean z, float f, long j, SlotRecorder recorder, int i, int i2) {
        // Opens the outer group; the second endGroup before the return closes it, so every exit
        // must keep the starts and ends balanced.
        recorder.write(1635163520);
        boolean z2;
        if ((i2 & 1) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        if ((i2 & 2) != 0) {
            Dimension.write write = Dimension.write;
            f = Dimension.write.write();
        }
        if ((i2 & 4) != 0) {
            ColorValue.Companion companion = ColorValue.Companion;
            j = ColorValue.Companion.unspecified();
        }
        // The color is not a remember key. It is passed as the holder from rememberLatest, so a
        // new color reaches the existing indicator without rebuilding it.
        CacheDatabaseupsertWorkOrder102 color = CacheDatabaseupsertStatusHistoryItemEntity1.rememberLatest(ColorValue.box(j), recorder);
        Dimension radius = Dimension.write(f);
        recorder.write(511388516);
        boolean boundedChanged = recorder.changed(Boolean.valueOf(z2));
        boolean radiusChanged = recorder.changed(radius);
        Object remembered = recorder.rememberedValue();
        // Both changed() calls have already run above, so the recorder has stored both the bounded
        // flag and the radius before this test.
        if (radiusChanged | boundedChanged || remembered == SlotRecorder.Marker.empty()) {
            remembered = new CacheModuleKtcacheModule13(z2, f, color, null);
            recorder.updateRememberedValue(remembered);
        }
        recorder.endGroup();
        CacheModuleKtcacheModule13 indicator = (CacheModuleKtcacheModule13) remembered;
        recorder.endGroup();
        return (Indicator) indicator;
    }

    /**
     * The 45 here differs from write: a ListFragment.Interaction gets 45 in read but the shared
     * default in write, and GetRetainInstanceUsageViolation.read gets 45 here against 150 in
     * write.
     */
    public static final MotionSpec read(SetRetainInstanceUsageViolation setRetainInstanceUsageViolation) {
        if (setRetainInstanceUsageViolation instanceof FragmentReuseViolation.Interaction) {
            return DEFAULT_FLOAT;
        }
        if (setRetainInstanceUsageViolation instanceof ListFragment.Interaction) {
            return new TweenMotion(45, 0, Easings.defaultEasing(), 2, null);
        }
        if (setRetainInstanceUsageViolation instanceof GetRetainInstanceUsageViolation.read) {
            return new TweenMotion(45, 0, Easings.defaultEasing(), 2, null);
        }
        return DEFAULT_FLOAT;
    }

    public static final MotionSpec write(SetRetainInstanceUsageViolation setRetainInstanceUsageViolation) {
        if (setRetainInstanceUsageViolation instanceof FragmentReuseViolation.Interaction) {
            return DEFAULT_FLOAT;
        }
        if (setRetainInstanceUsageViolation instanceof ListFragment.Interaction) {
            return DEFAULT_FLOAT;
        }
        if (setRetainInstanceUsageViolation instanceof GetRetainInstanceUsageViolation.read) {
            return new TweenMotion(150, 0, Easings.defaultEasing(), 2, null);
        }
        return DEFAULT_FLOAT;
    }
}
