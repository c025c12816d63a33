/*
 * Captures List<String> as a Gson TypeToken, so deserialization keeps the String element type.
 */
package o;

import java.util.List;

public final class StringListType extends com.google.gson.reflect.TypeToken<List<String>>
{
}
