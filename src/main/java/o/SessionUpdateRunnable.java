/*
 * Captures a fragment, a shared AtomicReference, three strings and a boolean. run forwards the
 * reference, strings and boolean unchanged to IconCompatParcelizer on the object that
 * _init_lambda3() returns from one of the fragment's fields.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class SessionUpdateRunnable implements Runnable {
  private final AtomicReference result;
  private final String key;
  private final String name;
  private final String value;
  private final boolean flag;
  private final QuestionMultiSelectFragment fragment;

  SessionUpdateRunnable(QuestionMultiSelectFragment fragment, AtomicReference result, String key, String name, String value, boolean flag) {
    this.result = result;
    this.key = key;
    this.name = name;
    this.value = value;
    this.flag = flag;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The fragment's field is read only when run executes, not at construction.
    this.fragment.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0._init_lambda3().IconCompatParcelizer(this.result, this.key, this.name, this.value, this.flag);
  }
}
