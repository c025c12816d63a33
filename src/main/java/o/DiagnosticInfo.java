/*
 * Immutable value holder implementing Diagnostic with a code, severity, priority and description.
 * The constructor rejects a null description with a NullPointerException, so getDescription never
 * returns null.
 */
package o;

final class DiagnosticInfo extends Diagnostic {
    private final int code;
    private final int severity;
    private final int priority;
    private final String description;

    DiagnosticInfo(
            int code,
            int severity,
            int priority,
            String description) {
        this.code = code;
        this.severity = severity;
        this.priority = priority;
        if (description == null) {
            throw new NullPointerException("Null description");
        } else {
            this.description = description;
        }
    }

    /**
     * Only getCode is public; the other getters are package-private overrides.
     */
    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    final int getSeverity() {
        return this.severity;
    }

    @Override
    final int getPriority() {
        return this.priority;
    }

    @Override
    final String getDescription() {
        return this.description;
    }
}
