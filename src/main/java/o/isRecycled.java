/*
 * Singleton onLoadCleared whose create returns null for every parser.
 */
package o;

public final class isRecycled implements onLoadCleared {
    private static final isRecycled INSTANCE = new isRecycled();

    public static isRecycled getInstance() {
        return INSTANCE;
    }

    private isRecycled() {
    }

    @Override // o.onLoadCleared
    public final io.sentry.rrweb.read create(DefaultImageHeaderParserb parser) {
        // Returns null whatever parser is passed, so callers must handle a null result.
        return null;
    }
}
