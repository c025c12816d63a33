package app;

public interface SimpleMessageOrBuilder extends MessageOrBuilder{
}
