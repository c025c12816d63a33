/*
 * Turns a stored AES-CMAC key record into a CmacKey. It checks the type URL and the version,
 * accepts 16- or 32-byte keys and tags of 10 to 16 bytes, maps the output prefix type to a
 * variant, and derives the output prefix from the variant and the ID requirement. The static
 * format objects are built once at class load, and register() hands them to the FormatRegistry.
 * The key deserializer forwards each serialization to parseKey. Proto parse errors and
 * IllegalArgumentExceptions raised inside the try block reach callers as GeneralSecurityException.
 */
package app;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

final class AesCmacKeyParser {

  /**
   * Identifier given to the key proto factory and the key deserializer; parseKey compares incoming
   * serializations against the same text written as a literal.
   */
  private static final ImmutableBytes TYPE_URL =
      ByteUtil.fromAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");

  private static final ParametersWriter<CmacParameters, ParametersSerialization>
      PARAMETERS_PARSER =
          new ClassPairFactory(
              CmacParameters.class, ParametersSerialization.class, new ParametersEncoder());
  private static final ParametersReader<ParametersSerialization> KEY_SERIALIZER =
      new KeyProtoFactory(
          TYPE_URL,
          ParametersSerialization.class,
          new KeyProtoParser());
  private static final TypeTokenPair<CmacKey, KeySerialization> TYPE_PAIR =
      new TypeTokenPairImpl(
          CmacKey.class, KeySerialization.class, new KeyBuilderParser());
  /**
   * Built with the same type URL; its parse function forwards each serialization and the caller's
   * access token to parseKey.
   */
  private static final KeyDeserializer<KeySerialization> KEY_DESERIALIZER =
      new KeyDeserializerImpl(
          TYPE_URL,
          KeySerialization.class,
          (KeyDeserializer.ParseFunction<KeySerialization>)
              (serialization, access) -> parseKey(serialization, access));

  private static CmacKey parseKey(KeySerialization serialization, final KeyAccessToken access)
      throws GeneralSecurityException {
    // This check runs before the try block, so a wrong URL escapes as IllegalArgumentException
    // instead of being converted at the end.
    if (!serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
      throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
    }
    try {
      // Parses with an empty extension registry; malformed bytes raise ProtoParseException, which
      // is rethrown at the end as GeneralSecurityException.
      CmacKeyProto keyProto =
          CmacKeyProto.parseFrom(serialization.value, ProtoExtensions.empty());

      if (keyProto.version_ != 0) {
        throw new GeneralSecurityException("Only version 0 keys are accepted");
      }

      // Build the parameters from the stored key and its output prefix type.

      CmacParameters.Builder parametersBuilder = CmacParameters.builder();

      // Only 16 or 32 bytes pass. The message reports bits, so a 24-byte key yields "Invalid key
      // size 192".
      int keySizeBytes = keyProto.keyValue_.size();

      if (keySizeBytes != 16 && keySizeBytes != 32) {
        String err =
            String.format(
                "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                keySizeBytes * 8);
        throw new InvalidAlgorithmParameterException(err);
      }
      parametersBuilder.keySizeBytes = keySizeBytes;

      CmacParamsProto params = keyProto.params_;
      // A missing params message falls back to the default instance's tag size. The accepted range
      // is 10 to 16 inclusive, so both 9 and 17 are rejected.
      int tagSize = (params == null ? CmacParamsProto.defaultInstance() : params).tagSize_;
      if (tagSize < 10 || 16 < tagSize) {
        throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
      }
      parametersBuilder.tagSizeBytes = tagSize;

      PrefixType prefixType = serialization.outputPrefixType;
      // Each known prefix type maps to the variant of the same name. UNRECOGNIZED throws
      // IllegalArgumentException, which the catch turns into GeneralSecurityException; any other
      // unmapped value reports its number directly.
      switch (prefixType) {
        case TINK:
          parametersBuilder.variant = CmacParameters.Variant.TINK;
          break;
        case CRUNCHY:
          parametersBuilder.variant = CmacParameters.Variant.CRUNCHY;
          break;
        case RAW:
          parametersBuilder.variant = CmacParameters.Variant.RAW;
          break;
        case LEGACY:
          parametersBuilder.variant = CmacParameters.Variant.LEGACY;
          break;
        default:
          StringBuilder sb = new StringBuilder();
          sb.append("Unable to parse OutputPrefixType: ");
          if (prefixType != PrefixType.UNRECOGNIZED) {
            sb.append(prefixType.number);
            throw new GeneralSecurityException(sb.toString());
          }
          throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }

      // Guards that all three builder fields hold a value before the parameters object is
      // constructed.
      Number keySize = parametersBuilder.keySizeBytes;
      if (keySize == null) {
        throw new GeneralSecurityException("key size not set");
      }
      if (parametersBuilder.tagSizeBytes == null) {
        throw new GeneralSecurityException("tag size not set");
      }
      if (parametersBuilder.variant == null) {
        throw new GeneralSecurityException("variant not set");
      }
      CmacParameters parameters =
          new CmacParameters(
              keySize.intValue(),
              parametersBuilder.tagSizeBytes.intValue(),
              parametersBuilder.variant,
              (byte) 0);

      CmacKey.Builder keyBuilder = CmacKey.builder();
      keyBuilder.parameters = parameters;
      byte[] keyBytes = keyProto.keyValue_.toByteArray();
      // A null token throws NullPointerException, which the catch does not cover, so it reaches
      // the caller unchanged.
      if (KeyAccessToken.token(access) == null) {
        throw new NullPointerException("SecretKeyAccess required");
      }
      if (keyBytes == null) {
        throw new NullPointerException("data must be non-null");
      }
      int keyLength = keyBytes.length;
      if (keyBytes == null) {
        throw new NullPointerException("data must be non-null");
      }
      keyBuilder.keyBytes = new SecretKeyBytes(new ImmutableBytes(keyBytes, 0, keyLength));

      // Taken as-is from the serialization; null means no ID, which the checks below allow only
      // for RAW keys.
      Integer idRequirement = serialization.idRequirement;
      keyBuilder.idRequirement = idRequirement;

      CmacParameters keyParameters = keyBuilder.parameters;
      if (keyParameters == null || keyBuilder.keyBytes == null) {
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
      }
      // Compares the declared key size with the length of the wrapped key bytes.
      if (keyParameters.keySizeBytes != keyBuilder.keyBytes.bytes.data.length) {
        throw new GeneralSecurityException("Key size mismatch");
      }
      CmacParameters.Variant variant = keyBuilder.parameters.variant;
      // Non-RAW variants need an ID and RAW must have none; for example, a TINK key with a null ID
      // is rejected here.
      if (variant != CmacParameters.Variant.RAW && keyBuilder.idRequirement == null) {
        throw new GeneralSecurityException(
            "Cannot create key without ID requirement with parameters with ID requirement");
      }
      if (variant == CmacParameters.Variant.RAW && keyBuilder.idRequirement != null) {
        throw new GeneralSecurityException(
            "Cannot create key with ID requirement with parameters without ID requirement");
      }

      // The output prefix is empty for RAW, 0x00 and the id for LEGACY and CRUNCHY,
      // 0x01 and the id for TINK.
      ImmutableBytes outputPrefix;
      // The ID is written big-endian after the marker byte, so TINK with ID 0x01020304 yields the
      // five bytes 01 01 02 03 04.
      if (variant == CmacParameters.Variant.RAW) {
        outputPrefix = new ImmutableBytes(new byte[0], 0, 0);
      } else if (variant != CmacParameters.Variant.LEGACY
          && variant != CmacParameters.Variant.CRUNCHY) {
        // IllegalStateException is not in the catch list, so an unexpected variant reaches the
        // caller as is.
        if (variant != CmacParameters.Variant.TINK) {
          throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + variant);
        }
        byte[] prefix =
            ByteBuffer.allocate(5).put((byte) 1).putInt(keyBuilder.idRequirement.intValue()).array();
        if (prefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        int prefixLength = prefix.length;
        if (prefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        outputPrefix = new ImmutableBytes(prefix, 0, prefixLength);
      } else {
        byte[] prefix =
            ByteBuffer.allocate(5).put((byte) 0).putInt(keyBuilder.idRequirement.intValue()).array();
        if (prefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        int prefixLength = prefix.length;
        if (prefix == null) {
          throw new NullPointerException("data must be non-null");
        }
        outputPrefix = new ImmutableBytes(prefix, 0, prefixLength);
      }

      return new CmacKey(
          keyBuilder.parameters,
          keyBuilder.keyBytes,
          outputPrefix,
          keyBuilder.idRequirement,
          (byte) 0);
    } catch (ProtoParseException | IllegalArgumentException e) {
      // The caught exception is not attached as the cause; callers see only this fixed message.
      throw new GeneralSecurityException("Parsing AesCmacKey failed");
    }
  }

  /**
   * Adds the parameters writer, the parameters reader, the type pair and the key deserializer to
   * the FormatRegistry instance, the last of them through addDeserializer.
   */
  public static void register() {
    FormatRegistry registry = FormatRegistry.getInstance();
    registry.add(PARAMETERS_PARSER);
    registry.add(KEY_SERIALIZER);
    registry.add(TYPE_PAIR);
    registry.addDeserializer(KEY_DESERIALIZER);
  }
}
