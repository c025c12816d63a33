/*
 * Contract that maps a Pattern to a SourceItem, collects items from a Tree and tests trees against
 * token codes.
 */
package o;

import java.util.Collection;

public interface ValueCollector
{
    SourceItem itemFor(final Pattern pattern);
    
    Collection<SourceItem> collect(final Tree tree);
    
    boolean matches(final Tree tree, final TokenCode tokenCode);
}
