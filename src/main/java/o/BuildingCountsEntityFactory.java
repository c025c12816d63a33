/*
 * Command that clears the composition range by setting both composition bounds on the buffer to
 * -1; every instance equals every other instance.
 */
package o;

import kotlin.jvm.internal.Reflection;

public final class BuildingCountsEntityFactory implements TextEditCommand {
    @Override
    public final boolean equals(Object that) {
        return that instanceof BuildingCountsEntityFactory;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the class object, so it agrees with equals, which compares only
        // the type.
        return Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    }

    @Override
    public final void write(TextEditingBuffer command) {
        command.compositionStart = -1;
        command.compositionEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
