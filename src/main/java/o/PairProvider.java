/*
 * Base for sources that list items, each paired with its ItemKey.
 */
package o;

import java.util.List;

import kotlin.Pair;

public abstract class PairProvider<Type extends Item> {
    public abstract List<Pair<ItemKey, Type>> getPairs();

    private PairProvider() {
    }

    /**
     * The byte argument is ignored; it only selects this public constructor.
     */
    public PairProvider(byte b) {
        this();
    }
}
