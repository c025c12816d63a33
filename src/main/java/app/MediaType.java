package app;

public abstract class MediaType extends MimeTypeHolder {
  /**
   * Starts a builder for a media type with the given MIME type string.
   */
  public static Builder get(String mediaType) {
    AutoValue_MediaType.Builder builder = new AutoValue_MediaType.Builder();
    // A null MIME type fails here with NullPointerException, before the builder holds any state.
    if (mediaType == null) {
      throw new NullPointerException("Null mimeType");
    }
    builder.mimeType = mediaType;
    return builder.self();
  }

  public abstract MediaKinds.Kind kind();

  public abstract static class Builder extends MimeTypeHolder.BaseBuilder<Builder> {
    public abstract Builder setKind(MediaKinds.Kind type);

    public abstract MediaType build();
  }
}
