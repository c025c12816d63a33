/*
 * Both hashCode and equals throw NullPointerException via throw null.
 */
package o;

public final class ThrowingEquality {
  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }
}
