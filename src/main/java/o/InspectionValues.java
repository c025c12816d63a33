/*
 * Shares four constant arrays of lowercase strings, grouped by kind, through an interface.
 */
package o;

public interface InspectionValues {
    String[] CONDITION_RATINGS = {"good", "fair", "poor"};
    String[] COMPLETION_STATES = {"complete", "incomplete"};
    String[] PASS_VALUES = {"true"};
    String[] OUTCOMES = {"pass", "fail", "satisfactory", "unsatisfactory"};
}
