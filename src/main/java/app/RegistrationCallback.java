/*
 * Completes a pending token task from stored entries: a registered, unexpired entry becomes a
 * built token result, and a reported exception fails the task instead.
 */
package app;

final class RegistrationCallback implements EntryListener {
    private final EntryChecker filter;
    private final CustomCircularProgressBar<TokenResult> target;

    @Override // app.EntryListener
    public final boolean onEntry(StoredEntry entry) {
        // Only a registered entry that is not expired completes the pending result.
        if (entry.getStatus() != PersistedEntry.Status.REGISTERED || this.filter.isExpired(entry)) {
            // Returning false leaves the task pending.
            return false;
        }
        // Token, expiry and creation time are copied from the entry into the result.
        this.target.task.setResult(new ShapeAppearancePathProvider.Builder().setToken(entry.getToken()).setExpiresIn(entry.getExpiresIn()).setCreationTime(entry.getCreationTime()).build());
        return true;
    }

    @Override // app.EntryListener
    public final boolean onException(Exception exception) {
        // Any exception fails the task, and true is returned just as on success.
        this.target.task.setException(exception);
        return true;
    }

    public RegistrationCallback(EntryChecker filter, CustomCircularProgressBar<TokenResult> target) {
        this.filter = filter;
        this.target = target;
    }
}
