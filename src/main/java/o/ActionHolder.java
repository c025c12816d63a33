/*
 * Task entity built around one Kotlin function from ActionInput to Unit, given to the constructor
 * and kept in a final field.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ActionHolder implements AllTaskEntity
{
    private final Function1<ActionInput, Unit> action;
    
    public ActionHolder(final Function1<? super ActionInput, Unit> action) {
        this.action = (Function1<ActionInput, Unit>) action;
    }
    
}
