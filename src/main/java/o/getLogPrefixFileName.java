/*
 * Contract for turning a Google Play services Status into an Exception.
 */
package o;

public interface getLogPrefixFileName {
   Exception toException(com.google.android.gms.common.api.Status status);
}
