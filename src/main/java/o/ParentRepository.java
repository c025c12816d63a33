/*
 * Contract for a lookup scope. It lists contributed descriptors filtered by kind and name, finds
 * members or a classifier by name at a lookup site, and records lookups.
 */
package o;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ParentRepository {
    Collection<ScopeDescriptor> getContributed(KindFilter kindFilter, Function1<? super SymbolName, Boolean> nameFilter);

    Collection<? extends ScopeMember> findMembers(SymbolName name, LookupSite location);

    ScopeClassifier findClassifier(SymbolName name, LookupSite location);

    void recordLookup(SymbolName name, LookupSite location);

    final class DefaultImpls {
        // Each bit set in mask replaces the matching argument with its default.
        public static Collection getContributedDefault(ParentRepository parentRepository, KindFilter kindFilter, Function1 nameFilter, int mask) {
            // Bit value 1 swaps in KindFilter.DEFAULT; for example, mask 3 discards both passed
            // filters and uses the defaults for each.
            if ((mask & 1) != 0) {
                kindFilter = KindFilter.DEFAULT;
            }
            if ((mask & 2) != 0) {
                InterpreterData.Defaults defaults = InterpreterData.DEFAULTS;
                // Bit value 2 replaces the name filter with InterpreterData.Defaults.allNames().
                nameFilter = InterpreterData.Defaults.allNames();
            }
            return parentRepository.getContributed(kindFilter, nameFilter);
        }
    }
}
