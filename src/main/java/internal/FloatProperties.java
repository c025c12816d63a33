/*
 * Contract, extending BaseProperties, for an object that exposes float settings as getter and
 * setter pairs, plus long identifiers and stamps and hooks for parent and child records.
 */
package internal;

public interface FloatProperties extends BaseProperties {
    float level();

    /**
     * Default methods like this one do nothing, so an implementer may leave level mode, start and
     * end stamps and child records unhandled.
     */
    default void setLevelMode(int i) {
    }

    float factor();

    void setFactor(float f);

    float ratio();

    void setRatio(float f);

    void setTimestamp(long j);

    long identifier();

    void setWeight(float f);

    void setSpread(float f);

    float amount();

    void setAmount(float f);

    default void setStartStamp(long j) {
    }

    float extent();

    void setExtent(float f);

    float offset();

    void setOffset(float f);

    void setAngle(float f);

    void setDistance(float f);

    void setThreshold(float f);

    default void setEndStamp(long j) {
    }

    default void attachChildRecords(ChildRecords records) {
    }

    void setEnabled(boolean z);

    float scale();

    void applyParentRecords(ParentRecords records);

    float strength();
}
