/*
 * TransformationMethod wrapper that first applies an optional delegate and then a shared
 * configuration's transform when its mode is 1. Focus changes are passed only to the delegate.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

class TransformationMethodWrapper implements TransformationMethod {

    private final TransformationMethod delegate;

    TransformationMethodWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned as is, skipping both the delegate and the
        // configuration.
        if (view.isInEditMode()) {
            return source;
        }
        if (delegate != null) {
            source = delegate.getTransformation(source, view);
        }
        // A null source, or a null result from the delegate, skips the configured transform and is
        // returned as null.
        if (source != null && TransformationConfig.getInstance().getMode() == 1) {
            return TransformationConfig.getInstance().transform(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction,
            Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sequence, focused, direction, previouslyFocusedRect);
        }
    }

    public TransformationMethod getDelegate() {
        return delegate;
    }
}
