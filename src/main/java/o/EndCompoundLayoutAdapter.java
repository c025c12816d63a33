/*
 * Wraps an EndCompoundLayout by passing it unchanged to the parent constructor.
 */
package o;

public final class EndCompoundLayoutAdapter extends isLimitAdTrackingEnabled {
    public EndCompoundLayoutAdapter(com.google.android.material.textfield.EndCompoundLayout endIconLayout) {
        super(endIconLayout);
    }
}
