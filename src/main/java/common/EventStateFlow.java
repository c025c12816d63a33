/*
 * Closeable wrapper whose close() is forwarded to the CloseableDelegate returned by getDelegate();
 * subclasses, limited to this package by the constructor, also expose a DataSyncMonitor.
 */
package common;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@Internal
public abstract class EventStateFlow implements Closeable
{
    EventStateFlow() {
    }

    @Override
    public void close() throws IOException {
        this.getDelegate().close();
    }
    
    public abstract DataSyncMonitor getMonitor();
    
    abstract CloseableDelegate getDelegate();
    
    interface Factory
    {
        Factory create(final Context context);
        
        EventStateFlow getDelegate();
    }
}
