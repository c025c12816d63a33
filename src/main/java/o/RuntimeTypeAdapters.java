package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Picks the adapter that the generated JSON adapters write a field's value with: the adapter of
 * the value's runtime class when the value is a subclass of the declared class, else the declared
 * class's adapter (a null value keeps the declared one). A declared generic type (a list's
 * token) keeps its own adapter.
 */
public final class RuntimeTypeAdapters {
    private RuntimeTypeAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<? super T> declared, T value) {
        Class<?> type = value != null && value.getClass() != declared ? value.getClass() : declared;
        return (TypeAdapter<T>) gson.getAdapter(type);
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, TypeToken<T> declared, T value) {
        if (declared.getType() instanceof Class) {
            return adapterFor(gson, (Class<? super T>) declared.getRawType(), value);
        }
        return gson.getAdapter(declared);
    }
}
