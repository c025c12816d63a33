/*
 * Single-method interface that produces a PMTaskOfflineSyncHelper from a string argument.
 */
package o;


import com.branedex.kmm.data.pmtask.PMTaskOfflineSyncHelper;
public interface LoadingEventSource
{
    PMTaskOfflineSyncHelper create(final String p0);
}
