/*
 * Callback contract that tells a listener when an activity of type T is configured with a
 * HasAssignableUsersCompanion and when it is cleared.
 */
package app;


import o.HasAssignableUsersCompanion;
import android.app.Activity;

public abstract interface ActivityConfigListener<T extends Activity>
{
  public abstract void onActivityConfigured(T paramT, HasAssignableUsersCompanion paramHasAssignableUsersCompanion);
  
  public abstract void onActivityCleared(T paramT);
}
