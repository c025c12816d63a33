/*
 * Consumer that appends each element passed to consume() to a private list, keeping arrival order
 * and duplicates.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class TeamDefinitionCollector<E> extends ElementConsumer<E> {

    private List<E> items = new ArrayList<E>();

    @Override
    public void consume(E element) {
        items.add(element);
    }

}
