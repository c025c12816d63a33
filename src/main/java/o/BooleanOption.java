/*
 * Declares a named option whose value type is Boolean, forwarding the name to Option.
 */
package o;

public final class BooleanOption extends Option<Boolean> {
    public BooleanOption(String name) {
        super(name);
    }
}
