/*
 * Enum of four constants; callers can rely on their declared order.
 */
package o;

public enum RequestBuildera {
  SPDY_SYN_STREAM,
  SPDY_REPLY,
  SPDY_HEADERS,
  HTTP_20_HEADERS;
}
