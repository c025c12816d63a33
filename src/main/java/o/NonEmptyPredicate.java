/*
 * Passes a Login only when both its username and its session token are non-empty.
 */
package o;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;

public final class NonEmptyPredicate implements Predicate {

    @Override
    public final boolean test(Object value) {
        Login login = (Login) value;
        return !TextUtils.isEmpty(login.getUsername()) && !TextUtils.isEmpty(login.getSession().getToken());
    }
}
