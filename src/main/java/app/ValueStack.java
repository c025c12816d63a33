/*
 * Stack that keeps its top value outside the list: current is the live value and the list holds
 * only the earlier ones, while replace and swap are left to subclasses.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ValueStack<T> implements StackOperations<T> {
    private final T initial;
    private final List<T> stack;
    private T current;

    public ValueStack(T t) {
        this.initial = t;
        this.stack = new ArrayList();
        this.current = t;
    }

    public final T getInitial() {
        return this.initial;
    }

    @Override
    public final T getCurrent() {
        return this.current;
    }

    @Override
    public final void push(T t) {
        this.stack.add(this.current);
        this.current = t;
    }

    @Override
    public final void pop() {
        // Throws when the list is empty, so after a reset the initial value cannot be popped.
        if (!(!((Collection) this.stack).isEmpty())) {
            throw new IllegalStateException("empty stack".toString());
        }
        List<T> list = this.stack;
        this.current = list.remove(list.size() - 1);
    }

    @Override
    public final void reset() {
        this.stack.clear();
        this.current = this.initial;
        // onReset runs after the state is restored, so subclasses see current equal to initial.
        onReset();
    }

    protected abstract void onReset();
}
