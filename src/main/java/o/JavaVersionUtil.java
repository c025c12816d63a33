/*
 * Reads JVM system properties once, at class load, into two static snapshots: raw runtime strings
 * and a parsed major, minor and patch triple. The parser accepts both the legacy 1.x scheme and
 * the newer one, and falls back to 0.0.0 when the text has characters it does not accept. The
 * static queries compare against these snapshots, except isJ9, which reads the VM name property on
 * each call.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class JavaVersionUtil {
    private static final RuntimeInfo RUNTIME = new RuntimeInfo();
    /**
     * Parsed once, so later changes to the property are not seen.
     */
    private static final VersionInfo VERSION = parseVersion(System.getProperty("java.version"));

    static final class RuntimeInfo {
        private String runtimeName;
        private String runtimeSuffix;
        private String vmVendor;
        public final String vendorVersion;
        private String version;

        public RuntimeInfo() {
            this(System.getProperty("java.version"), System.getProperty("java.runtime.version"), System.getProperty("java.runtime.name"), System.getProperty("java.vm.vendor"), System.getProperty("java.vendor.version"));
        }

        /**
         * Null properties become empty strings, so the four string fields are never null.
         */
        private RuntimeInfo(String javaVersion, String runtimeVersion, String runtimeName, String vmVendor, String vendorVersion) {
            String suffix = "";
            this.runtimeName = runtimeName == null ? suffix : runtimeName;
            this.vmVendor = vmVendor == null ? suffix : vmVendor;
            this.version = javaVersion == null ? suffix : javaVersion;
            this.vendorVersion = vendorVersion == null ? suffix : vendorVersion;
            // Without a usable runtime version the plain version stands in for it, which later
            // yields an empty suffix.
            if (this.version.isEmpty() || runtimeVersion == null) {
                runtimeVersion = this.version;
            }
            // Takes what follows the version plus one separator character: version 17.0.2 with
            // runtime 17.0.2+8 gives suffix 8. The prefix itself is not compared, and a runtime
            // string fewer than two characters longer leaves the suffix empty.
            if (this.version.length() + 1 < runtimeVersion.length()) {
                suffix = runtimeVersion.substring(this.version.length() + 1);
            }
            this.runtimeSuffix = suffix;
        }
    }

    static final class VersionInfo {
        public final int major;
        public final int minor;
        public final int patch;

        public VersionInfo(int major, int minor, int patch) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
        }
    }

    private static VersionInfo parseVersion(String str) {
        // Drops everything from the first hyphen, so 11.0.2-ea becomes 11.0.2.
        int dashIndex = str.indexOf(45);
        if (dashIndex >= 0) {
            str = str.substring(0, dashIndex);
        }
        List<Integer> parts;
        int major;
        try {
            parts = new ArrayList<>();
            int length = str.length();
            int current = 0;
            for (int index = 0; index < length; index++) {
                int charAt = str.charAt(index);
                if (charAt >= 48 && charAt <= 57) {
                    // Digits accumulate into the current part, so "131" builds up as 1, 13, 131.
                    current = current * 10 + (charAt - 48);
                } else {
                    // Only '.', '_' and '+' separate parts; any other character aborts the parse
                    // and the result is 0.0.0.
                    if (charAt != 46 && charAt != 95 && charAt != 43) {
                        throw new NumberFormatException();
                    }
                    // Two separators in a row add a 0 part between them.
                    parts.add(Integer.valueOf(current));
                    current = 0;
                }
            }
            // The last part is always added, so an empty string gives the single part 0 and major
            // 0.
            parts.add(Integer.valueOf(current));
            major = parts.get(0).intValue();
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return new VersionInfo(0, 0, 0);
        }
        int minor = 0;
        int patch = 0;
        try {
            // Versions such as 1.8.0_131 carry the major version in the second part
            if (major == 1) {
                // For 1.8.0_131 the parts are [1, 8, 0, 131], giving major 8, minor 0 and patch
                // 131.
                major = parts.get(1).intValue();
                minor = parts.get(2).intValue();
                patch = parts.get(3).intValue();
            } else {
                // For 17.0.2 this gives minor 0 and patch 2; for a bare "17" the catch leaves both
                // at 0, and for "17.1" only patch stays 0.
                minor = parts.get(1).intValue();
                patch = parts.get(2).intValue();
            }
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            // missing parts stay 0
        }
        return new VersionInfo(major, minor, patch);
    }

    public static boolean isMajor(int major) {
        // Compares the parsed major only.
        return VERSION.major == major;
    }

    // A newer major, a later minor of the same major, or the same x.0 release with at least the given update
    public static boolean isAtLeast(int major, int update) {
        VersionInfo versionInfo = VERSION;
        int currentMajor = versionInfo.major;
        int currentMinor = versionInfo.minor;
        int currentPatch = versionInfo.patch;
        // With 1.8.0_131, isAtLeast(8, 121) is true and isAtLeast(8, 141) false; with 11.0.2,
        // isAtLeast(11, 5) is false because patch 2 is below 5, while 11.1.0 passes for any
        // update.
        return currentMajor > major || ((currentMajor == major && currentMinor > 0) || ((currentMajor == major && currentMinor == 0) && currentPatch >= update));
    }

    public static boolean isJ9() {
        // Reads java.vm.name on each call instead of using the snapshot.
        return System.getProperty("java.vm.name").contains("J9");
    }

    public static boolean isGraalVm() {
        // Matches case-insensitively by lowercasing with Locale.US; an absent vendor version is
        // stored as empty, so this returns false.
        return RUNTIME.vendorVersion.toLowerCase(Locale.US).contains("graalvm");
    }
}
