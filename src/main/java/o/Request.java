/*
 * Request holding a URL and settings, both taken from a Builder when constructed.
 */
package o;

public final class Request {
  public final RequestSettings options;
  public final RequestUrl url;

  public static final class Builder {
    public RequestSettings.Builder optionsBuilder = new RequestSettings.Builder();
    public RequestUrl url;
  }

  // Public entry point for the private constructor.
  public Request(Builder builder, byte marker) {
    this(builder);
  }

  private Request(Builder builder) {
    this.url = builder.url;
    // Settings are built here from the builder's nested options builder rather than stored as a
    // builder.
    this.options = new RequestSettings(builder.optionsBuilder, (byte) 0);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Request{url=");
    sb.append(this.url);
    sb.append('}');
    return sb.toString();
  }
}
