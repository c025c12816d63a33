/*
 * Captures a fragment, a shared AtomicReference and three strings. run passes all but the fragment
 * to the four-argument IconCompatParcelizer, reached through one of the fragment's fields.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class SimpleUpdateRunnable implements Runnable {
  private final AtomicReference result;
  private final String key;
  private final String name;
  private final String value;
  private final QuestionMultiSelectFragment fragment;

  SimpleUpdateRunnable(QuestionMultiSelectFragment fragment, AtomicReference result, String key, String name, String value) {
    this.result = result;
    this.key = key;
    this.name = name;
    this.value = value;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The field is dereferenced only when run executes.
    this.fragment.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0._init_lambda3().IconCompatParcelizer(this.result, this.key, this.name, this.value);
  }
}
