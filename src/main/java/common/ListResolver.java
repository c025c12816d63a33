/*
 * Resolver that can also produce a list for a given object.
 */
package common;

import java.util.List;

public interface ListResolver extends Resolver {
    List listFor(Object obj);
}
