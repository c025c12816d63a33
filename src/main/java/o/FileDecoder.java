/*
 * Assembles nested maps, lists and scalar values from a sequence of parse steps, keeping
 * unfinished nodes on a stack whose last element is the innermost. pushValue stores one supplied
 * value into the container on top, and collapseStack folds a finished top node into the node below
 * it. A KeyNode is expected directly above the MapNode it fills and is popped when its value
 * arrives.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class FileDecoder {
    final ArrayList<Node> stack = new ArrayList<>();

    // Pops the top node and attaches its value to the enclosing map or list; returns true once only the root is left.
    boolean collapseStack() {
        // One remaining node is the finished root, so it is left in place.
        if (stack.size() == 1) {
            return true;
        }
        // On an empty stack top stays null and nothing is stored.
        Node top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
        Node parent = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // Below a key, the key is popped too: [Map, Key "a", List] becomes [Map] with a mapped to
        // the list, replacing any earlier a.
        if (parent instanceof KeyNode) {
            KeyNode keyNode = (KeyNode) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
            if (!stack.isEmpty()) {
                stack.remove(stack.size() - 1);
            }
            MapNode mapNode = (MapNode) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
            if (!(keyNode == null || top == null || mapNode == null)) {
                mapNode.entries.put(keyNode.key, top.value());
            }
        } else {
            // Below a list the value is appended; below anything else it is discarded.
            if ((stack.isEmpty() ? null : stack.get(stack.size() - 1)) instanceof ListNode) {
                ListNode listNode = (ListNode) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
                if (!(top == null || listNode == null)) {
                    listNode.items.add(top.value());
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the stack was empty and the value non-null, making that value the
     * root; a null on an empty stack is dropped.
     */
    boolean pushValue(ValueSupplier supplier) {
        Object obj = supplier.get();
        Node top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top == null && obj != null) {
            stack.add(new ValueNode(obj));
            return true;
        } else if ((stack.isEmpty() ? null : stack.get(stack.size() - 1)) instanceof KeyNode) {
            KeyNode keyNode = (KeyNode) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
            if (!stack.isEmpty()) {
                stack.remove(stack.size() - 1);
            }
            MapNode mapNode = (MapNode) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
            mapNode.entries.put(keyNode.key, obj);
            return false;
        } else {
            // With a MapNode or ValueNode on top the value is not stored.
            if ((stack.isEmpty() ? null : stack.get(stack.size() - 1)) instanceof ListNode) {
                ListNode listNode = (ListNode) (stack.isEmpty() ? null : stack.get(stack.size() - 1));
                listNode.items.add(obj);
            }
            return false;
        }
    }

    // Reads the current value as an int, falling back to a double and then to a string.
    static Object evaluate(ReaderContext context) {
        // Any exception from the integer path, including a failed cast of its result, falls back
        // to readDouble; a failure of readString itself propagates.
        try {
            Object[] args = new Object[1];
            return ((Integer) io.sentry.vendor.gson.stream.read.MediaBrowserCompatCustomActionResultReceiver(args,
                    318752596, -318752590, System.identityHashCode(args[0] = context.reader))).intValue();
        } catch (Exception ex) {
            try {
                return context.reader.readDouble();
            } catch (Exception e) {
                return context.reader.readString();
            }
        }
    }

    interface ValueSupplier {
        Object get();
    }

    interface Node {
        Object value();
    }

    static final class ListNode implements Node {
        final ArrayList<Object> items = new ArrayList<>();

        private ListNode() {
        }

        ListNode(byte marker) {
            this();
        }

        @Override
        public final Object value() {
            return items;
        }
    }

    static final class MapNode implements Node {
        final HashMap<String, Object> entries = new HashMap<>();

        private MapNode() {
        }

        MapNode(byte marker) {
            this();
        }

        @Override
        public final Object value() {
            return entries;
        }
    }

    static final class KeyNode implements Node {
        final String key;

        KeyNode(String name) {
            key = name;
        }

        @Override
        public final Object value() {
            return key;
        }
    }

    static final class ValueNode implements Node {
        private Object value;

        ValueNode(Object content) {
            value = content;
        }

        @Override
        public final Object value() {
            return value;
        }
    }
}
