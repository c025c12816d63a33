/*
 * Declares no members of its own; it only extends getRecurringFrequencyannotations with the same
 * type parameter V.
 */
package o;

interface InspectionMainFormReprCompanion<V> extends getRecurringFrequencyannotations<V> {
}
