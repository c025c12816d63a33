/*
 * Visitor with one visit overload per node type. Each overload returns R and takes a context D
 * chosen by the caller, so an implementer must handle all thirteen types.
 */
package app;

public interface TypeVisitor<R,D> {
    R visit(Context type, D data);
    R visit(compileImpl type, D data);
    R visit(isGeneratingSource type, D data);
    R visit(ConsString type, D data);
    R visit(ConstProperties type, D data);
    R visit(checkOptimizationLevel type, D data);
    R visit(createCompiler type, D data);
    R visit(setReservedKeywordAsIdentifier type, D data);
    R visit(firePropertyChangeImpl type, D data);
    R visit(javaToJS type, D data);
    R visit(isValidOptimizationLevel type, D data);
    R visit(isXmlAvailable type, D data);
    R visit(notifyDebugger_r type, D data);
}
