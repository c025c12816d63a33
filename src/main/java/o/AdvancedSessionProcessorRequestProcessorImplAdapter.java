/*
 * Holds an immutable metering request: points for auto-exposure, auto-white-balance and
 * auto-focus, plus a timeout in milliseconds. Builder collects points into the three lists by bit
 * mode and can also clear them by mode. The adapter takes its lists and timeout from a Builder.
 * The copy constructor goes the other way and seeds a Builder from an existing request so it can
 * be edited.
 */
package o;

import androidx.camera.core.MeteringPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdvancedSessionProcessorRequestProcessorImplAdapter {
    private final List<MeteringPoint> aeRegions;
    private final List<MeteringPoint> afRegions;
    private final List<MeteringPoint> awbRegions;
    /**
     * Defaults to 5000 in every Builder constructor.
     */
    private final long timeoutMillis;

    public AdvancedSessionProcessorRequestProcessorImplAdapter(Builder builder) {
        // The builder's lists are wrapped, not copied, so each getter returns a read-only list.
        this.aeRegions = Collections.unmodifiableList(builder.aeRegions);
        this.awbRegions = Collections.unmodifiableList(builder.awbRegions);
        this.afRegions = Collections.unmodifiableList(builder.afRegions);
        this.timeoutMillis = builder.timeoutMillis;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final List<MeteringPoint> getAeRegions() {
        return this.aeRegions;
    }

    public final List<MeteringPoint> getAwbRegions() {
        return this.awbRegions;
    }

    public final List<MeteringPoint> getAfRegions() {
        return this.afRegions;
    }

    /**
     * Zero or a negative value counts as no timeout.
     */
    public final boolean hasTimeout() {
        return this.timeoutMillis > 0;
    }

    public static final class Builder {
        final List<MeteringPoint> aeRegions;
        final List<MeteringPoint> afRegions;
        final List<MeteringPoint> awbRegions;
        long timeoutMillis;

        public Builder(MeteringPoint point) {
            // Mode 7 is 1|2|4, so the point is registered for AE, AWB and AF at once.
            this(point, 7);
        }

        /**
         * Starts from empty lists and the 5000 ms default, then replaces both with the source
         * request's regions and timeout.
         */
        public Builder(AdvancedSessionProcessorRequestProcessorImplAdapter advancedSessionProcessorRequestProcessorImplAdapter) {
            this.aeRegions = new ArrayList();
            this.awbRegions = new ArrayList();
            this.afRegions = new ArrayList();
            this.timeoutMillis = 5000L;
            this.aeRegions.addAll(advancedSessionProcessorRequestProcessorImplAdapter.getAeRegions());
            this.awbRegions.addAll(advancedSessionProcessorRequestProcessorImplAdapter.getAwbRegions());
            this.afRegions.addAll(advancedSessionProcessorRequestProcessorImplAdapter.getAfRegions());
            this.timeoutMillis = advancedSessionProcessorRequestProcessorImplAdapter.getTimeoutMillis();
        }

        public Builder(MeteringPoint point, int meteringMode) {
            this.aeRegions = new ArrayList();
            this.awbRegions = new ArrayList();
            this.afRegions = new ArrayList();
            // 5000 ms applies unless the caller changes timeoutMillis later.
            this.timeoutMillis = 5000L;
            addMeteringPoint(point, meteringMode);
        }

        // Mode bits: 1 = AE, 2 = AWB, 4 = AF.
        public final Builder addMeteringPoint(MeteringPoint point, int meteringMode) {
            boolean hasPoint = point != null;
            if (!hasPoint) {
                throw new IllegalArgumentException("Point cannot be null.");
            }
            // Only 1 to 7 are accepted. For example, 5 (AE|AF) adds the point to aeRegions and
            // afRegions but not awbRegions, while 0 or 8 falls through to the exception below. A
            // null point has already thrown above.
            boolean isValidMode = (meteringMode <= 0 || meteringMode > 7) ? false : hasPoint;
            StringBuilder sb = new StringBuilder("Invalid metering mode ");
            sb.append(meteringMode);
            if (isValidMode) {
                if ((meteringMode & 1) != 0) {
                    this.aeRegions.add(point);
                }
                if ((meteringMode & 2) != 0) {
                    this.awbRegions.add(point);
                }
                if ((meteringMode & 4) != 0) {
                    this.afRegions.add(point);
                }
                return this;
            }
            throw new IllegalArgumentException(String.valueOf(sb.toString()));
        }

        /**
         * Clears every point for each bit that is set. For example, 3 empties the AE and AWB lists
         * and leaves AF intact. Bits other than 1, 2 and 4 are ignored and nothing throws.
         */
        public final Builder removeMeteringMode(int meteringMode) {
            if ((meteringMode & 1) != 0) {
                this.aeRegions.clear();
            }
            if ((meteringMode & 2) != 0) {
                this.awbRegions.clear();
            }
            if ((meteringMode & 4) != 0) {
                this.afRegions.clear();
            }
            return this;
        }
    }
}
