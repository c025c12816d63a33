package o;

import java.util.List;

/**
 * Binds Gson's TypeToken to a list of strings and adds nothing else.
 */
public final class StringListHolder extends com.google.gson.reflect.TypeToken<List<String>> {
}
