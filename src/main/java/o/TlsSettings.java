/*
 * Chooses which TLS protocols and cipher suites an endpoint enables and sets them on it. configure
 * reads the endpoint's supported and default lists for each; when neither an include nor an
 * exclude string is set the defaults are copied, otherwise the supported list is filtered by those
 * strings. Each result is cached in a field after its first computation and logged name by name
 * only then, so later calls reuse it whatever endpoint they receive.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TlsSettings extends LoggingBase {
    private Boolean tlsEnabled;
    private Boolean fallbackEnabled;
    private Boolean strictMode;
    /**
     * Comma-separated name lists; only when both strings of a pair are empty are the endpoint's
     * defaults used.
     */
    private String protocolIncludes;
    private String protocolExcludes;
    private String cipherIncludes;
    private String cipherExcludes;
    /**
     * Cached results, null until the first configure call computes them.
     */
    private String[] enabledProtocols;
    private String[] enabledCipherSuites;

    public final void configure(TlsEndpoint transport) {
        String[] availableProtocols = transport.getSupportedProtocols();
        String[] includedProtocols = transport.getDefaultProtocols();
        transport.setEnabledProtocols(selectProtocols(availableProtocols, includedProtocols));
        String[] availableCipherSuites = transport.getSupportedCipherSuites();
        String[] defaultCipherSuites = transport.getDefaultCipherSuites();
        transport.setEnabledCipherSuites(selectCipherSuites(availableCipherSuites, defaultCipherSuites));
    }

    // Computed once; without include or exclude lists the given defaults are used.
    private String[] selectProtocols(String[] available,
            String[] included) {
        // Because of this cache check, changing the include or exclude strings after the first
        // call does not change what later calls return.
        if (enabledProtocols == null) {
            // If only one of the two strings is set, the other still goes to applyFilters and may
            // be null there, where its step is skipped.
            if (TextUtil.isEmpty(protocolIncludes) && TextUtil.isEmpty(protocolExcludes)) {
                // Arrays.copyOf makes the cached array separate from the array the endpoint
                // returned.
                enabledProtocols = Arrays.copyOf(included, included.length);
            } else {
                enabledProtocols = applyFilters(available, protocolIncludes, protocolExcludes);
            }
            for (String protocolName : enabledProtocols) {
                log("enabled protocol: " + protocolName);
            }
        }
        return enabledProtocols;
    }

    // Computed once; without include or exclude lists the given defaults are used.
    private String[] selectCipherSuites(String[] available,
            String[] included) {
        if (enabledCipherSuites == null) {
            if (TextUtil.isEmpty(cipherIncludes) && TextUtil.isEmpty(cipherExcludes)) {
                enabledCipherSuites = Arrays.copyOf(included, included.length);
            } else {
                enabledCipherSuites = applyFilters(available, cipherIncludes, cipherExcludes);
            }
            for (String suite : enabledCipherSuites) {
                log("enabled cipher suite: " + suite);
            }
        }
        return enabledCipherSuites;
    }

    // Both lists are comma separated, with optional whitespace around the commas.
    private static String[] applyFilters(String[] available, String includes,
            String excludes) {
        // The working list starts as a copy of every supported name, so the filters never alter
        // the caller's array.
        List<String> enabled = new ArrayList<>(available.length);
        enabled.addAll(Arrays.asList(available));
        if (includes != null) {
            // The split pattern also trims spaces around commas, so "A , B" yields the two names A
            // and B.
            ListFilters.retain(enabled, Arrays.asList(includes.split("\\s*,\\s*")));
        }
        if (excludes != null) {
            ListFilters.remove(enabled, Arrays.asList(excludes.split("\\s*,\\s*")));
        }
        return enabled.toArray(new String[enabled.size()]);
    }
}
