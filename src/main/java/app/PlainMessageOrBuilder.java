package app;

public interface PlainMessageOrBuilder extends MessageOrBuilder{
}
