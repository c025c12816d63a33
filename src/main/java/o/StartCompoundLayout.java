/*
 * Resolver contract: reset, resolve a request into a list, check hasNext.
 */
package o;

import java.util.List;

interface StartCompoundLayout {
    void reset();

    List resolve(ResolveRequest resolveRequest) throws ResolveException;

    boolean hasNext() throws ResolveException;
}
