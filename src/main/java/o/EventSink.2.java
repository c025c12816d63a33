/*
 * Declares a telemetry sink that extends TelemetryComponent, with overloads to log, to record
 * strings, event data or throwables with attribute maps, to report with attributes, and to flush
 * plainly, with a name and attributes, or with FlushOptions.
 */
package o;

import java.util.List;
import java.util.Map;

public interface EventSink extends TelemetryComponent
{
    void log(final long p0, final String p1);
    
    void log(final String p0, final EventData p1);
    
    void record(final String p0, final String p1);
    
    void record(final String p0, final EventData p1);
    
    void record(final String p0, final Throwable p1, final Map<String, ? extends Object> p2);
    
    void record(final String p0, final Severity p1, final Throwable p2, final List<ErrorDetail> p3);
    
    void flush();
    
    void flush(final String p0, final Map<String, ? extends Object> p1);
    
    void report(final String p0, final String p1, final String p2, final Map<String, ? extends Object> p3);
    
    void report(final String p0, final Map<String, ? extends Object> p1);
    
    void flush(final FlushOptions p0);
}
