/*
 * Empty interface extending jsStaticFunction_UTC without declaring any further methods or
 * constants.
 */
package o;

public interface date_msecFromArgs extends jsStaticFunction_UTC {
}
