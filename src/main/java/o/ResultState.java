/*
 * Immutable pair of a flag and an optional Throwable, with two shared instances for the flag false
 * and true; both are null if InspectionFormRepr.read is true at class load.
 */
package o;

final class ResultState {
    static ResultState readState;
    static ResultState writeState;

    final boolean write;
    final Throwable cause;

    static {
        if (InspectionFormRepr.read) {
            readState = null;
            writeState = null;
        } else {
            readState = new ResultState(false, null);
            writeState = new ResultState(true, null);
        }
    }

    ResultState(boolean write, Throwable cause) {
        this.write = write;
        this.cause = cause;
    }
}
