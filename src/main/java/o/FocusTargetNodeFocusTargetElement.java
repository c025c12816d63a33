/*
 * Interface for looking up KeyInputElement entries by name, listing those names, and reading data
 * and config.
 */
package o;

import java.util.Set;

public interface FocusTargetNodeFocusTargetElement
{
    Object getData();

    KeyInputElement findByName(String name) throws AdvancedSessionProcessorImageReferenceImplAdapter;

    setMaxCardElevation getConfig();

    Set<String> getNames();

    /**
     * Builds instances from a Context, a LayoutIdElement and a decrement, and may throw
     * setRotationDegrees.
     */
    interface Factory
    {
        FocusTargetNodeFocusTargetElement create(android.content.Context context, LayoutIdElement layoutId, decrement decrement) throws setRotationDegrees;
    }
}
