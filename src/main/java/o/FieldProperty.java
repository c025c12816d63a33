/*
 * Wraps one TimeField of an instant given by getMillis(). It formats that field as full or short
 * text, and compares properties by field value, field type and chronology.
 */
package o;

import java.io.Serializable;
import java.util.Locale;

public abstract class FieldProperty implements Serializable {
  public abstract TimeField getField();

  protected abstract long getMillis();

  /**
   * Subclasses need to override this. hashCode always calls it, and equals calls it once the value
   * and type match, so without an override both throw UnsupportedOperationException.
   */
  protected Chronology getChronology() {
    throw new UnsupportedOperationException(
        "The method getChronology() was added in v1.4 and needs to be implemented by subclasses of AbstractReadableInstantFieldProperty");
  }

  public final String getAsText(final Locale locale) {
    return getField().getAsText(getMillis(), locale);
  }

  public final String getAsShortText(final Locale locale) {
    return getField().getAsShortText(getMillis(), locale);
  }

  /**
   * Two properties are equal when each field gives the same value for its own millis, the field
   * types are equal, and the chronologies are both null or equal.
   */
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof FieldProperty)) {
      return false;
    }
    FieldProperty other = (FieldProperty) object;
    if (getField().get(getMillis()) == other.getField().get(other.getMillis())
        && getField().getType().equals(other.getField().getType())) {
      Chronology chronology = getChronology();
      Chronology otherChronology = other.getChronology();
      return chronology == otherChronology
             || chronology != null && otherChronology != null && chronology.equals(otherChronology);
    }
    return false;
  }

  public int hashCode() {
    return getField().get(getMillis()) * 17 + getField().getType().hashCode()
           + getChronology().hashCode();
  }

  public String toString() {
    return new StringBuilder().append("Property[").append(getField().getName()).append("]").toString();
  }
}
