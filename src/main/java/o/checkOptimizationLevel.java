/*
 * Declares a level type that joins initFromContext and reportRuntimeError1 and exposes its
 * language versions, compiler, error reporter and original level.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface checkOptimizationLevel extends initFromContext, reportRuntimeError1 {
    checkOptimizationLevel withPrevious(hasPrevious previous);

    List<checkLanguageVersion> getLanguageVersions();

    setErrorReporter read();

    createCompiler getCompiler();

    checkOptimizationLevel getOriginal();

    compileImpl getCompileImpl();

    setErrorReporter getErrorReporter();

    /**
     * Narrows the inherited return type so callers get checkOptimizationLevel elements without
     * casting.
     */
    @Override
    Collection<? extends checkOptimizationLevel> getLevels();
}
