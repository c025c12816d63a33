/*
 * Collects objects through chained add calls, then build sets the frozen flag and wraps the first
 * size items.
 */
package o;

public final class JsonRequestBuilder extends ArrayBuilderBase {
    public JsonRequestBuilder() {
        super(4);
    }

    public final FixedList build() {
        this.frozen = true;
        return FixedList.fromArray(this.items, this.size);
    }

    public final JsonRequestBuilder add(Object obj) {
        super.append(obj);
        return this;
    }
}
