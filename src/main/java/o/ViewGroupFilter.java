/*
 * Predicate that decides whether a given Android ViewGroup is accepted.
 */
package o;

import android.view.ViewGroup;

public interface ViewGroupFilter {
    boolean accepts(ViewGroup viewGroup);
}
