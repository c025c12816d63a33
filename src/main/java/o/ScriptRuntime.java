/*
 * Sets up an interpreter: a parentless root scope holding require and a counter, a global scope
 * that is a child of the root, and a module registry preloaded with one platform module. evaluate
 * compiles syntax nodes and resolves the ones that can run.
 */
package o;

import java.util.concurrent.Callable;

public final class ScriptRuntime {
    private final Resolver resolver;
    private final ModuleRegistry platformRegistry;
    final Environment rootScope;
    final Environment globalScope;
    
    public ScriptRuntime() {
        this.resolver = new Resolver();
        this.rootScope = new Environment(null, this.resolver);
        this.globalScope = this.rootScope.child();
        this.platformRegistry = new ModuleRegistry();
        // The root has no parent, so assign stores these entries directly in it, and they stay
        // unlocked.
        this.rootScope.assign("require", new RequireFunction(this.platformRegistry));
        this.platformRegistry.register("internal.platform", PlatformModule::new);
        this.rootScope.assign("runtime.counter", new NumberValue(0.0));
    }
    
    public final ScriptValue evaluate(final Environment scope, final SyntaxTree.Node... code) {
        ScriptValue lastResult = ScriptValue.UNDEFINED;
        final int length = code.length;
        int i = 0;
        while (i < length) {
            final SyntaxTree.Node program = code[i];
            lastResult = NodeCompiler.compile(program);
            ScopeValidator.validate(this.rootScope);
            // Only CallValue and BlockValue results are resolved in the given scope; any other
            // compiled value is kept as it is. The last node's value is returned, or UNDEFINED
            // when no nodes are passed.
            if (lastResult instanceof CallValue || lastResult instanceof BlockValue) {
                lastResult = this.resolver.resolve(scope, lastResult);
                ++i;
            }
            else {
                ++i;
            }
        }
        return lastResult;
    }
    
    public final void registerLazy(final String moduleName, final Callable<? extends RuntimeModule> initializer) {
        this.platformRegistry.register(moduleName, initializer);
    }
}
