/*
 * Registrable type that also exposes compliance info and compound ID defaults.
 */
package o;

public interface City extends Registrable {
    ComplianceInfo getCoiCompliance();

    CompoundIdDefaults getCompoundIdDefaults();
}
