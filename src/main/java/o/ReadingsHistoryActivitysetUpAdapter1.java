/*
 * Interface of string accessors, Bundle-based event and state callbacks, and lookups that return
 * lists of Bundles or maps keyed by string; implementors supply all behaviour.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface ReadingsHistoryActivitysetUpAdapter1
{
    void setValue(final String value);
    
    String getValue();
    
    List<Bundle> getBundles(final String first, final String second);
    
    Map<String, Object> getValues(final String first, final String second, final boolean flag);
    
    long getLongValue();
    
    void onRestoreState(final Bundle bundle);
    
    void onStartEvent(final String first, final String second, final Bundle bundle);
    
    void onStopEvent(final String first, final String second, final Bundle bundle);
    
    int read(final String value);
    
    String write();
    
    String getText();
    
    /**
     * Overloads write() and read(); the parameter list alone selects which one is called.
     */
    void write(final String value);
    
    String read();
}
