package o;

import java.util.Arrays;

final class SampleHistory {
    long[] timestamps;
    float[] values;
    int index;

    SampleHistory() {
        int length = 20;
        this.timestamps = new long[length];
        this.values = new float[length];
        this.index = 0;
        // Long.MIN_VALUE marks slots that have never held a sample.
        Arrays.fill(this.timestamps, Long.MIN_VALUE);
    }

    // Stores the sample in the next slot of the 20-entry ring buffer
    public final void add(long timestamp, float value) {
        // Advances before writing, so index names the newest sample; the first add fills slot 1,
        // slot 0 only after wrapping.
        int i = (this.index + 1) % 20;
        this.index = i;
        this.timestamps[i] = timestamp;
        this.values[i] = value;
    }
}
