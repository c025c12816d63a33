/*
 * Declares no members of its own and only makes implementers jsStaticFunction_UTC subtypes.
 */
package o;

public interface date_msecFromDate extends jsStaticFunction_UTC {
}
