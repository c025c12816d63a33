package o;

/** Supertype of VersionInfoOrBuilder, VersionInfoOwner: the members they override. */
public interface MessageLiteOrBuilder {
}
