/*
 * Contract through which request objects report success or failure and ask whether they may set,
 * notify or clear, with a root lookup and an isAnySet query.
 */
package o;

public interface RemoteFile {
    void onSuccess(ReadingCompanion request);

    void onFailure(ReadingCompanion request);

    boolean canSet(ReadingCompanion request);

    boolean canNotify(ReadingCompanion request);

    RemoteFile getRoot();

    boolean canClear(ReadingCompanion request);

    boolean isAnySet();

    public enum State {
        RUNNING(false), PAUSED(false), CLEARED(false), SUCCESS(true), FAILED(true);
        
        /**
         * True only for SUCCESS and FAILED; RUNNING, PAUSED and CLEARED count as not complete.
         */
        final boolean isComplete;

        private State(boolean complete) {
            this.isComplete = complete;
        }
    }
}
