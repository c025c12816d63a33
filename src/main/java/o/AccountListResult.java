package o;

import java.util.List;

/**
 * Binds Gson's TypeToken to a list of AccountRepr and adds no members.
 */
public final class AccountListResult
        extends com.google.gson.reflect.TypeToken<List<com.branedex.kmm.network.representation.AccountRepr>> {
}
