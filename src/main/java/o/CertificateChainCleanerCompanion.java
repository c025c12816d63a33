/*
 * Re-exports TemporalInterval's two FinalTreeHeadCompanion keys, typed TemporalInterval and
 * String, as constants here.
 */
package o;

public final class CertificateChainCleanerCompanion {
    public static final FinalTreeHeadCompanion.Key<TemporalInterval> TEMPORAL_KEY = TemporalInterval.TEMPORAL_KEY;
    public static final FinalTreeHeadCompanion.Key<String> STRING_KEY = TemporalInterval.STRING_KEY;
}
