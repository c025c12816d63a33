package common;

/**
 * Options for GIF decoding.
 */
public final class GlideOptions {
  /**
   * Decode format used for GIFs.
   *
   * <p>Defaults to {@link GifDecodeFormat#DEFAULT}.
   *
   * @see #DISABLE_ANIMATION
   */
  public static final LoadOption<GifDecodeFormat> DECODE_FORMAT =
      LoadOption.of(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          GifDecodeFormat.DEFAULT);

  /**
   * Option that determines whether to disable GIF animation.
   *
   * <p>Defaults to {@code false}.
   */
  public static final LoadOption<Boolean> DISABLE_ANIMATION =
      LoadOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
