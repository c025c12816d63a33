/*
 * Supplies one token to its callers.
 */
package o;


import com.branedex.kmm.core.interfaces.data.Token;
public interface TokenProvider {
    Token getToken();
}
