/*
 * Abstract base that exposes a name and a list of string tags.
 */
package o;

import java.util.List;

public abstract class TagsHolder {

    public abstract String getName();

    public abstract List<String> getTags();

}
