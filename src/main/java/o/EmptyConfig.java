/*
 * A BaseConfig fixed to Defaults.DEFAULT that can be built only inside the package, through the
 * byte overload.
 */
package o;

public final class EmptyConfig extends BaseConfig {

    private EmptyConfig() { super(Defaults.DEFAULT); }

    EmptyConfig(byte ignored) { super(Defaults.DEFAULT); }

}
