/*
 * Subclasses Gson's TypeToken so the generic type Map<String, ?> is kept and can be resolved at
 * runtime.
 */
package o;

import java.util.Map;

public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ?>>
{
}
