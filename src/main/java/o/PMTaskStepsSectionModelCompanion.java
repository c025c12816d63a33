/*
 * Final class that declares no members.
 */
package o;

public final class PMTaskStepsSectionModelCompanion {
}
