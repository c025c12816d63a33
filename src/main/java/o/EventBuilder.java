/*
 * Fluent builder that fills an EventBuilderImpl target through its static setters, where each
 * setter first calls checkNotBuilt and then returns this for chaining.
 */
package o;

/**
 * Builder for {@link EventBuilderImpl}.
 */
public final class EventBuilder extends BuilderBase {
  private EventBuilder() {
    super(EventBuilderImpl.INSTANCE);
  }
  /**
   * Sets the measurement.
   */
  public EventBuilder measurement(MeasurementEvent measurement) {
    checkNotBuilt();
    // The value built from the measurement is cast to MeasurementRecord, so any other built type
    // fails with ClassCastException.
    EventBuilderImpl.setMeasurement((EventBuilderImpl) target,
        (MeasurementRecord) measurement.build());
    return this;
  }
  /**
   * Sets the repository.
   */
  public EventBuilder repository(EventRepository repository) {
    checkNotBuilt();
    EventBuilderImpl.setRepository((EventBuilderImpl) target, repository);
    return this;
  }

  /**
   * The byte argument is ignored, and this constructor sets up the same target as the private one.
   */
  EventBuilder(byte b) {
    super(EventBuilderImpl.INSTANCE);
  }
}
