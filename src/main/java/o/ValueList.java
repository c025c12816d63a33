/*
 * Raw List subtype that adds no members.
 */
package o;

import java.util.List;

public interface ValueList extends List {
}
