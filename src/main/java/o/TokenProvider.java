package o;

/**
 * Single-method interface for anything that can supply a Token.
 */
public interface TokenProvider {
    Token getToken();
}
