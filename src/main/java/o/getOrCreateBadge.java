/*
 * RxJava Action that, each time it runs, sets the RemoteActionCompatParcelizer flag on the
 * getItemRippleColor it was given.
 */
package o;

import io.reactivex.functions.Action;

public final class getOrCreateBadge implements Action {
    private getItemRippleColor IconCompatParcelizer;

    public getOrCreateBadge(getItemRippleColor item) {
        this.IconCompatParcelizer = item;
    }

    @Override
    public final void run() {
        this.IconCompatParcelizer.RemoteActionCompatParcelizer = true;
    }
}
