/*
 * Fans each logged event out to every logger in its list, in insertion order; at most one default
 * logger is ever added.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDelegate implements EventLogger {
    final List delegates = new ArrayList();

    public CompositeDelegate(Context context, ConfigSource equipments) {
        // When the config reports disabled, the list stays empty, so log returns without doing
        // anything.
        if (equipments.isEnabled()) {
            this.delegates.add(new DefaultEventLogger(context, equipments));
        }
    }

    @Override
    public final void log(LogEvent labor) {
        for (EventLogger materialdefault : (List<EventLogger>) this.delegates) {
            materialdefault.log(labor);
        }
    }
}
