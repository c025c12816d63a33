/*
 * Final class with an empty body; it declares no members.
 */
package o;

public final class HttpClientEngineFactoryNativeCompanion {
}
