/*
 * An RxJava Function that ignores its input and always returns the Result given at construction.
 */
package o;

public final class ReadValueFunction implements io.reactivex.functions.Function {
    private TabViewSource.Result source;

    public ReadValueFunction(TabViewSource.Result result) {
        this.source = result;
    }

    public Object apply(Object obj) {
        return this.source;
    }
}
