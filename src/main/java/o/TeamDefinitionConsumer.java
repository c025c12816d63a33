/*
 * Raw Consumer whose accept() casts its argument to TypeEntity, so other types throw
 * ClassCastException.
 */
package o;

import java.util.function.Consumer;

public final class TeamDefinitionConsumer implements Consumer {

    @Override
    public final void accept(Object object) {
        final TypeEntity entity = (TypeEntity) object;
    }
}
