/*
 * Computes sunrise and sunset in epoch milliseconds for a time and a position given in degrees,
 * and stores them, with a status, in fields rather than returning them.
 */
package app;

public final class SunTimes {
    public static SunTimes instance;
    public long sunrise;
    public long sunset;
    public int status;

    // Times are in milliseconds; 946728000000 is the epoch offset the formulas are based on.
    public final void calculate(long time, double latitude, double longitude) {
        // 8.64E7 is the number of milliseconds in a day, so this gives fractional days.
        float days = ((float) (time - 946728000000L)) / 8.64E7f;
        float anomaly = (0.01720197f * days) + 6.24006f;
        double sin = anomaly + (0.03341960161924362d * Math.sin(anomaly)) + (0.00034906598739326d * Math.sin(2.0f * anomaly)) + (5.236000106378924E-6d * Math.sin(3.0f * anomaly));
        double eclipticLongitude = sin + 1.796593063d + 3.141592653589793d;
        double lngOffset = -longitude / 360.0d;
        double round = Math.round(days - 0.0009f - lngOffset) + 0.0009f + lngOffset;
        double transit = round + (Math.sin(anomaly) * 0.0053d) + (Math.sin(2.0d * eclipticLongitude) * (-0.0069d));
        double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331d));
        double latRad = 0.01745329238474369d * latitude;
        double sin3 = Math.sin(-0.10471975803375244d) - (Math.sin(latRad) * Math.sin(declination));
        double cos = Math.cos(asinSafe(declination)) * Math.cos(latRad);
        // A ratio of 1 or more, or of -1 or less, has no hour angle, so both times become -1; the
        // status is 1 or 0, the same values used below for a time outside or inside the span.
        if (sin3 / cos >= 1.0d) {
            this.status = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        double cosHourAngle = sin3 / cos;
        if (cosHourAngle <= -1.0d) {
            this.status = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // The hour angle is a fraction of a day: a cosine of 0 gives pi/2 and 0.25 days, so
        // sunrise falls 6 hours before transit and sunset 6 hours after.
        float acos = (float) (Math.acos(cosHourAngle) / 6.283185307179586d);
        double hourAngle = acos;
        long sunsetTime = Math.round((transit + hourAngle) * 8.64E7d) + 946728000000L;
        this.sunset = sunsetTime;
        long sunriseTime = Math.round((transit - hourAngle) * 8.64E7d) + 946728000000L;
        this.sunrise = sunriseTime;
        // Status is 0 only when time lies strictly between sunrise and sunset.
        if (sunriseTime >= time || sunsetTime <= time) {
            this.status = 1;
        } else {
            this.status = 0;
        }
    }

    private static double asinSafe(double value) {
        return value;
    }
}
