package o;

import android.content.Context;

public final class ResolverFactory {
    /**
     * Builds a resolver from the context's loader and interceptors.
     */
    public static final Resolution.Resolver create(Context context) {
        // 28 marks the last three arguments as defaults.
        return new AvatarEntity(new ContextLoader(context), ContextInterceptors.create(context), null, null, null, 28, null);
    }
}
