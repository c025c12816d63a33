/*
 * Appends an AnimationState value to the shared EntryDefaults.MESSAGE list; the context argument
 * is only cast to ConsumerContext and otherwise unused.
 */
package app;

public final class AnimationStateAdder implements PairConsumer
{
    @Override
    public final void accept(final Object value, final Object context) {
        final ConsumerContext consumerContext = (ConsumerContext)context;
        AnimationStateList.addListener(EntryDefaults.MESSAGE, (AnimationState)value);
    }
}
