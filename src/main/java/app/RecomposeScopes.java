/*
 * Returns the composer's current recompose scope after recording it as used, and throws
 * IllegalStateException when no scope is active.
 */
package app;

public final class RecomposeScopes {
    public static final RecomposeScopeState requireRecomposeScope(ComposerState composer) {
        RecomposeScopeState scope = composer.getCurrentScope();
        if (scope == null) {
            throw new IllegalStateException("no recompose scope found".toString());
        }
        composer.recordScopeUsed(scope);
        return scope;
    }
}
