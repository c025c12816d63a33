/*
 * Declares canHandle for a SetRetainInstanceUsageViolation and onViolation, whose Continuation
 * parameter and Object result follow Kotlin's suspending-function convention.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RetainInstanceUsageViolation extends GetTargetFragmentRequestCodeUsageViolation {

 public boolean canHandle(SetRetainInstanceUsageViolation menuItem);

 public Object onViolation(SetRetainInstanceUsageViolation menuItem, Continuation<? super Unit> continuation);
}
