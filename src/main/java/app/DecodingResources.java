/*
 * Wraps another Resources instance and forwards nearly every lookup to it, so it can stand in
 * wherever a Resources object is expected. Only getString(int) and getText(int) differ. When the
 * wrapped string begins with a four-character marker, they pass the rest to decode. decode
 * Base64-decodes it, reverses the byte order and XORs each byte with a fixed key before reading
 * the bytes as UTF-8. getText also carries spans from the wrapped styled text over to the decoded
 * string.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlPullParserException;

class DecodingResources extends Resources {
  /**
   * Delegate that receives the forwarded lookups and supplies the raw strings that getString and
   * getText may decode.
   */
  private Resources wrapped;


  /**
   * Single-byte key XORed with every byte of the reversed data; the same key serves all encoded
   * strings.
   */
  private static byte xorKey = -107;


  // Counters only stepped by control-flow noise; they carry no resource data.
  private static int secondaryCounter;

  private static int primaryCounter = 1;

  @Override
  public CharSequence getText(int id) {
    int l = 2 % 2;
    Resources wr = this.wrapped;
    // The raw value is read as a plain String first so the marker check can run on text; styling
    // is fetched separately below, and only when decoding happens.
    String str = wr.getString(id);
    // Only strings carrying the marker are decoded; substring(4) strips exactly those four
    // characters, so the Base64 payload starts right after them.
    if (str.startsWith("!/+&")) {
      int next = primaryCounter + 11;
      secondaryCounter = next % 128;
      int parity = next % 2;
      String string = str.substring(4);
      Object[] params = new Object[1];
      decode(string, params);
      // decode hands its result back through params[0]; interning makes equal decoded strings
      // share one instance.
      str = ((String) params[0]).intern();
      // The wrapped text is fetched again to recover its spans, which the decoded plain String
      // lacks.
      CharSequence cs = wr.getText(id);

      if (cs instanceof Spanned) {
        SpannableString spannableString = new SpannableString(str);
        SpannedString spanned = (SpannedString) cs;
        // Spans lying in the range from 0 to the decoded length of the wrapped text are copied at
        // the same offsets onto the decoded text; for example, a span over characters 0 to 3 stays
        // on characters 0 to 3 even though the characters themselves differ.
        TextUtils.copySpansFrom(spanned, 0, str.length(), Object.class, spannableString, 0);
        return spannableString;
      }
    }
    int next = secondaryCounter + 51;
    primaryCounter = next % 128;
    int parity = next % 2;
    // Reached for unmarked strings and for decoded strings whose wrapped text has no spans, so in
    // both cases the result is an unstyled String.
    return str;

  }

  @Override
  public CharSequence getQuantityText(int id, int quantity) {
    return this.wrapped.getQuantityText(id, quantity);
  }

  @Override
  public String getString(int id) {
    int i = 2 % 2;
    int next = primaryCounter + 69;
    secondaryCounter = next % 128;
    int parity = next % 2;

    Resources wr = this.wrapped;

    String s = wr.getString(id);

    // Same marker test as getText, but the decoded text is returned without any span handling.
    if (s.startsWith("!/+&")) {
      int step = secondaryCounter + 43;
      primaryCounter = step % 128;
      int stepParity = step % 2;
      String str = s.substring(4);
      Object[] params = new Object[1];
      if (stepParity == 0) {
        decode(str, params);
        ((String) params[0]).intern();
        ((Object) null).hashCode();
        throw null;
      }

      decode(str, params);

      s = ((String) params[0]).intern();
    }
    int last = secondaryCounter + 121;
    primaryCounter = last % 128;
    parity = last % 2;
    return s;


  }

  /**
   * Formatted and quantity lookups go straight to the delegate without the marker check, so they
   * return the stored text unchanged.
   */
  @Override
  public String getString(int id, Object... args) {
    return this.wrapped.getString(id, args);
  }

  @Override
  public String getQuantityString(int id, int quantity, Object... args) {
    return this.wrapped.getQuantityString(id, quantity, args);
  }

  @Override
  public String getQuantityString(int id, int quantity) {
    return this.wrapped.getQuantityString(id, quantity);
  }

  @Override
  public CharSequence getText(int id, CharSequence def) {
    return this.wrapped.getText(id, def);
  }


  @Override
  public CharSequence[] getTextArray(int id) {
    return this.wrapped.getTextArray(id);
  }

  @Override
  public String[] getStringArray(int id) {
    return this.wrapped.getStringArray(id);
  }

  @Override
  public int[] getIntArray(int id) {
    return this.wrapped.getIntArray(id);
  }

  @Override
  public TypedArray obtainTypedArray(int id) {
    return this.wrapped.obtainTypedArray(id);
  }

  @Override
  public float getDimension(int id) {
    return this.wrapped.getDimension(id);
  }

  @Override
  public int getDimensionPixelOffset(int id) {
    return this.wrapped.getDimensionPixelOffset(id);
  }

  @Override
  public int getDimensionPixelSize(int id) {
    return this.wrapped.getDimensionPixelSize(id);
  }

  @Override
  public float getFraction(int id, int base, int pbase) {
    return this.wrapped.getFraction(id, base, pbase);
  }

  @Override
  public Drawable getDrawable(int id) {
    return this.wrapped.getDrawable(id);
  }


  /**
   * Bypasses the delegate and resolves the drawable through the base Resources implementation of
   * this instance.
   */
  final Drawable getDrawableFromSuper(int id) {
    return super.getDrawable(id);

  }

  @Override
  public Drawable getDrawable(int id, Resources.Theme theme) {
    // Themed drawable lookups go through ResourcesCompat against the delegate, which chooses the
    // platform call that suits the running API level.
    return androidx.core.content.res.ResourcesCompat.getDrawable(this.wrapped, id, theme);
  }


  @Override
  public Drawable getDrawableForDensity(int id, int density) {

    // Passing a null theme loads the drawable without theme attributes.
    return androidx.core.content.res.ResourcesCompat.getDrawableForDensity(this.wrapped, id, density, null);

  }


  @Override
  public Drawable getDrawableForDensity(int id, int density, Resources.Theme theme) {
    return androidx.core.content.res.ResourcesCompat.getDrawableForDensity(this.wrapped, id, density, theme);
  }

  @Override
  public Movie getMovie(int id) {
    return this.wrapped.getMovie(id);
  }

  @Override
  public int getColor(int id) {
    return this.wrapped.getColor(id);
  }

  @Override
  public ColorStateList getColorStateList(int id) {
    return this.wrapped.getColorStateList(id);
    }

  @Override
  public boolean getBoolean(int id) {
    return this.wrapped.getBoolean(id);
  }

  @Override
  public int getInteger(int id) {
    return this.wrapped.getInteger(id);
  }

  @Override
  public XmlResourceParser getLayout(int id) {
    return this.wrapped.getLayout(id);
  }

  @Override
  public XmlResourceParser getAnimation(int id) {
    return this.wrapped.getAnimation(id);
  }

  @Override
  public XmlResourceParser getXml(int id) {
    return this.wrapped.getXml(id);
  }

  @Override
  public InputStream openRawResource(int id) {
    return this.wrapped.openRawResource(id);
  }

  @Override
  public InputStream openRawResource(int id, TypedValue value) {
    return this.wrapped.openRawResource(id, value);
  }

  @Override
  public AssetFileDescriptor openRawResourceFd(int id) {
    return this.wrapped.openRawResourceFd(id);
  }

  @Override
  public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
    this.wrapped.getValue(id, outValue, resolveRefs);
  }

  @Override
  public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
    this.wrapped.getValueForDensity(id, density, outValue, resolveRefs);
  }

  @Override
  public void getValue(String name, TypedValue outValue, boolean resolveRefs) {
    this.wrapped.getValue(name, outValue, resolveRefs);
  }

  @Override
  public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
    return this.wrapped.obtainAttributes(set, attrs);
  }

  @Override
  public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
    // The base class is updated first and then the delegate, so both see the same configuration;
    // the null check keeps this call from failing while no delegate is set.
    super.updateConfiguration(config, metrics);
    if (this.wrapped != null) {
    this.wrapped.updateConfiguration(config, metrics);
    }
  }

  @Override
  public DisplayMetrics getDisplayMetrics() {
    return this.wrapped.getDisplayMetrics();
  }

  @Override
  public Configuration getConfiguration() {
    return this.wrapped.getConfiguration();
  }

  @Override
  public int getIdentifier(String name, String defType, String defPackage) {
    return this.wrapped.getIdentifier(name, defType, defPackage);
  }

  @Override
  public String getResourceName(int resid) {
    return this.wrapped.getResourceName(resid);
  }

  @Override
  public String getResourcePackageName(int resid) {
    return this.wrapped.getResourcePackageName(resid);
  }

  @Override
  public String getResourceTypeName(int resid) {
    return this.wrapped.getResourceTypeName(resid);
  }

  @Override
  public String getResourceEntryName(int resid) {
    return this.wrapped.getResourceEntryName(resid);
  }

  @Override
  public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
    this.wrapped.parseBundleExtras(parser, outBundle);
  }

  @Override
  public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
    this.wrapped.parseBundleExtra(tagName, attrs, outBundle);
  }


  // Base64-decodes the input, reverses the bytes and XORs each with the key.
  private void decode(String s, Object[] objs) {
    // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
    // IllegalArgumentException, which propagates out of getString or getText.
    byte[] data = Base64.decode(s, 0);
    byte[] result = new byte[data.length];
    for (int i = 0; i < data.length; i++) {
      // Reversal and XOR happen in one pass: for three decoded bytes a, b, c, result[0] is c ^
      // key, result[1] is b ^ key and result[2] is a ^ key.
      result[i] = (byte) (data[data.length - i - 1] ^ xorKey);
    }
    // The result goes into slot 0 of the caller's array rather than being returned, so callers
    // must pass an array of at least one element.
    objs[0] = new String(result, StandardCharsets.UTF_8);
  }

  /**
   * The base constructor receives null and no delegate is set here; every forwarding method needs
   * wrapped assigned before it is called, or it throws NullPointerException.
   */
  protected DecodingResources() {
    super(null);
  }
}
