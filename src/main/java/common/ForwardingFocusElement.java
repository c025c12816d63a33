/*
 * Pass-through FocusChangedElement: every method hands its arguments unchanged to the wrapped
 * delegate and returns whatever the delegate returns, including its Task results, so subclasses
 * can override just the calls they want to alter.
 */
package common;

import android.graphics.Rect;

import java.util.List;

public class ForwardingFocusElement implements FocusChangedElement
{
    private final FocusChangedElement delegate;
    
    public ForwardingFocusElement(final FocusChangedElement delegate) {
        // There is no null check here; a null delegate only fails, with NullPointerException, on
        // the first forwarded call.
        this.delegate = delegate;
    }
    
    @Override
    public Task<Void> setEnabled(final boolean enabled) {
        return this.delegate.setEnabled(enabled);
    }
    
    @Override
    public Task<Parameters> request(final Adapter adapter) {
        return this.delegate.request(adapter);
    }
    
    @Override
    public Task<Void> setScale(final float scale) {
        return this.delegate.setScale(scale);
    }
    
    @Override
    public Task<Void> setAlpha(final float alpha) {
        return this.delegate.setAlpha(alpha);
    }
    
    @Override
    public void setStyle(final int style) {
        this.delegate.setStyle(style);
    }
    
    @Override
    public void setListener(final UpdateBlock.Receiver listener) {
        this.delegate.setListener(listener);
    }
    
    @Override
    public Task<List<Void>> measure(final List<Owner> list, final int n, final int n2) {
        // The list and both ints are passed on in the order they arrive, with no validation.
        return this.delegate.measure(list, n, n2);
    }
    
    @Override
    public Rect getBounds() {
        return this.delegate.getBounds();
    }
    
    @Override
    public void update(final ForceUpdateElement forceUpdate) {
        this.delegate.update(forceUpdate);
    }
    
    @Override
    public void refresh() {
        this.delegate.refresh();
    }
    
    @Override
    public ForceUpdateElement getForceUpdate() {
        return this.delegate.getForceUpdate();
    }
}
