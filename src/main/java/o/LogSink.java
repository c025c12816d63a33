/*
 * Logging target bound to a LogContext that receives warning, info and error messages.
 */
package o;

public interface LogSink {
  void setContext(LogContext context);
  LogContext getContext();
  void warn(String s);
  void info(String s);
  void error(String s, Throwable throwable);
}
