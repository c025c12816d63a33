/*
 * ValueHolder specialised to a list of strings, with no members of its own.
 */
package app;

import java.util.List;

public final class StringListHolder extends ValueHolder<List<String>> {
}
