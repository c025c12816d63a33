/*
 * Wraps a private String-to-Integer HashMap, created empty with each instance.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class LaborEstimates {
    private final Map<String, Integer> values = new HashMap<>();

}
