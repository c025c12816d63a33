/*
 * Holds an authorization request: account, requested Play services scopes, client id, package name
 * and a PmTaskDetailFragment, plus a public id that can be set after construction. Builder
 * collects the values and gathers scopes across addScopes calls. build passes them to the
 * constructor, which wraps the scopes and computes a merged allScopes set.
 */
package o;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AuthorizationRequest {

    public Integer id;
    public final Account account;
    private final Set<Scope> scopes;
    private final Map<?, getIsMobileArgumentshared_releasedefault> scopeSettings;
    private final View view;
    private final int viewFlags;
    public final String clientId;
    private final String packageName;
    public final PmTaskDetailFragment fragment;
    private final Set<Scope> allScopes;

    public AuthorizationRequest(Account account, Set<Scope> set, String clientId, String packageName, PmTaskDetailFragment pmTaskDetailFragment) {
        // A null set becomes an empty set; otherwise the caller's set is wrapped, not copied, so
        // later changes to it show through getScopes.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        this.scopeSettings = Collections.emptyMap();
        this.account = account;
        this.view = null;
        this.viewFlags = 0;
        this.clientId = clientId;
        this.packageName = packageName;
        // A null fragment falls back to PmTaskDetailFragment.IconCompatParcelizer, the same
        // default that Builder starts with.
        this.fragment = pmTaskDetailFragment == null ? PmTaskDetailFragment.IconCompatParcelizer : pmTaskDetailFragment;
        // scopeSettings is always the empty map here, so the loop adds nothing and allScopes holds
        // the same elements as scopes, but as its own copy.
        HashSet hashSet = new HashSet(this.scopes);
        for (getIsMobileArgumentshared_releasedefault next : this.scopeSettings.values()) {
            hashSet.addAll(next.MediaBrowserCompatCustomActionResultReceiver);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final PmTaskDetailFragment getFragment() {
        return this.fragment;
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public final Account getAccount() {
        return this.account;
    }

    public static final class Builder {
        private Account account;
        private String clientId;
        private String packageName;
        private PmTaskDetailFragment fragment = PmTaskDetailFragment.IconCompatParcelizer;
        private copyWindowDataInto scopes;

        public final AuthorizationRequest build() {
            return new AuthorizationRequest(this.account, this.scopes, this.clientId, this.packageName, this.fragment);
        }

        public final Builder setClientId(String str) {
            this.clientId = str;
            return this;
        }

        public final Builder setPackageName(String str) {
            this.packageName = str;
            return this;
        }

        public final Builder addScopes(Collection collection) {
            // The scope collection is created lazily, so a Builder that never calls addScopes
            // passes null and the request gets an empty scope set.
            if (this.scopes == null) {
                this.scopes = new copyWindowDataInto<>();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public final Builder setAccount(Account account2) {
            this.account = account2;
            return this;
        }
    }
}
