/*
 * Mutable holder of an item list, with sequence and revision counters that start at zero.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ItemCollection {

    public List<Item> items = new ArrayList<>();

    public int sequence = 0;

    public int revision = 0;
}
