/*
 * Configuration base that exposes a public, mutable TLS settings reference.
 */
package o;

public class TlsSettingsHolder extends BaseConfig {
    public TlsSettings tlsSettings;
}
