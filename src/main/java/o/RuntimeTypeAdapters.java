package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Picks the adapter that the generated JSON adapters write a field's value with: the adapter of
 * the value's runtime class when the value is a subclass of the declared class, else the declared
 * class's adapter (a null value keeps the declared one).
 */
public final class RuntimeTypeAdapters {
    private RuntimeTypeAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<? super T> declared, T value) {
        Class<?> type = value != null && value.getClass() != declared ? value.getClass() : declared;
        return (TypeAdapter<T>) gson.getAdapter(type);
    }
}
