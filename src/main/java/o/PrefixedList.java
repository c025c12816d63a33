/*
 * Interface that adds no members to the raw List type.
 */
package o;

import java.util.List;

public interface PrefixedList extends List {
}
