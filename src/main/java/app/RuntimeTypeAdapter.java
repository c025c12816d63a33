/*
 * Wraps a value adapter so that writing can use an adapter for the value's actual runtime class
 * instead of the declared type, while reading always goes straight to the wrapped delegate. On
 * write, the registry's adapter for the runtime class is used, unless it is the reflective kind
 * and the declared delegate, once unwrapped, is not reflective; then the delegate is used.
 */
package app;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T> extends ValueAdapter<T> {
    private final AdapterRegistry factory;
    private final ValueAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(AdapterRegistry gson, ValueAdapter<T> delegate, Type declaredType) {
        this.factory = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final T read(BaseSliderFullCornerDirection reader) {
        return delegate.read(reader);
    }

    @Override
    public final void write(RangeSlider writer, T value) throws IOException {
        ValueAdapter chosen = delegate;
        // Use the value's runtime class when the declared type is a plain class or a type variable
        Type runtimeType = declaredType;
        if (value != null && (runtimeType instanceof Class || runtimeType instanceof TypeVariable)) {
            runtimeType = value.getClass();
        }
        if (runtimeType != declaredType) {
            // Only reached when the runtime class differs, e.g. declared Object but the value is a
            // String, giving String.class.
            chosen = factory.getAdapter(BaseSliderAccessibilityHelper.forType(runtimeType));
            if (chosen instanceof ReflectiveAdapterFactory.Adapter) {
                // Unwrap delegating adapters to find the one that actually writes the value
                ValueAdapter actual = delegate;
                while (actual instanceof DelegatingAdapter) {
                    ValueAdapter off = ((DelegatingAdapter) actual).getDelegate();
                    // A delegate that returns itself would loop forever, so the unwrapping stops
                    // there.
                    if (off == actual) {
                        break;
                    }
                    actual = off;
                }
                // The declared delegate is kept when it is a custom, non-reflective adapter and
                // the runtime one is merely reflective.
                if (!(actual instanceof ReflectiveAdapterFactory.Adapter)) {
                    chosen = delegate;
                }
            }
        }
        chosen.write(writer, value);
    }
}
