/*
 * A Collection that also exposes its distinct elements as a Set.
 */
package o;

import java.util.Collection;
import java.util.Set;

public interface ElementCollection<E> extends Collection<E> {
    Set<E> elementSet();
}
