/*
 * Abstract accessors for two RelatedData values, a name and an Android Context.
 */
package o;

import android.content.Context;

public abstract class OrgTenantSearchRepositoryImpl {

  public abstract RelatedData first();

  public abstract RelatedData second();

  public abstract String name();

  public abstract Context context();
}
