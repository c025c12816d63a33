/*
 * Builds a fresh HeaderMap of request headers from the app's context each time get is called. The
 * map holds the API key, the package name, and the signing certificate fingerprint when AppInfo
 * can supply one.
 */
package o;

public final class HeadersProvider implements DependencyProvider {


    private final AppInfo appInfo;

    public HeadersProvider(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

        @Override
        public final Object get(){
            // The keys are recreated on every call, and the map is new each time, so callers never
            // share mutable header state.
            AppInfo provider = this.appInfo;
            HeaderMap.Key key = HeaderMap.Key.of("X-Goog-Api-Key", HeaderMap.KEY);
            HeaderMap.Key key2 = HeaderMap.Key.of("X-Android-Package", HeaderMap.KEY);
            HeaderMap.Key key3 = HeaderMap.Key.of("X-Android-Cert", HeaderMap.KEY);

            HeaderMap headers = new HeaderMap();

            // The package name is read once and reused both as a header value and to look up the
            // app signature.
            String packageName = provider.contextHolder.getContext().getPackageName();
            headers.put(key, provider.contextHolder.getApiKeys().apiKey);
            headers.put(key2, packageName);

            String fingerprint = AppInfo.getAppSignature(provider.contextHolder.getContext().getPackageManager(), packageName);
            // The certificate header is left out entirely rather than stored as null when no
            // fingerprint is found.
            if (fingerprint != null) {
                headers.put(key3, fingerprint);
            }

        return headers;
    }

    }
