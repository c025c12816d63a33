package o;

import java.util.List;

/**
 * Binds Gson's TypeToken to a list of AccountRightRepr and adds no members.
 */
public final class AccountRightListResult
        extends com.google.gson.reflect.TypeToken<List<com.branedex.kmm.network.representation.AccountRightRepr>> {
}
