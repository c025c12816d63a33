/*
 * Event carrying a payload with a priority, product info and an integer code. Its two factories
 * wrap the payload in a SimpleTransportEvent at DEFAULT or VERY_LOW priority.
 */
package app;

public abstract class TransportEvent<T> {
  public static <T> TransportEvent<T> ofDefault(T input) {
    // The third argument is passed as null by both factories.
    return new SimpleTransportEvent<T>(input, EventPriority.DEFAULT, null);
  }
  
  public static <T> TransportEvent<T> ofVeryLow(T input) {
    return new SimpleTransportEvent<T>(input, EventPriority.VERY_LOW, null);
  }
  
  public abstract T payload();
  
  public abstract EventPriority priority();
  
  public abstract ProductInfo productInfo();
  
  public abstract Integer code();
}
