/*
 * Holds a stack of StackItem objects whose bottom entry is the root item given at construction,
 * backed by a LinkedBlockingDeque. The copy constructor rebuilds the same order with copied items.
 * Each copy shares options and resource with its source but gets its own decoder copy.
 */
package o;

import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

final class NavigationStack {
    final Deque<StackItem> items;
    private final StackLogger logger;

    /**
     * A null logger or root item throws IllegalArgumentException; the root is the first push, so
     * it stays at the deque's last position.
     */
    public NavigationStack(final StackLogger logger, final StackItem item) {
        this.items = new LinkedBlockingDeque<>();
        if (logger == null) {
            throw new IllegalArgumentException("logger is required");
        }
        this.logger = logger;
        if (item == null) {
            throw new IllegalArgumentException("rootStackItem is required");
        }
        items.push(item);
    }

    public NavigationStack(final NavigationStack navigationStack) {
        // getLast is the oldest entry, the root, and its copy seeds the new stack.
        this(navigationStack.logger, new StackItem(navigationStack.items.getLast()));
        final Iterator<StackItem> descendingIterator = navigationStack.items.descendingIterator();
        // Skips the root, which is already copied, then pushes the rest from oldest to newest so
        // the top matches the source; e.g. source C, B, A with A as root pushes copies of B, then
        // C.
        if (descendingIterator.hasNext()) {
            descendingIterator.next();
        }
        while (descendingIterator.hasNext()) {
            this.items.push(new StackItem(descendingIterator.next()));
        }
    }

    static final class StackItem {
        final StackOptions options;
        volatile DrawableResource resource;
        volatile DecoderState decoder;

        StackItem(final StackItem stackItem) {
            options = stackItem.options;
            resource = stackItem.resource;
            // Only the decoder is copied; a source item with a null decoder throws
            // NullPointerException here.
            decoder = stackItem.decoder.copy();
        }

        StackItem(final StackOptions options, final DrawableResource resource, final DecoderState decoder) {
            this.resource = resource;
            this.decoder = decoder;
            if (options == null) {
                throw new IllegalArgumentException("Options is required");
            }
            this.options = options;
        }
    }
}
