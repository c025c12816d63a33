package o;

public interface VersionInfoOrBuilder extends MessageLiteOrBuilder {
}
