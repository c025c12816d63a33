/*
 * Base for handlers that keep an on/off activation flag, expose an optional first tag, and pass
 * context get/set and warn, info and error messages straight to a delegate built around this
 * instance.
 */
package o;

import java.util.List;

public abstract class AbstractLogger<E> extends BaseHandler<E> implements Activatable, ContextAware {

    public List<String> tags;
    public ContextAwareDelegate delegate = new ContextAwareDelegate(this);
    /**
     * Starts false, so isActive() reports false until activate() is called.
     */
    protected boolean active = false;

    @Override
    public void activate() {
        this.active = true;
    }

    @Override
    public void deactivate() {
        this.active = false;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    public final String firstTag() {
        // A null tags list and an empty one both yield null rather than throwing.
        if (tags == null || tags.size() == 0) {
            return null;
        }
        return tags.get(0);
    }

    @Override
    public final void setContext(LogContext context) {
        delegate.setContext(context);
    }

    @Override
    public final LogContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void warn(final String msg) {
        delegate.warn(msg);
    }

    @Override
    public final void info(final String msg) {
        delegate.info(msg);
    }

    @Override
    public final void error(final String msg, Throwable ex) {
        delegate.error(msg, ex);
    }
}
