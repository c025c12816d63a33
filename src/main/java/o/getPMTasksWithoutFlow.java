/*
 * Callback that takes a Boolean, copies it into the attached step's field when a step is set, and
 * always returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class getPMTasksWithoutFlow implements Function1
{
    public getPmTaskIndividualStepById step;
    
    @Override
    public final Object invoke(final Object o) {
        // Unboxing throws for a null argument, and the cast throws for any non-Boolean one.
        final boolean booleanValue = (Boolean)o;
        final getPmTaskIndividualStepById step = this.step;
        if (step != null) {
            step.MediaBrowserCompatCustomActionResultReceiver_3 = booleanValue;
        }
        return Unit.INSTANCE;
    }
}
