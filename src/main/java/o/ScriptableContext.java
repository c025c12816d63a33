/*
 * Contract for a context with a depth, two Factory getters and an error-report handler. Its nested
 * Factory creates further factories from input and options, may throw FactoryException, and
 * exposes a scope.
 */
package o;

public interface ScriptableContext extends ContextBase
{
    public abstract Factory getFactory();

    public abstract int getDepth();

    public abstract Factory getFactoryOrNull();

    public abstract void handleError(ErrorReport errorreport);

    interface Factory extends Cloneable, ContextBase
    {

        public abstract Factory create(FactoryInput factoryinput, FactoryOptions factoryoptions)
                throws FactoryException;

        public abstract ScriptableContext getScope();
    }
}
