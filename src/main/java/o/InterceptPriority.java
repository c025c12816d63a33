/*
 * Defines named priority constants, each pairing an int with a label, plus lookups over them. The
 * known set holds six constants and leaves out NONE. The ordered list holds only the four quality
 * tiers, from highest value to lowest: 8, 6, 5, 4.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InterceptPriority {
    public static final InterceptPriority SD = new InterceptPriorityImpl(4, "SD");
    public static final InterceptPriority HD = new InterceptPriorityImpl(5, "HD");
    public static final InterceptPriority FHD = new InterceptPriorityImpl(6, "FHD");
    public static final InterceptPriority UHD = new InterceptPriorityImpl(8, "UHD");
    public static final InterceptPriority LOWEST = new InterceptPriorityImpl(0, "LOWEST");
    public static final InterceptPriority HIGHEST = new InterceptPriorityImpl(1, "HIGHEST");
    static final InterceptPriority NONE = new InterceptPriorityImpl(-1, "NONE");
    private static final Set<InterceptPriority> knownPriorities = new HashSet(Arrays.asList(new InterceptPriority[]{LOWEST, HIGHEST, SD, HD, FHD, UHD}));
    private static final List<InterceptPriority> orderedPriorities = Arrays.asList(new InterceptPriority[]{UHD, FHD, HD, SD});

    /**
     * The constructor is private, so only classes nested here, such as Base, can subclass.
     */
    private InterceptPriority() {
    }

    /**
     * Example: contains(NONE) is false because NONE is not in the set.
     */
    static boolean contains(InterceptPriority interceptPriority) {
        return knownPriorities.contains(interceptPriority);
    }

    static List<InterceptPriority> orderedList() {
        // Returns a new copy on each call, so callers can change it without touching the shared
        // list.
        return new ArrayList(orderedPriorities);
    }

    abstract static class Base extends InterceptPriority {
        Base() {
            super();
        }

        abstract int value();

        abstract String name();
    }
}
