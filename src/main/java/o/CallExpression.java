/*
 * Represents a named call with its argument list as a script value that can be compared and hashed
 * but not converted or invoked. Equality and hashing go by the name and the argument list, and
 * either may be null. Every conversion and invoke throws IllegalStateException, and copy returns
 * the same object.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallExpression implements ScriptValue
{
    private final String name;
    private final ArrayList<ScriptValue> arguments;
    
    public final String getName() {
        return this.name;
    }
    
    public final ArrayList<ScriptValue> getArguments() {
        return this.arguments;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallExpression)) {
            return false;
        }
        final CallExpression callExpression = (CallExpression)o;
        final String name = this.name;
        // A null name equals only another null name; otherwise String.equals decides.
        if (name != null ? !name.equals(callExpression.name) : callExpression.name != null) {
            return false;
        }
        final ArrayList<ScriptValue> arguments = this.arguments;
        if (arguments != null) {
            return arguments.equals(callExpression.arguments);
        }
        return callExpression.arguments == null;
    }
    
    @Override
    public final int hashCode() {
        final String name = this.name;
        int hashCode = 0;
        int hashCode2;
        if (name != null) {
            hashCode2 = name.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Combines the parts as 31 * nameHash + argumentsHash, with 0 for a null part; e.g. a null
        // name with an empty list gives 0 * 31 + 1 = 1, since an empty ArrayList hashes to 1.
        hashCode2 = hashCode2 * 31;
        final ArrayList<ScriptValue> arguments = this.arguments;
        if (arguments != null) {
            hashCode = arguments.hashCode();
        }
        return hashCode2 + hashCode;
    }
    
    @Override
    public final Iterator<ScriptValue> keyIterator() {
        return null;
    }
    
    @Override
    public final String asString() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }
    
    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }
    
    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }
    
    @Override
    public final ScriptValue copy() {
        // Shares this instance instead of building a new one.
        return this;
    }
    
    @Override
    public final ScriptValue invoke(final String s, final ScriptContext context, final List<ScriptValue> list) {
        throw new IllegalStateException("Statement is not an evaluated entity");
    }
    
    /**
     * Copies the elements into a new ArrayList, so later changes to the caller's list do not show
     * here; passing a null list makes addAll throw NullPointerException.
     */
    public CallExpression(final String name, final List<ScriptValue> list) {
        this.name = name;
        (this.arguments = new ArrayList<ScriptValue>()).addAll(list);
    }
}
