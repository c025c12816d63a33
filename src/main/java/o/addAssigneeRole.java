/*
 * Both methods return the same shared ViewPropertyTransition.DEFAULT_LIST through a raw List cast,
 * so callers get one common list rather than a fresh copy each time.
 */
package o;

import java.util.List;

public final class addAssigneeRole implements submitMultiPartData {
    @Override
    public final List<submitListOfMultiPartData<?>> parts() {
        return (List) ViewPropertyTransition.DEFAULT_LIST;
    }

    @Override
    public final List<getEntity> entities() {
        return (List) ViewPropertyTransition.DEFAULT_LIST;
    }
}
