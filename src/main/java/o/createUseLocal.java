package o;

import java.util.Collection;

/**
 * Contract over isGeneratingSource values: two string accessors, a void read taking a js_concat, a
 * write producing T, and two write overloads returning a js_concat.
 */
public interface createUseLocal<T> {
    String IconCompatParcelizer(isGeneratingSource isgeneratingsource);

    String MediaBrowserCompatCustomActionResultReceiver(isGeneratingSource isgeneratingsource);

    void read(js_concat js_concat, isGeneratingSource isgeneratingsource);

    T write(isGeneratingSource isgeneratingsource);

    js_concat write(Collection<js_concat> collection);

    js_concat write(js_concat js_concat);
}
