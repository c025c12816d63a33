/*
 * Deferred query against the store held by a ResponseInfo's delegate. Each call runs prepare on
 * the delegate first, then queries with the three strings in constructor order.
 */
package o;

import java.util.concurrent.Callable;

final class GroupListCallable implements Callable {
    private final String first;
    private final String third;
    private final String second;
    private final ResponseInfo responseInfo;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ResponseInfo.getDelegate(this.responseInfo).prepare();
        return ResponseInfo.getDelegate(this.responseInfo).getStore().query(this.first, this.second, this.third);
    }

    GroupListCallable(ResponseInfo responseInfo, String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.responseInfo = responseInfo;
    }
}
