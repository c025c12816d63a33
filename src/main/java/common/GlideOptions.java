package common;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Options for GIF decoding.
 */
public final class GlideOptions {
  /**
   * Decode format used for GIFs.
   *
   * <p>Defaults to {@link DecodeFormat#DEFAULT}.
   *
   * @see #DISABLE_ANIMATION
   */
  public static final Option<DecodeFormat> DECODE_FORMAT =
      Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          DecodeFormat.DEFAULT);

  /**
   * Option that determines whether to disable GIF animation.
   *
   * <p>Defaults to {@code false}.
   */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
