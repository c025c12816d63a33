/*
 * Records the app's package name and creates a connection that binds to the store's in-app review
 * service only when PlayStoreSupport reports support; otherwise reviewService stays null.
 */
package o;

import android.content.Intent;

public final class InAppReviewClient {
  static final ServiceLogger logger = new ServiceLogger("ReviewService");
  final String packageName;
  InAppReviewConnection reviewService;

  public InAppReviewClient(android.content.Context context) {
    this.packageName = context.getPackageName();
    if (PlayStoreSupport.isSupported(context)) {
      this.reviewService = new InAppReviewConnection(context, logger, new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"), ReviewBinderAdapter.DEFAULT);
    }
  }
}
