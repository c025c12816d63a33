/*
 * Resolves an element by following links to their bound elements and by unwrapping wrapped
 * elements recursively. The result is normalized again when its optionality differs from the
 * starting element's.
 */
package app;

import java.util.HashSet;

public final class RawElementResolver {

    public static final Element resolve(ElementOps ops, Element timelineType,
                                        final HashSet<ElementKey> visitedRefs) {
        final ElementKey tag = ops.keyOf(timelineType);
        // Each call recurses at most once, so the visited set tracks a single chain. Meeting a key
        // again means a cycle, and the null then propagates up every level. Keys stay in the set
        // after the call returns.
        if (!visitedRefs.add(tag)) {
            return null;
        }
        final ElementLink tagClass = ops.linkOf(tag);
        if (tagClass != null) {
            final Element arg = ops.boundOf(tagClass);
            final Element arg2 = resolve(ops, arg, visitedRefs);
            if (arg2 == null) {
                return null;
            }
            final boolean argIsWrapped = ops.isWrapped(ops.keyOf(arg)) || ((arg instanceof PlainElement) && ops.isBasic((PlainElement) arg));
            // Keeps the normalized bound rather than its resolution when the bound resolves to a
            // basic plain element, the start is optional, and the bound itself is wrapped or
            // basic.
            if ((arg2 instanceof PlainElement) && ops.isBasic((PlainElement) arg2) && ops.isOptional(timelineType) && argIsWrapped) {
                timelineType = ops.normalize(arg);
            } else if (!ops.isOptional(arg2) && ops.isMarkedOptional(timelineType)) {
                timelineType = ops.normalize(arg2);
            } else {
                timelineType = arg2;
            }
        } else if (ops.isWrapped(tag)) {
            final Element arg3 = ops.unwrap(timelineType);
            if (arg3 == null) {
                return null;
            }
            final Element arg4 = resolve(ops, arg3, visitedRefs);
            if (arg4 == null) {
                return null;
            }
            if (ops.isOptional(timelineType)) {
                timelineType = (ops.isOptional(arg4) || ((arg4 instanceof PlainElement) && ops.isBasic((PlainElement) arg4))) ? timelineType : ops.normalize(arg4);
            } else {
                timelineType = arg4;
            }
        }
        return timelineType;
    }
}
