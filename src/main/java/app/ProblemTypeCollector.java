package app;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProblemTypeCollector {
    // adds every type and, recursively, all of its children to the result
    public static final void collectRecursively(List<ParseProblemType> input, Set<ParseProblemType> result) {
        Iterator<ParseProblemType> iterator = input.iterator();
        while (iterator.hasNext()) {
            ParseProblemType next = iterator.next();
            result.add(next);
            // The Set drops duplicates, but a repeated type still has its children walked again.
            collectRecursively(next.children, result);
        }
    }
}
