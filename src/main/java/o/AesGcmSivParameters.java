/*
 * Holds an immutable pair of key size in bytes and output Variant for AES-GCM-SIV, with value
 * equality and a readable description. Instances come only through the package-visible
 * constructor, and the Builder starts with no key size and the NO_PREFIX variant. Variant is a
 * closed set of three constants whose toString is its name, which toString below prints directly.
 */
package o;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadKeyParameters {
  final int keySizeBytes;
  final Variant variant;

  public static final class Builder {
    Integer keySizeBytes;
    Variant variant;

    // Package-visible entry point for the private constructor.
    Builder(byte marker) {
      this();
    }

    private Builder() {
      this.keySizeBytes = null;
      this.variant = Variant.NO_PREFIX;
    }
  }

  public static final class Variant {
    public static final Variant TINK = new Variant("TINK");
    public static final Variant CRUNCHY = new Variant("CRUNCHY");
    public static final Variant NO_PREFIX = new Variant("NO_PREFIX");
    private final String name;

    private Variant(String name) {
      this.name = name;
    }

    public final String toString() {
      return this.name;
    }
  }

  // Package-visible entry point for the private constructor.
  AesGcmSivParameters(int keySizeBytes, Variant variant, byte marker) {
    this(keySizeBytes, variant);
  }

  private AesGcmSivParameters(int keySizeBytes, Variant variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  public static Builder builder() {
    return new Builder();
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
    // Comparing variant by identity is enough because Variant's constructor is private, so its
    // three constants are the only instances.
    return aesGcmSivParameters.keySizeBytes == this.keySizeBytes && aesGcmSivParameters.variant == this.variant;
  }

  public final int hashCode() {
    return Objects.hash(new Object[]{Integer.valueOf(this.keySizeBytes), this.variant});
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AesGcmSiv Parameters (variant: ");
    sb.append(this.variant);
    sb.append(", ");
    sb.append(this.keySizeBytes);
    // For example, a 32-byte TINK instance prints as AesGcmSiv Parameters (variant: TINK, 32-byte
    // key).
    sb.append("-byte key)");
    return sb.toString();
  }
}
