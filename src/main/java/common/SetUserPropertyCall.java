/*
 * Queues one user-property update. When executed, it gets the client's service through
 * Services.require and passes it the name, the string value, the wrapped raw value, the enabled
 * flag and the timestamp inherited from PendingCall.
 */
package common;

import com.google.android.gms.dynamic.ObjectWrapper;

final class SetUserPropertyCall extends AnalyticsClient.PendingCall {
  private final String name;
  
  private final String value;
  
  private final Object rawValue;
  
  private final boolean enabled;
  
  private final AnalyticsClient client;
  
  SetUserPropertyCall(AnalyticsClient paramAnalyticsClient, String paramString1, String paramString2, Object paramObject, boolean paramBoolean) {
    // PendingCall is an inner class of AnalyticsClient, so its constructor needs the enclosing
    // client given explicitly; the same client is kept for execute.
    paramAnalyticsClient.super();
    this.name = paramString1;
    this.value = paramString2;
    this.rawValue = paramObject;
    this.enabled = paramBoolean;
    this.client = paramAnalyticsClient;
  }
  
  @Override
  final void execute() {
    // ObjectWrapper.wrap lets a raw value of any type cross the call as an IObjectWrapper.
    Services.require(AnalyticsClient.serviceOf(this.client))
      .setUserProperty(this.name, this.value, ObjectWrapper.wrap(this.rawValue), this.enabled, this.timestamp);
  }
}
