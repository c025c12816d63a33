/*
 * Builds a space-separated scope string: entries injected at creation are joined once as the base,
 * and each call appends whatever the shared registry holds at that moment.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class ScopeSpec implements ScopeStringSource {
    private final String baseScopes;
    private final ScopeRegistry source;

    private ScopeSpec(Set<ScopeEntry> scopes, ScopeRegistry data) {
        this.baseScopes = joinScopes(scopes);
        this.source = data;
    }

    @Override
    public final String getScopeString() {
        return this.source.getScopes().isEmpty()
                ? this.baseScopes
                : this.baseScopes + ' ' + joinScopes(this.source.getScopes());
    }

    /**
     * Each entry becomes name/value, in the set's iteration order, with single spaces between
     * entries and none trailing.
     */
    private static String joinScopes(Set<ScopeEntry> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<ScopeEntry> it = set.iterator();
        while (it.hasNext()) {
            ScopeEntry scope = it.next();
            sb.append(scope.getName());
            sb.append('/');
            sb.append(scope.getValue());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static ComponentDefinition<ScopeStringSource> createFactory() {
        ComponentDefinition.Builder<ScopeStringSource> factory =
                new ComponentDefinition.Builder<>(ScopeStringSource.class, new Class[0], (byte) 0);
        ComponentDependency allowedInterface =
                new ComponentDependency(ScopeEntry.class, 2, 0);
        factory = factory.add(allowedInterface);
        // The factory pulls every registered ScopeEntry from the container and pairs the set with
        // the registry singleton.
        factory.instanceFactory = (ComponentFactory) ((ComponentFactory<ScopeStringSource>) container -> {
            Set<ScopeEntry> allowedScopes = container.getSet(ScopeEntry.class);
            ScopeRegistry mediaAuthSource = ScopeRegistry.getInstance();
            return new ScopeSpec(allowedScopes, mediaAuthSource);
        });
        return factory.build();
    }
}
