/*
 * Declares a callback contract that receives process exit records or maps and reports results to a
 * listener.
 */
package app;

import android.app.ApplicationExitInfo;

import java.util.Map;

public interface ExitInfoHandler {
    void handleExitInfo(ApplicationExitInfo info, ExitInfoConfig keepMap, ResultListener<Object> show);

    void handleMap(Map<?, ?> map, ResultListener<Object> show);
}
