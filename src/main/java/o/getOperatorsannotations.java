/*
 * Unchecked exception built from a getTemporalInterval state. Its message comes from that class's
 * static formatter, its cause from the state, and it can optionally carry an error object.
 */
package o;

public final class getOperatorsannotations extends RuntimeException {
    public final getTemporalInterval RemoteActionCompatParcelizer;
    public final FinalTreeHeadCompanion write;
    private final boolean IconCompatParcelizer;

    public getOperatorsannotations(getTemporalInterval nteClientState) {
        this(nteClientState, (FinalTreeHeadCompanion) null);
    }

    public getOperatorsannotations(getTemporalInterval nteClientState, FinalTreeHeadCompanion error) {
        super(getTemporalInterval.IconCompatParcelizer(nteClientState), nteClientState.IconCompatParcelizer());
        // While the super constructor runs, this flag is still false, so Throwable's own call to
        // fillInStackTrace skips capture. The stack trace is captured once, by the explicit call
        // below.
        this.IconCompatParcelizer = true;
        this.RemoteActionCompatParcelizer = nteClientState;
        this.write = error;
        fillInStackTrace();
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            if (!this.IconCompatParcelizer) {
                return this;
            }
            return super.fillInStackTrace();
        }
    }
}
