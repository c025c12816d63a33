/*
 * Holds a volatile long and a volatile object reference. When the class loads, it builds atomic
 * field updaters for both and queries a runtime flag. Its toString never returns.
 */
package o;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class IssueTypeCategoryRepository {
    public volatile long write;

    private volatile Object IconCompatParcelizer;
    private RepositoryState state;

    // Runs the "legacy" check once when the class is loaded.
    static {
        // The updaters are not kept. These calls only check, at class load, that the named
        // volatile fields exist with matching types; a mismatch makes class initialization fail.
        AtomicLongFieldUpdater.newUpdater(IssueTypeCategoryRepository.class, "write");
        AtomicReferenceFieldUpdater.newUpdater(IssueTypeCategoryRepository.class, Object.class, "IconCompatParcelizer");
        Object aobj[] = new Object[2];

        RuntimeFlags flags = RuntimeFlags.getInstance();
        aobj[0] = flags;
        // The flag name goes in as a one-element String array; the Boolean result is unboxed and
        // then dropped.
        aobj[1] = new String[] {
                "legacy"
        };
        ((Boolean)RuntimeFlags.dispatch(aobj, -1348011414, 1348011416, System.identityHashCode(flags))).booleanValue();
    }

    // Always fails with a NullPointerException.
    @Override
    public String toString() {
        throw null;
    }

}
