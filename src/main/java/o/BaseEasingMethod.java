/*
 * Holds two shared attribute keys, one typed for a security level and one for client attributes,
 * each keyed by a fixed name string.
 */
package o;

public final class BaseEasingMethod {
    public static final getWeekHeaderResource.Key<LogCompanion> SECURITY_LEVEL_KEY = new getWeekHeaderResource.Key<>("io.grpc.internal.GrpcAttributes.securityLevel");
    public static final getWeekHeaderResource.Key<getWeekHeaderResource> CLIENT_EAG_ATTRS_KEY = new getWeekHeaderResource.Key<>("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
