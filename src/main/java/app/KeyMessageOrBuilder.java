package app;

public interface KeyMessageOrBuilder extends MessageOrBuilder{
}
