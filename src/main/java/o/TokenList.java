/*
 * A token provider that also exposes a list of nested token providers.
 */
package o;

import java.util.List;

public interface TokenList extends TokenProvider {
    List<TokenProvider> getTokens();
}
