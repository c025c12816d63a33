/*
 * Filters registration entries by status and records the id of an entry that passes in the
 * progress bar's result. Errors are never handled here.
 */
package core;

final class IdResultListener implements EntryListener {
    private CustomCircularProgressBar<String> progressBar;

    public IdResultListener(CustomCircularProgressBar<String> customCircularProgressBar) {
        this.progressBar = customCircularProgressBar;
    }

    @Override
    public final boolean onError(Exception exc) {
        // Every exception gets false, and nothing is recorded.
        return false;
    }

    @Override
    public final boolean onEntry(RegistrationEntry entry) {
        // Only UNREGISTERED, REGISTERED and REGISTER_ERROR get past these checks. Any other status
        // returns false and leaves the result untouched.
        if (entry.getStatus() != Registration.Status.UNREGISTERED) {
            Registration.Status status = entry.getStatus();
            Registration.Status registered = Registration.Status.REGISTERED;
            if (status != registered) {
                Registration.Status secondStatus = entry.getStatus();
                Registration.Status registerError = Registration.Status.REGISTER_ERROR;
                if (secondStatus != registerError) {
                    return false;
                }
            }
        }
        // A later accepted entry overwrites any id stored earlier.
        this.progressBar.result.set(entry.getId());
        return true;
    }
}
