package o;

public final class TeamDefinitionRateLimiter {

    /**
     * startTime is never changed from -1, so both methods read the current clock.
     */
    private long startTime = -1;
    private long backoffMillis = (long) 20;
    private long nextAllowedTime;

    public TeamDefinitionRateLimiter() {
        long start = this.startTime;
        // The backoff starts at 20 ms. Each window uses the current backoff and then quadruples it
        // while below 327680: 20, 80, 320, … 81920, 327680, after which it stays at 327680 ms.
        long millis = -1 == start ? System.currentTimeMillis() : start;
        long backoff = this.backoffMillis;
        if (backoff < 327680) {

            this.backoffMillis = backoff * 4;
        }
        this.nextAllowedTime = millis + backoff;
    }

    /**
     * Returns true while the current time is still inside the backoff window.
     * Otherwise starts the next window, quadrupling the backoff below its limit,
     * and returns false.
     */
    public final boolean tryAcquire() {
        long start = this.startTime;
        long millis = -1 == start ? System.currentTimeMillis() : start;
        // The comparison is strict, so a call exactly at nextAllowedTime still counts as inside
        // the window.
        if (millis > this.nextAllowedTime) {
            long backoff = this.backoffMillis;
            if (backoff < 327680) {

                this.backoffMillis = backoff * 4;
            }
            this.nextAllowedTime = millis + backoff;
            return false;
        }
        return true;
    }
}
