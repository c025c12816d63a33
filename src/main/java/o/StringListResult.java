package o;

import java.util.List;

/**
 * Binds Gson's TypeToken to a list of strings and adds no members.
 */
public final class StringListResult extends com.google.gson.reflect.TypeToken<List<String>> {
}
