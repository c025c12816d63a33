/*
 * Extends EventSink with operations keyed by a string: cancelling, subscribing a NodeListener,
 * getting a scheduler or executor, fetching a map, looking up a Node, and requesting a map through
 * a Kotlin callback. It also registers Registrable objects and exposes attachments.
 */
package o;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CommentService extends EventSink {
    void cancel(String key);

    void subscribe(String key, NodeListener nodeListener);

    ScheduledExecutorService scheduler(String key);

    ExecutorService executor(String key);

    Map<String, Object> fetch(String key);

    Attachments getAttachments();

    Node getNode(String key);

    void register(Registrable registrable);

    void request(String key, Function1<? super Map<String, Object>, Unit> callback);
}
