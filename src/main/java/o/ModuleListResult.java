package o;

import java.util.List;

/**
 * Binds Gson's TypeToken to a list of ModuleRepr and adds no members.
 */
public final class ModuleListResult
        extends com.google.gson.reflect.TypeToken<List<com.branedex.kmm.network.representation.ModuleRepr>> {
}
