package app;

import org.koin.core.module.Module;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProblemTypeCollector {
    // adds every type and, recursively, all of its children to the result
    public static final void collectRecursively(List<Module> input, Set<Module> result) {
        Iterator<Module> iterator = input.iterator();
        while (iterator.hasNext()) {
            Module next = iterator.next();
            result.add(next);
            // The Set drops duplicates, but a repeated type still has its children walked again.
            collectRecursively(next.getIncludedModules(), result);
        }
    }
}
