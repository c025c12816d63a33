/*
 * Builds a per-class map from a set of candidates, keeping for each class the value of the
 * candidate with the highest order. Among equal orders, the one iterated last wins, so ties depend
 * on the set's iteration order. The orders seen so far are tracked in a local map kept alongside
 * the selected values.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CandidateSelector {
    private final Map selected = new HashMap();

    public static class Candidate {
        Class type;
        int order;
        SearchViewBehavior value;
    }

    CandidateSelector(Set set) {
        // Holds the order of the currently selected candidate for each class. It is updated
        // together with selected, so the lookup below is never null once the class is present.
        Map hashMap = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Candidate candidate = (Candidate) it.next();
            Class cls = candidate.type;
            // an existing entry is only kept over a candidate of lower order
            if (!this.selected.containsKey(cls) || candidate.order >= ((Integer) Checks.checkNotNull((Integer) hashMap.get(cls))).intValue()) {
                this.selected.put(cls, (SearchViewBehavior) candidate.value);
                hashMap.put(cls, Integer.valueOf(candidate.order));
            }
        }
    }
}
