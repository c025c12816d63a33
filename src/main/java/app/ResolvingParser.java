/*
 * Resolves variable references in strings against a property context and serves as the lookup the
 * substitutor calls back into. parse returns null for null input. On a substitution or argument
 * error it reports the error and returns the input unchanged.
 */
package app;

import java.util.Stack;

public final class ResolvingParser
extends ContextHolder
implements PropertyLookup {
    public ParsingHost filter;
    public Stack<StackEntry> stack;

    public ResolvingParser(PropertyContext context, ParsingHost filter) {
        this.context = context;
        this.filter = filter;
        this.stack = new Stack<>();
    }

    @Override
    public final String getProperty(String key) {
        // Delegates to the inherited context field assigned in the constructor.
        return this.context.getProperty(key);
    }

    public final String parse(String string) {
        if (string == null) {
            return null;
        }
        try {
            return VariableSubstitutor.substitute(string, this, this.context);
        }
        catch (SubstitutionException | IllegalArgumentException throwable) {
            this.reportError("Problem while parsing [" + string + "]", throwable);
            return string;
        }
    }
}
