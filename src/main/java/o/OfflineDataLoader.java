/*
 * Single-method contract to load data by vector type, reporting offline download events through a
 * callback.
 */
package o;

import com.branedex.kmm.core.events.KMMDataLoadingEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OfflineDataLoader {
    void load(String vectorType, KMMDataLoadingEvent status,
            Function1<? super KMMDataLoadingEvent.OfflineDownloadEvent, Unit> functionOnStateChanged);
}
