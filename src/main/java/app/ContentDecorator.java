/*
 * Interface whose default render throws IllegalStateException unless an implementation overrides
 * it. The static apply calls render on the given decorator with null as the content argument.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface ContentDecorator {
    default void render(
        Object $this$render,
        Object content,
        Function3<? super ContentScope, ? super ContentComposer, ? super Integer, Unit> realContent
    ) {
        throw new IllegalStateException("The method is not implemented".toString());
    }

    static void apply(
        ContentDecorator scope,
        Object composable,
        Function3 realContent
    ) {
        scope.render(composable, null, realContent);
    }

}
