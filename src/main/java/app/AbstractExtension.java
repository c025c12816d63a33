package app;

public abstract class AbstractExtension<ContainingType extends ProtoMessage, Type> {
}
