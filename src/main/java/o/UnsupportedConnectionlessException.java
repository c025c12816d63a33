/*
 * Exception whose stored message is always the same fixed text about connectionless clients,
 * whatever string is passed.
 */
package o;

public class UnsupportedConnectionlessException extends AppKVaultStore {
    private final String unsupportedMessage;

    public UnsupportedConnectionlessException(String str) {
        this.unsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
