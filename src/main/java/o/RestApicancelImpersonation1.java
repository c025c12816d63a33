/*
 * Empty final class declaring only the type, with no fields or methods.
 */
package o;

public final class RestApicancelImpersonation1 {
}
