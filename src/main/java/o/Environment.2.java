/*
 * Implements nested variable scopes for a script interpreter: each Environment has its own
 * name-to-value map and an optional parent, and lookups walk outward through the parents. A
 * Resolver, handed on by child(), evaluates values and statements against a scope. Names written
 * through define are locked in that scope, and after that defineIfUnlocked and assign leave them
 * unchanged there.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Environment {
    private final Environment parent;
    private Map<String, ScriptValue> values;
    /**
     * Only whether a key is present matters; the Boolean values are never read. A key gets here
     * only through define.
     */
    private Map<String, Boolean> locked;
    private Resolver resolver;
    
    public Environment(Environment parent, Resolver resolver) {
        this.values = new HashMap<String, ScriptValue>();
        this.locked = new HashMap<String, Boolean>();
        this.parent = parent;
        this.resolver = resolver;
    }
    
    public final Environment child() {
        return new Environment(this, this.resolver);
    }
    
    public final ScriptValue resolve(final ScriptValue value) {
        return this.resolver.resolve(this, value);
    }
    
    /**
     * Runs the statements in the order the indices arrive and returns the last result. It stops at
     * the first ControlSignal and returns that signal, and an empty list yields UNDEFINED.
     */
    public final ScriptValue evaluate(final StatementList statements) {
        ScriptValue lastResult = ScriptValue.UNDEFINED;
        // Statement indices come from the list's dispatcher
        final Iterator<?> indices = (Iterator<?>) StatementList.dispatch(new Object[] { statements },
                -483778246, 483778247, System.identityHashCode(statements));
        while (indices.hasNext()) {
            final int i = (Integer) indices.next();
            lastResult = this.resolver.resolve(this, statements.get(i));
            if (lastResult instanceof ControlSignal) {
                break;
            }
        }
        return lastResult;
    }
    
    /**
     * The innermost scope that holds the key wins, so a child's entry shadows its parent's; a name
     * found in no scope throws.
     */
    public final ScriptValue get(final String key) {
        Environment activeScope = this;
        do {
            if (activeScope.values.containsKey(key)) {
                return activeScope.values.get(key);
            }
            activeScope = activeScope.parent;
        } while (activeScope != null);
        throw new IllegalArgumentException(String.format("%s is not defined", key));
    }
    
    public final void defineIfUnlocked(final String key, final ScriptValue value) {
        if (!this.locked.containsKey(key)) {
            if (value == null) {
                this.values.remove(key);
                return;
            }
            this.values.put(key, value);
        }
    }
    
    /**
     * The key is locked even when the write was skipped, so a second define of the same key
     * changes nothing.
     */
    public final void define(final String key, final ScriptValue value) {
        this.defineIfUnlocked(key, value);
        this.locked.put(key, true);
    }
    
    public final void assign(final String name, final ScriptValue value) {
        Environment activeScope = this;
        while (true) {
            final boolean defined = activeScope.values.containsKey(name);
            if (defined) {
                break;
            }
            final Environment parent = activeScope.parent;
            // Climbing only while some ancestor defines the name keeps a brand-new name in the
            // starting scope. For example, with x defined only in the root, assign called from a
            // child updates the root's x.
            if (parent == null || !parent.isDefined(name)) {
                break;
            }
            activeScope = activeScope.parent;
        }
        if (!activeScope.locked.containsKey(name)) {
            if (value == null) {
                activeScope.values.remove(name);
                return;
            }
            activeScope.values.put(name, value);
        }
    }
    
    public final boolean isDefined(final String key) {
        Environment activeScope = this;
        do {
            if (activeScope.values.containsKey(key)) {
                return true;
            }
            activeScope = activeScope.parent;
        } while (activeScope != null);
        return false;
    }
}
