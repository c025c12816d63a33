package o;

/**
 * Combines initFromContext and reportMemberNotFound, adding no members of its own.
 */
public interface liveConnectSignature extends initFromContext, reportMemberNotFound {
}
