/*
 * Describes a declaration set through read-only queries: its grouped member collections, modifier
 * flags such as inline, static or suspend, an enclosing parent set, a single method and a member
 * name.
 */
package o;

import java.util.Collection;

public interface DescriptorSet extends TypedDescriptor, ScriptObjectSource, FieldAndMethods {
    Collection<ErrorReporter> getErrorReporters();

    Collection<Evaluator> getEvaluators();

    Collection<ScriptStack> getStacks();

    Collection<OrderedSet> getSortedSets();

    Collection<SortedEntry> getSortedEntries();

    Collection<SortedEntry> getQueueEntries();

    boolean isInline();

    boolean isExternal();

    boolean isStatic();

    boolean isSuspend();

    boolean isLocal();

    DescriptorSet getParentSet();

    MethodDescriptor getSingleMethod();

    MemberName getTree();

    Collection<Token> getTokens();
}
