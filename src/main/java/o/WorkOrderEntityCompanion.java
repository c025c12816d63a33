/*
 * Captures List<String> as a Gson TypeToken, so the element type survives erasure.
 */
package o;

import java.util.List;

public final class WorkOrderEntityCompanion extends com.google.gson.reflect.TypeToken<List<String>>
{
}
