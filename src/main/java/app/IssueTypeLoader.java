/*
 * Callable that wraps the held source's value in a new SourceResult each time it runs.
 */
package app;

import java.util.concurrent.Callable;

public final class IssueTypeLoader
implements Callable {
    private ResultSource useCase;

    public IssueTypeLoader(ResultSource useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call() {
        // The value is read when call runs, not when the loader is built.
        return new SourceResult(this.useCase.value);
    }
}
