/*
 * Immutable value holding a logged-in flag and an impersonation flag, with equals, hashCode and
 * toString all based on both fields.
 */
package o;

public final class WorkOrderUpdateUseCaseImplinvoke4 {
    public final boolean isImpersonating;
    public final boolean isLoggedIn;

    @Override
    public final String toString() {
        boolean loggedIn = this.isLoggedIn;
        boolean impersonating = this.isImpersonating;
        return "LoginStatus(isLoggedIn=" + loggedIn + ", isImpersonating=" + impersonating + ")";
    }

    /**
     * Argument order is logged-in first, then impersonating, matching the toString output.
     */
    public WorkOrderUpdateUseCaseImplinvoke4(boolean loggedIn, boolean impersonating) {
        this.isLoggedIn = loggedIn;
        this.isImpersonating = impersonating;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return (Boolean.hashCode(this.isLoggedIn) * 31) + Boolean.hashCode(this.isImpersonating);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof WorkOrderUpdateUseCaseImplinvoke4)) {
            return false;
        }
        WorkOrderUpdateUseCaseImplinvoke4 workOrderUpdateUseCaseImplinvoke4 = (WorkOrderUpdateUseCaseImplinvoke4) obj;
        if (this.isLoggedIn != workOrderUpdateUseCaseImplinvoke4.isLoggedIn) {
            return false;
        }
        if (this.isImpersonating != workOrderUpdateUseCaseImplinvoke4.isImpersonating) {
            return false;
        }
        return true;
    }
}
