/*
 * Predicate that matches strings equal to a fixed name, ignoring case.
 */
package common;

import java.util.function.Predicate;

public final class EqualsIgnoreCasePredicate implements Predicate {
    private String name;

    public EqualsIgnoreCasePredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object obj) {
        // Non-String input throws ClassCastException and null input throws NullPointerException; a
        // null name matches nothing.
        return ((String) obj).equalsIgnoreCase(this.name);
    }
}
