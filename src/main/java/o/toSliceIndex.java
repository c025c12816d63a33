/*
 * Read-only accessors for entries, settings, sensors, an enabled flag and a listener.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface toSliceIndex extends makeDate {
    List<isValidOptimizationLevel> getEntries();

    fixLabelGotos getSettings();

    Collection<js_concat> getSensors();

    boolean isEnabled();

    isAllowMemberExprAsFunctionName getListener();
}
