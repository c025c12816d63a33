package o;

/**
 * Declares a public interface with no members, so implementing it adds no methods.
 */
public interface WorkOrderUpdateUseCaseImplinvoke1 {}
