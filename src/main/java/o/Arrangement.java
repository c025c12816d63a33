/*
 * Splits a given space among small, medium and large items for given counts, then scores the
 * result by how far the large size drifts from the requested one; findBest tries every count
 * combination and keeps the lowest score.
 */
package o;

final class Arrangement {
    float smallSize;
    int smallCount;
    float mediumSize;
    int mediumCount;
    float largeSize;
    final int largeCount;
    
    /**
     * Drift times priority; Float.MAX_VALUE when all counts are positive but sizes are not
     * strictly ascending, or when small and large counts are positive and large does not exceed
     * small.
     */
    private float cost;
    
    private int priority;

    private Arrangement(int priority, float desiredSize, float minSize, float maxSize, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float availableSpace) {
        this.priority = priority;
        float smallChunkSize = (desiredSize < minSize) ? minSize : (desiredSize > maxSize ? maxSize : desiredSize);
        this.smallSize = smallChunkSize;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        float remainingSpace = availableSpace - ((largeSize * largeCount) + (mediumSize * mediumCount) + (smallCount * smallChunkSize));
        if (smallCount > 0 && remainingSpace > 0.0f) {
            this.smallSize = smallChunkSize + Math.min(remainingSpace / smallCount, maxSize - smallChunkSize);
        } else if (smallCount > 0 && remainingSpace < 0.0f) {
            this.smallSize = smallChunkSize + Math.max(remainingSpace / smallCount, minSize - smallChunkSize);
        }
        if (this.smallCount <= 0) {
            this.smallSize = 0.0f;
        }
        // Small items plus half the medium ones take the small size and the rest goes to large
        // items plus the other half, so with medium as the average of small and large the sizes
        // fill availableSpace exactly.
        float sizeSpectrum = availableSpace - ((this.smallCount + (this.mediumCount / 2.0f)) * (this.smallCount <= 0 ? 0.0f : this.smallSize));
        this.largeSize = sizeSpectrum / (this.largeCount + (this.mediumCount / 2.0f));
        this.mediumSize = (this.smallSize + this.largeSize) / 2.0f;
        // Moves up to 10% of the medium size per medium item between medium and large, toward the
        // requested large size, keeping the total. Example: space 110, small 12 (2 items), one
        // medium, 2 large requested at 30: large computes to 32, medium to 22; the shift of 4 is
        // capped at 2.2, giving medium 24.2 and large 30.9.
        if (this.mediumCount > 0 && this.largeSize != largeSize) {
            float sacrificePotential = (largeSize - this.largeSize) * this.largeCount;
            float maxSacrifice = this.mediumSize * 0.1f;
            float proportionalSacrifice = Math.min(Math.abs(sacrificePotential), this.mediumCount * maxSacrifice);
            if (sacrificePotential > 0.0f) {
                this.mediumSize -= proportionalSacrifice / this.mediumCount;
                this.largeSize += proportionalSacrifice / this.largeCount;
            } else {
                this.mediumSize += proportionalSacrifice / this.mediumCount;
                this.largeSize -= proportionalSacrifice / this.largeCount;
            }
        }
        // Arrangements whose item sizes are not in ascending order (small < medium < large) are rejected.
        this.cost = (this.largeCount <= 0 || this.smallCount <= 0 || this.mediumCount <= 0) ? (this.largeCount <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize) ? Math.abs(largeSize - this.largeSize) * this.priority : Float.MAX_VALUE : (this.largeSize <= this.mediumSize || this.mediumSize <= this.smallSize) ? Float.MAX_VALUE : Math.abs(largeSize - this.largeSize) * this.priority;
    }

    @Override
    public final String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }

    /**
     * Priority starts at 1 and rises per combination, so later ones pay more for equal drift; only
     * a strictly lower cost replaces the best, a zero cost returns at once, and an empty array
     * returns null.
     */
    static Arrangement findBest(float originalDesiredSize, float desiredSize, float minSize, float maxSize, int[] smallCounts, float mediumSize, int[] mediumCounts, float largeSize, int[] largeCounts) {
        Arrangement best = null;
        int priority = 1;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    Arrangement current = new Arrangement(priority, desiredSize, minSize, maxSize, smallCount, mediumSize, mediumCount, largeSize, largeCount, originalDesiredSize);
                    if (best == null || current.cost < best.cost) {
                        best = current;
                        if (best.cost == 0.0f) {
                            return best;
                        }
                    }
                    priority++;
                }
            }
        }
        return best;
    }
}
