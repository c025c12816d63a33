/*
 * Builds an EmojiCompat font configuration from the first installed content provider that answers
 * the load-emoji-font intent and belongs to a system app. loadFontProvider makes a
 * FontProviderLoader with the default SignatureQuery. load then calls getFontInfo, which queries
 * providers, picks a system one, reads its package signatures and wraps authority, package, a
 * fixed query string and the certificates in a FontRequest. build turns that request into a
 * FontRequestEmojiCompatConfig, or yields null when no provider qualifies or its package cannot be
 * found. The BaseQuery subclasses supply every package manager call, so a loader's behaviour
 * depends on the query it holds.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.util.Log;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmojiFontProviders {
    /**
     * May return null when no system provider is found; the cast holds because build creates
     * nothing but FontRequestEmojiCompatConfig.
     */
    public static FontRequestEmojiCompatConfig loadFontProvider(Context context) {
        FontProviderLoader loader = new FontProviderLoader(null);
        return (FontRequestEmojiCompatConfig) loader.load(context);
    }


    public static class FontProviderLoader {
        private final BaseQuery query;

        /**
         * A null query is swapped for a SignatureQuery, so the query field is never null after
         * construction.
         */
        public FontProviderLoader(BaseQuery query) {
            if (query == null) {
                query = createDefaultQuery();
            }
            this.query = query;
        }

        public EmojiCompat.Config load(Context context) {
            FontRequest fontRequest = getFontInfo(context);
            return build(context, fontRequest);
        }

        /**
         * A null request means no usable provider, and null is passed through instead of a config.
         */
        private EmojiCompat.Config build(Context context, FontRequest fontInfo) {
            if (fontInfo == null) {
                return null;
            }
            return new FontRequestEmojiCompatConfig(context, fontInfo);
        }

        /**
         * Throws NullPointerException when the context has no package manager. Returns null when
         * no system provider exists, or when its package lookup fails; that failure is logged with
         * Log.wtf.
         */
        FontRequest getFontInfo(Context context) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                throw new NullPointerException("Package manager required to locate emoji font provider");
            }
            ProviderInfo providerInfo = findFontProvider(packageManager);
            if (providerInfo == null) {
                return null;
            }
            try {
                return buildFontInfo(providerInfo, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                return null;
            }
        }

        private ProviderInfo findFontProvider(PackageManager packageManager) {
            List<ResolveInfo> providers = query.queryProviders(packageManager,
                    new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
            // Providers are checked in the order the query lists them, and the first system
            // provider wins. With a plain BaseQuery the list is empty, so the result is null.
            for (ResolveInfo resolveInfo : providers) {
                ProviderInfo providerInfo = query.getProviderInfo(resolveInfo);
                if (isSystemProvider(providerInfo)) {
                    return providerInfo;
                }
            }
            return null;
        }

        private boolean isSystemProvider(ProviderInfo providerInfo) {
            // Value 1 is ApplicationInfo.FLAG_SYSTEM, so only providers from system-installed apps
            // qualify; missing provider or application info counts as non-system.
            return providerInfo != null && providerInfo.applicationInfo != null && (providerInfo.applicationInfo.flags & 1) == 1;
        }

        private FontRequest buildFontInfo(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
            String providerAuthority = providerInfo.authority;
            String providerPackage = providerInfo.packageName;
            Signature[] rawSignatures = query.getSignatures(packageManager, providerPackage);
            List<List<byte[]>> signatures = toCertificateList(rawSignatures);
            // The fixed string is the query the font provider receives, paired with the provider's
            // own authority and package.
            return new FontRequest(providerAuthority, providerPackage, "emojicompat-emoji-font", signatures);
        }

        /**
         * All signatures go into one inner list, giving FontRequest a single certificate set; two
         * signatures A and B become [[A, B]].
         */
        private List<List<byte[]>> toCertificateList(Signature[] rawSignatures) {
            List<byte[]> certificateList = new ArrayList<>();
            for (Signature signature : rawSignatures) {
                certificateList.add(signature.toByteArray());
            }
            return Collections.singletonList(certificateList);
        }


        private static BaseQuery createDefaultQuery() {
            return new SignatureQuery();
        }
    }

    /**
     * The base query resolves no providers, so a loader built on it never reaches getProviderInfo,
     * which would throw.
     */
    public static class BaseQuery {
        public Signature[] getSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures; an
            // uninstalled package throws NameNotFoundException to buildFontInfo's caller.
            return packageManager.getPackageInfo(providerPackage, 64).signatures;
        }

        public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent, int flags) {
            return Collections.emptyList();
        }

        public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
            throw new IllegalStateException("Unable to get provider info prior to API 19");
        }
    }

    /**
     * Asks the package manager for content providers that resolve the intent, and reads each one's
     * ProviderInfo straight from its ResolveInfo.
     */
    public static class IntentQuery extends BaseQuery {
        @Override
        public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent, int flags) {
            return packageManager.queryIntentContentProviders(intent, flags);
        }

        @Override
        public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
            return resolveInfo.providerInfo;
        }
    }

    /**
     * Default query used by FontProviderLoader; its signature lookup matches the base one, while
     * provider lookup comes from IntentQuery.
     */
    public static class SignatureQuery extends IntentQuery {
        @Override
        public Signature[] getSignatures(PackageManager packageManager, String providerPackage) throws PackageManager.NameNotFoundException {
            return packageManager.getPackageInfo(providerPackage, 64).signatures;
        }
    }
}
