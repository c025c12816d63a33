/*
 * Implements LogSink by wrapping each message in a Warn, Info or Error status tagged with the
 * extra object. That status is added to the status manager of the bound LogContext. The context
 * can come from the constructor or later from setContext, but a different one cannot replace it
 * once set.
 */
package o;

public class DelegatingSink implements LogSink {
    private LogContext context;
    /**
     * Counts emits made without a context, so the console warning appears on the first one rather
     * than on every message.
     */
    private int noContextWarnings = 0;

    private Object extra;

    public DelegatingSink(LogContext context, Object extra) {
        this.context = context;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    @Override
    final public void setContext(LogContext context) {
        // Passing the already bound context again does nothing; any other context throws.
        if (this.context == null) {
            this.context = context;
        } else if (this.context != context) {
            throw new IllegalStateException("Context has been already set");
        }
    }

    @Override
    final public LogContext getContext() {
        return context;
    }

    final public void emit(Status statusAccess) {
        LogContext loggerContext = this.context;
        // Without a context the status is dropped after the optional warning.
        if (loggerContext == null) {
            if (noContextWarnings++ == 0) {
                System.out.println("LOGBACK: No context given for " + this);
            }
            return;
        }
        StatusManager sm = loggerContext.getStatusManager();
        // A context without a status manager silently drops the status.
        if (sm != null) {
            sm.add(statusAccess);
        }
    }

    @Override
    final public void warn(String msg) {
        emit(new WarnStatus(msg, getExtra()));
    }

    @Override
    final public void info(String msg) {
        emit(new InfoStatus(msg, getExtra()));
    }

    @Override
    final public void error(String msg, Throwable t) {
        emit(new ErrorStatus(msg, getExtra(), t));
    }
}
