package app;

/**
 * Holds one params object and dispatches it on every run. The same object is sent each time.
 */
public final class UpdateTask implements Runnable
{
    @Override
    public final void run() {
        // Hands the params to the shared dispatcher together with the current time.
        ReportedByUserParams.dispatch(new Object[]{params}, -179004088, 179004088,
                (int) System.currentTimeMillis());
    }
    
    private ReportedByUserParams params;
    
    public UpdateTask(final ReportedByUserParams params) {
        this.params = params;
    }
}
