/*
 * Single-method contract that returns a boolean from a check with no arguments.
 */
package o;

public interface CertificateChainCleaner {
    boolean check();
}
