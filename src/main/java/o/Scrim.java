package o;

import android.graphics.Color;

/**
 * 0x99 is 153 of 255, so the scrim is about 60% opaque.
 */
public final class Scrim {
    /**
     * Alpha component of the scrim colour 0x99000000.
     */
    static final int SCRIM_ALPHA = Color.alpha(0x99000000);

}
