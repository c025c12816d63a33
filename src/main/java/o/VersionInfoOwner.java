package o;

public interface VersionInfoOwner extends MessageLiteOrBuilder {
}
