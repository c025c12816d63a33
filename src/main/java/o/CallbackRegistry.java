/*
 * Keeps script callbacks of two kinds, edit and create, each in a TreeMap keyed by an integer
 * priority, and runs them against an event holder. Dispatch runs every edit callback first, in
 * ascending key order, and may roll back each one's changes to the holder depending on what it
 * returns. Create callbacks run afterwards, also in key order, and their results are discarded.
 */
package o;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
    private final TreeMap<Integer, ScriptCallback> editCallbacks = new TreeMap<>();
    private final TreeMap<Integer, ScriptCallback> createCallbacks = new TreeMap<>();

    /**
     * Returns the callback's number, converted by Numbers.read, or -1 when the callback returns
     * anything other than a CloudServiceProvider value.
     */
    private static int invokeCallback(EvaluationContext context, ScriptCallback callback, Value value) {
        Value result = callback.invoke(context, Collections.singletonList(value));
        if (result instanceof CloudServiceProvider) {
            return Numbers.read(result.toNumber().doubleValue());
        }
        return -1;
    }

    public final void register(String str, int i, ScriptCallback callback, String str2) {
        TreeMap<Integer, ScriptCallback> treeMap;
        if ("create".equals(str2)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(str2)) {
            treeMap = this.editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: " + str2);
        }
        // A taken key moves the new callback past the current last key: with keys 1 and 5 present,
        // a request for 1 is stored at 6.
        if (treeMap.containsKey(Integer.valueOf(i))) {
            i = treeMap.lastKey().intValue() + 1;
        }
        treeMap.put(Integer.valueOf(i), callback);
    }

    public final void dispatch(EvaluationContext context, EventHolder eventHolder) {
        EventValue eventValue = new EventValue(eventHolder);
        for (Integer num : this.editCallbacks.keySet()) {
            // Copy taken before the callback runs; put back when it returns 2 or fails
            CloudServiceDefaultImpls write = (CloudServiceDefaultImpls) eventHolder.write().clone();
            int invokeCallback = invokeCallback(context, this.editCallbacks.get(num), eventValue);
            if (invokeCallback == 2 || invokeCallback == -1) {
                eventHolder.set(write);
            }
        }
        for (Integer num2 : this.createCallbacks.keySet()) {
            invokeCallback(context, this.createCallbacks.get(num2), eventValue);
        }
    }
}
