/*
 * Pairs a named validation check with its order; the constructor leaves enabled false, so it must
 * be set separately.
 */
package o;

public class ValidationEntry {
    public final EntryOrder order;
    public final EntryCheck validation;
    public final String name;
    public boolean enabled;

    public ValidationEntry(
            EntryOrder order,
            EntryCheck validation,
            String name) {
        this.order = order;
        this.validation = validation;
        this.name = name;
    }
}
