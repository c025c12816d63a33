/*
 * Abstract result value carrying a status code, a timeout in milliseconds and a message. A builder
 * sets each field in turn before build creates the result.
 */
package o;

public abstract class ResultInfo {

  public abstract StatusCode getStatus();

  public abstract long getTimeoutMillis();

  public abstract String getMessage();

  /**
   * Each setter returns the builder so calls can be chained before build.
   */
  public abstract static class Builder {

    public abstract Builder setStatus(StatusCode statusCode);

    public abstract Builder setTimeoutMillis(long timeoutInMilliseconds);

    public abstract Builder setMessage(String message);

    public abstract ResultInfo build();
  }

  public enum StatusCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
  }
}
