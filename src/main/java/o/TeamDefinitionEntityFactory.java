/*
 * Raw Consumer built around an IOException; accept() casts its argument to TypeEntity, so any
 * other argument type throws ClassCastException.
 */
package o;

import java.io.IOException;
import java.util.function.Consumer;

public final class TeamDefinitionEntityFactory implements Consumer {

    private IOException error;

    @Override
    public final void accept(Object object) {
        final TypeEntity entity = (TypeEntity) object;
    }

    public TeamDefinitionEntityFactory(IOException error) {
        this.error = error;
    }
}
