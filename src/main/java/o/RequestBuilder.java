/*
 * Abstract fluent builder for RequestSettings. Every setter returns a RequestBuilder so calls can
 * be chained, and build turns the collected values into settings.
 */
package o;

public abstract class RequestBuilder {
 public abstract RequestBuilder setScale(float scale);

 public abstract RequestBuilder setTimeout(long timeout);

 public abstract RequestBuilder setVisible(boolean visible);

 public abstract RequestBuilder setDelay(float delay);

 /**
  * setCount is overloaded for long and int, and the argument's static type picks which one runs.
  */
 public abstract RequestBuilder setCount(long count);

 public abstract RequestBuilder setCount(int count);

 public abstract RequestBuilder setEnabled(boolean enabled);

 public abstract RequestBuilder setMinValue(float minValue);

 public abstract RequestBuilder setMaxValue(float maxValue);

 public abstract RequestBuilder setThreshold(float threshold);

 public abstract RequestBuilder setRadius(float radius);

 public abstract RequestSettings build();
}
