/*
 * Sends registration and token requests as intents and routes each reply to its caller by request
 * id. sendRequest tags each intent with "|ID|<id>|", parks an AsyncResultSource in
 * pendingCallbacks and arms a 30-second timeout. handleResponse parses a reply Message and
 * extracts the id and value, and deliverResponse then removes and completes the matching callback.
 * A reply can also carry a messenger, which is stored so that later requests go over it instead of
 * a broadcast or startService.
 */
package o;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GmsRpcClient {
    // Source of request ids, shared by all instances.
    private static int requestCounter = 0;
    // Callbacks of requests still waiting for a response, keyed by request id.
    final IndexedArrayMap pendingCallbacks = new IndexedArrayMap();
    /**
     * Its implementation type picks both the request action and the fallback: type 2 uses
     * TOKEN_REQUEST with sendBroadcast, and any other type uses REGISTER with startService.
     */
    public final GmsMetadata registrationHelper;
    private final ScheduledExecutorService scheduler;
    /**
     * Set by handleResponse when a reply's "google.messenger" extra is a Messenger; sendRequest
     * prefers it over binderMessenger.
     */
    Messenger replyMessenger;
    /**
     * Set by handleResponse when the reply's messenger extra is a BinderMessenger; sendRequest
     * uses it only while replyMessenger is null.
     */
    BinderMessenger binderMessenger;
    // Receives the responses through ResponseHandler.
    private final Messenger messenger;
    /**
     * Created once under the class lock and shared by every instance as the "app" extra of each
     * request.
     */
    private static PendingIntent pendingIntent;
    public final android.content.Context context;
    // Runs tasks directly on the calling thread.
    public static final Executor directExecutor = Runnable::run;
    // Matches "|ID|<request id>|<value>" responses.
    static final Pattern RESPONSE_PATTERN = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");
    public GmsRpcClient(android.content.Context context) {
        this.context = context;
        registrationHelper = new GmsMetadata(context);
        // Replies sent to this messenger are handled on the main thread's looper.
        messenger = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));

        // Single-thread scheduler for the request timeouts.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(60, TimeUnit.SECONDS);
        // Let the thread die when it is idle.
        executor.allowCoreThreadTimeOut(true);
        scheduler = executor;
    }

    /**
     * Accepts only a Message whose obj is an Intent; anything else is logged and dropped. The
     * messenger extra is captured before the action check, so even a reply with an unexpected
     * action switches later requests to the messenger path.
     */
    static void handleResponse(GmsRpcClient rpc, android.os.Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            // The class loader must be set before getParcelableExtra unparcels the messenger
            // extra.
            intent.setExtrasClassLoader(new ExtrasClassLoader());
            if (intent.hasExtra("google.messenger")) {
                Parcelable parcelableExtra = intent.getParcelableExtra("google.messenger");
                if (parcelableExtra instanceof BinderMessenger) {
                    rpc.binderMessenger = (BinderMessenger) parcelableExtra;
                }
                if (parcelableExtra instanceof Messenger) {
                    rpc.replyMessenger = (Messenger) parcelableExtra;
                }
            }
            Intent response = (Intent) message.obj;
            String action = response.getAction();
            if (!EqualityUtils.equal(action, "com.google.android.c2dm.intent.REGISTRATION")) {
                if (android.util.Log.isLoggable("Rpc", 3)) {
                    android.util.Log.d("Rpc", "Unexpected response action: ".concat(String.valueOf(action)));
                }
                return;
            }
            // The value comes from "registration_id", or else from "unregistered". Either one must
            // carry the "|ID|<id>|" tag to be routed to a caller.
            String registrationId = response.getStringExtra("registration_id");
            if (registrationId == null) {
                registrationId = response.getStringExtra("unregistered");
            }
            if (registrationId == null) {
                String error = response.getStringExtra("error");
                if (error == null) {
                    android.util.Log.w("Rpc",
                            "Unexpected response, no error or registration id "
                            .concat(String.valueOf(response.getExtras())));
                    return;
                }
                if (android.util.Log.isLoggable("Rpc", 3)) {
                    android.util.Log.d("Rpc", "Received InstanceID error ".concat(error));
                }
                // Structured errors name the request: "|ID|<request id>|<error>".
                if (error.startsWith("|")) {
                    // For "|ID|3|:boom", split gives ["", "ID", "3", ":boom"], so the id is "3"
                    // and the error becomes "boom". For "|ID|3|" the trailing empty field is
                    // dropped, so the error is empty.
                    String[] parts = error.split("\\|");
                    if (parts.length > 2 && EqualityUtils.equal(parts[1], "ID")) {
                        String requestId = parts[2];
                        String errorMessage = parts.length > 3 ? parts[3] : "";
                        // The cleaned error overwrites the original "error" extra in the Intent
                        // before its extras are delivered.
                        rpc.deliverResponse(requestId, response.putExtra("error",
                                errorMessage.startsWith(":") ? errorMessage.substring(1) : errorMessage).getExtras());
                        return;
                    }
                    android.util.Log.w("Rpc", "Unexpected structured response ".concat(error));
                    return;
                }
                // An error without a request id goes to every pending request.
                synchronized (rpc.pendingCallbacks) {
                    // deliverResponse removes each key it completes, so the loop walks from the
                    // highest index down to 0. The lock is reentrant, so the nested synchronized
                    // block in deliverResponse does not block.
                    for (int i = rpc.pendingCallbacks.size() - 1; i >= 0; i--) {
                        rpc.deliverResponse((String) rpc.pendingCallbacks.keyAt(i), response.getExtras());
                    }
                }
                return;
            }
            // matches() requires the whole string to fit the pattern. An untagged value is logged
            // and dropped, and its callback is left to the timeout.
            Matcher matcher = RESPONSE_PATTERN.matcher(registrationId);
            if (!matcher.matches()) {
                if (android.util.Log.isLoggable("Rpc", 3)) {
                    android.util.Log.d("Rpc", "Unexpected response string");
                }
                return;
            }
            String requestId = matcher.group(1);
            String value = matcher.group(2);
            if (requestId != null) {
                Bundle extras = response.getExtras();
                // The tagged string is replaced by the bare value, so the caller sees "abc" rather
                // than "|ID|7|:abc".
                extras.putString("registration_id", value);
                rpc.deliverResponse(requestId, extras);
            }
            return;
        }
        android.util.Log.w("Rpc", "Dropping invalid message");
    }

    /**
     * The callback is removed before it is completed, so a second reply with the same id finds
     * nothing and is only logged.
     */
    final void deliverResponse(String str, Bundle bundle) {
        synchronized (this.pendingCallbacks) {
            AsyncResultSource taskCompletionSource = (AsyncResultSource) this.pendingCallbacks.remove(str);
            if (taskCompletionSource == null) {
                android.util.Log.w("Rpc", "Missing callback for " + str);
                return;
            }
            taskCompletionSource.result.setResult(bundle);
        }
    }

    /**
     * Ids are decimal strings "0", "1" and so on from one counter shared by all instances. The
     * class lock keeps concurrent callers from drawing the same id.
     */
    private static String nextRequestId() {
        String num;
        synchronized (GmsRpcClient.class) {
            num = Integer.toString(requestCounter++);
        }
        return num;
    }

    /**
     * Returns the pending result at once. deliverResponse completes it when a reply arrives, and
     * otherwise the ResultTimeoutTask scheduled 30 seconds later receives it.
     */
    public final AsyncResult sendRequest(Bundle bundle) {
        String nextRequestId = nextRequestId();
        AsyncResultSource taskCompletionSource =  new AsyncResultSource();
        // Add the callback to the map, which is completed by handleResponse
        synchronized (this.pendingCallbacks) {
            // The callback is registered before the intent goes out, so a reply that arrives
            // immediately still finds it.
            this.pendingCallbacks.put(nextRequestId, taskCompletionSource);
        }
        Intent intent =  new Intent();
        intent.setPackage("com.google.android.gms");
        if (this.registrationHelper.getImplementationType() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        // The caller's extras go in first, so the "app", "kid" and messenger extras added later
        // overwrite any same-named keys in the bundle.
        intent.putExtras(bundle);
        android.content.Context context = this.context;
        synchronized (GmsRpcClient.class) {
            if (pendingIntent == null) {
                android.content.Intent intent2 =  new android.content.Intent();
                intent2.setPackage("com.google.example.invalidpackage");
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent2, PendingIntentFlags.DEFAULT);
            }
            intent.putExtra("app", pendingIntent);
        }
        // Tag the request so that the response can be matched to its callback.
        StringBuilder sb = new StringBuilder();
        sb.append("|ID|");
        sb.append(nextRequestId);
        sb.append("|");
        // For request id 5 the "kid" extra is "|ID|5|", the same prefix that handleResponse parses
        // out of replies.
        intent.putExtra("kid", sb.toString());
        if (android.util.Log.isLoggable("Rpc", 3)) {
            Object obj = intent.getExtras();
            android.util.Log.d("Rpc", "Sending ".concat(String.valueOf(String.valueOf(obj))));
        }
        // Added after the debug log, so the logged extras do not include this messenger.
        intent.putExtra("google.messenger", this.messenger);
        boolean sent = false;
        if (replyMessenger != null || binderMessenger != null) {
            android.os.Message obtain = android.os.Message.obtain();
            obtain.obj = intent;
            try {
                Messenger target = replyMessenger;
                if (target != null) {
                    target.send(obtain);
                } else {
                    binderMessenger.sendMessage(obtain);
                }
                sent = true;
            } catch (RemoteException unused) {
                if (android.util.Log.isLoggable("Rpc", 3)) {
                    android.util.Log.d("Rpc", "Messenger failed, fallback to startService");
                }
            }
        }
        // Without a messenger, or when sending failed, fall back to a broadcast or startService.
        if (!sent) {
            if (this.registrationHelper.getImplementationType() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // Schedule the timeout; it is cancelled once the request completes.
        ScheduledFuture<?> schedule = this.scheduler.schedule( new ResultTimeoutTask(taskCompletionSource), 30, TimeUnit.SECONDS);
        // directExecutor runs the listener inline. On completion it removes the id, which does
        // nothing if deliverResponse already removed it, and cancels the timer without
        // interrupting it.
        taskCompletionSource.result.addCompletionListener(directExecutor, completed -> {
            synchronized (pendingCallbacks) {
                pendingCallbacks.remove(nextRequestId);
            }
            schedule.cancel(false);
        });
        return taskCompletionSource.result;
    }

    /**
     * Sends the request again only when previous succeeded with a Bundle that holds
     * "google.messenger". In every other case, including failure or a null result, previous is
     * returned unchanged.
     */
    final AsyncResult sendRequestChained(Bundle bundle, AsyncResult previous) {
        Bundle bundle2;
        if (previous.isSuccessful() && (bundle2 = (Bundle) previous.getResult()) != null && bundle2.containsKey("google.messenger")) {
            return sendRequest(bundle).continueOnSuccess(directExecutor, response -> {
                // A response that again carries a messenger yields no result.
                if (response != null && response.containsKey("google.messenger")) {
                    SettableAsyncResult result = new SettableAsyncResult<>();
                    result.setResult((Object) null);
                    return result;
                }
                SettableAsyncResult result = new SettableAsyncResult<>();
                result.setResult(response);
                return result;
            });
        }
        return previous;
    }
}
