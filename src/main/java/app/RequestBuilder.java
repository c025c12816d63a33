/*
 * Fluent builder that collects a core, a callback, an enabled flag and two companions for a
 * Request. Each setter stores its argument and returns this, so calls chain in any order. build
 * passes the builder itself to Request, and the static package-level accessors expose the stored
 * values. Fields never set stay null.
 */
package app;

public final class RequestBuilder {
    private RequestCallback callback;
    private FieldRuleReprCompanion firstCompanion;
    /**
     * Boxed, so it stays null until setEnabled is called; anything that reads it must handle null
     * as well as true and false.
     */
    private Boolean enabled;
    private RequestCore core;
    private FieldRuleReprCompanion secondCompanion;

    public final Request build() {
        return new Request(this, null);
    }

    public final RequestBuilder setCore(RequestCore core) {
        this.core = core;
        return this;
    }

    public final RequestBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final RequestBuilder setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public final RequestBuilder setSecondCompanion(FieldRuleReprCompanion companion) {
        this.secondCompanion = companion;
        return this;
    }

    public final RequestBuilder setFirstCompanion(FieldRuleReprCompanion companion) {
        this.firstCompanion = companion;
        return this;
    }

    /**
     * These static accessors give same-package code the private field values without adding public
     * getters.
     */
    static RequestCore coreOf(RequestBuilder builder) {
        return builder.core;
    }

    static RequestCallback callbackOf(RequestBuilder builder) {
        return builder.callback;
    }

    static Boolean enabledOf(RequestBuilder builder) {
        return builder.enabled;
    }

    static FieldRuleReprCompanion secondCompanionOf(RequestBuilder builder) {
        return builder.secondCompanion;
    }

    static FieldRuleReprCompanion firstCompanionOf(RequestBuilder builder) {
        return builder.firstCompanion;
    }
}
