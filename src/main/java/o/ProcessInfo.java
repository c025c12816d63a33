/*
 * Immutable value wrapping a single flag, with equality, hash and text form all derived from that
 * flag.
 */
package o;

public final class ProcessInfo {
    private final boolean isMainProcess;

    @Override // java.lang.Object
    public final String toString() {
        boolean isMainProcess = this.isMainProcess;
        // For true, this produces "ProcessInfo(isMainProcess=true)".
        StringBuilder sb = new StringBuilder("ProcessInfo(isMainProcess=");
        sb.append(isMainProcess);
        sb.append(")");
        return sb.toString();
    }

    public ProcessInfo(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both branches give 1 for true and 0 for false, so equal instances hash equally and only
        // these two hash values can occur.
        boolean isMainProcess = this.isMainProcess;
        if (isMainProcess) {
            return 1;
        }
        return isMainProcess ? 1 : 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessInfo)) {
            return false;
        }
        return this.isMainProcess == ((ProcessInfo) obj).isMainProcess;
    }
}
