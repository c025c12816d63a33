package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A {@link Transcoder} that converts drawables to byte arrays. A {@link BitmapDrawable} is handed to the bitmap
 * transcoder, a {@link GifDrawable} to the GIF transcoder; any other {@link Drawable} gives {@code null}.
 */
public final class DrawableToBytesTranscoder implements Transcoder<Drawable, byte[]> {

  private final BitmapPool bitmapPool;
  private final Transcoder<Bitmap, byte[]> bitmapTranscoder;
  private final Transcoder<GifDrawable, byte[]> gifTranscoder;

  /**
   * @param bitmapPool Bitmap pool used to wrap the drawable's bitmap.
   * @param bitmapTranscoder transcoder to transcode a bitmap to byte []
   * @param gifTranscoder transcoder to transcode a gif to byte []
   */
  public DrawableToBytesTranscoder(BitmapPool bitmapPool,
                                   Transcoder<Bitmap, byte[]> bitmapTranscoder,
                                   Transcoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public final Resource<byte[]> transcode(Resource<Drawable> toTranscode,
                                          Options options) {
    // The drawable is read once, and that one value is tested by both branches.
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      // A BitmapDrawable with no bitmap still goes to the bitmap transcoder, with a null resource.
      // A present bitmap is wrapped together with bitmapPool.
      return bitmapTranscoder.transcode(bitmap != null ? new BitmapResource(bitmap, bitmapPool) : null, options);
    } else if (drawable instanceof GifDrawable) {
      // The unchecked cast through Resource<?> holds because the check above proved the resource's
      // drawable is a GifDrawable.
      return gifTranscoder.transcode((Resource<GifDrawable>)(Resource<?>) toTranscode, options);
    } else {
      // Only bitmap and GIF drawables are handled.
      return null;
    }
  }
}
