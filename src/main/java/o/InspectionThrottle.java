/*
 * Limits a single model request through a remote client to at most one success per 30 minutes. A
 * synchronized load checks the time of the last success and only then sends a one-item batch.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class InspectionThrottle {

    private final RemoteModelClient client;
    private final AtomicLong lastRequestTime;

    InspectionThrottle(Context context,String str){
        // -1 marks that no request has succeeded yet, so the first call always sends.
        this.lastRequestTime=new AtomicLong(-1);
         client=ModelClientFactory.create(context,ClientConfigs.builder().setModule("mlkit:vision").build());
    }

    public final void load(int i, int i2, long j, long j2) {
        synchronized (this) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // send at most once every 30 minutes
            if (this.lastRequestTime.get() == -1 || elapsedRealtime - this.lastRequestTime.get() > TimeUnit.MINUTES.toMillis(30)) {
                // The time is recorded only in the success callback, using the time captured
                // before sending. A failed request therefore leaves the window open, and calls
                // made before the callback fires still send.
                client.load(new BatchRequest(0, Arrays.asList(new ModelRequest(i, i2, 0, j, j2, null, null, 0)))).onSuccess((ResultListener) result -> {
                    lastRequestTime.set(elapsedRealtime);
                });
            }
        }
    }

    public static InspectionThrottle create(final Context context) {
        return new InspectionThrottle(context, "mlkit:vision");
    }

}
