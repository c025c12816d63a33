/*
 * Mutable pair of a timestamp and a float sample, with value equality over both fields.
 */
package o;

public final class PmTaskDaoImplmarkDaoSynced2 {

    long time;

    float dataPoint;

    public PmTaskDaoImplmarkDaoSynced2(long time, float dataPoint) {
        this.time = time;
        this.dataPoint = dataPoint;
    }

    @Override
    public final String toString() {
        long time = this.time;
        float dataPoint = this.dataPoint;
        return "DataPointAtTime(time=" + time + ", dataPoint=" + dataPoint + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with factor 31; for time 1 and dataPoint 0f it gives 1 *
        // 31 + 0 = 31.
        return (Long.hashCode(this.time) * 31) + Float.hashCode(this.dataPoint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PmTaskDaoImplmarkDaoSynced2)) {
            return false;
        }
        PmTaskDaoImplmarkDaoSynced2 other = (PmTaskDaoImplmarkDaoSynced2) obj;
        if (this.time != other.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how Float.hashCode separates those values.
        return Float.compare(this.dataPoint, other.dataPoint) == 0;
    }
}
