/*
 * Interface for receiving a set of string tags.
 */
package app;

import java.util.Set;

public interface TagsReceiver
{
    public abstract void setTags(Set<String> tags);
}
