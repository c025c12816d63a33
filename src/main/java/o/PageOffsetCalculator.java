/*
 * Single-method interface computing a float offset from a long and an entity counter.
 */
package o;

public interface PageOffsetCalculator {
    float offset(long j, EntityCounter entityCounter);
}
