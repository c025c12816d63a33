/*
 * Declares a single operation that takes a PMTaskStepsSection and returns nothing.
 */
package o;

import com.branedex.kmm.core.interfaces.data.PMTaskStepsSection;

public interface FormUseCase
{
    void load(final PMTaskStepsSection section);
}
