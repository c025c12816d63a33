/*
 * Creates a container for a view, then binds data into that container.
 */
package o;


import app.ViewContainer;
import android.view.View;

public interface ViewBinder<Data, Container extends ViewContainer> {
    Container createContainer(View view);

    void bind(Container container, Data data);
}
