/*
 * Reports Google Play services availability problems to the user, either as a dialog hosted in a
 * fragment or as a system notification on its own channel. Dialogs are built by createErrorDialog
 * and handed to showDialog. Notification paths first obtain a PendingIntent and pass it to
 * postNotification, which chooses the icon, action and notification ID. Resource strings that
 * carry a four-character marker are turned into text by decodeBase64Xor, which depends on the
 * static xorKey assigned during class initialisation.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.google.errorprone.annotations.RestrictedInheritance;

import java.nio.charset.StandardCharsets;

@RestrictedInheritance(allowedOnPath=".*java.*/com/google/android/gms.*", allowlistAnnotations={AssignmentParam.class, InheritanceAllowed.class}, explanation="Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.", link="go/gmscore-restrictedinheritance")
public final class PlayServicesAvailability
  extends KMMFileManager
{
  // Assigned only by initXorKey from the static initialiser and read by decodeBase64Xor.
  private static byte xorKey;
  private static final Object lock;
  public static final PlayServicesAvailability INSTANCE;
  private String errorTag;
  
  static void initXorKey() {
      xorKey = (byte) -107;
  }

  // The key is assigned before INSTANCE is created, so no instance exists before decoding can
  // work.
  static
  {
    initXorKey();
    lock = new Object();
    INSTANCE = new PlayServicesAvailability();
  }
  
  // Returns null for result code 0, so callers treat a null dialog as nothing to show. The
  // message, button and title all come from ErrorTexts keyed by the code, and the button and title
  // are left out when ErrorTexts returns null. The dialog is only created here, not shown.
  static Dialog createErrorDialog(Context paramContext, int paramInt, ResolutionClickListener paramResolutionClickListener, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    if (paramInt == 0) {
      return null;
    }
    TypedValue localTypedValue = new TypedValue();
    // Only when the resolved theme attribute names the Theme.Dialog.Alert entry does the builder
    // get an explicit theme argument; any other result falls back to the default builder below.
    paramContext.getTheme().resolveAttribute(16843529, localTypedValue, true);
    AlertDialog.Builder localBuilder;
    if ("Theme.Dialog.Alert".equals(paramContext.getResources().getResourceEntryName(localTypedValue.resourceId))) {
      localBuilder = new AlertDialog.Builder(paramContext, 5);
    } else {
      localBuilder = null;
    }
    if (localBuilder == null) {
      localBuilder = new AlertDialog.Builder(paramContext);
    }
    localBuilder.setMessage((String) ErrorTexts.write(new Object[]{paramContext, Integer.valueOf(paramInt)}, 1247972453, -1247972452, paramInt));
    if (paramOnCancelListener != null) {
      localBuilder.setOnCancelListener(paramOnCancelListener);
    }
    String localButtonText = ErrorTexts.getButtonText(paramContext, paramInt);
    if (localButtonText != null) {
      localBuilder.setPositiveButton(localButtonText, paramResolutionClickListener);
    }
    String localTitle = ErrorTexts.getTitle(paramContext, paramInt);
    if (localTitle != null) {
      localBuilder.setTitle(localTitle);
    }
    // The new IllegalArgumentException is never thrown; it only attaches a stack trace to the log
    // entry.
    Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", new Object[] { Integer.valueOf(paramInt) }), new IllegalArgumentException());
    return localBuilder.create();
  }
  
  public static PlayServicesAvailability getInstance()
  {
    return INSTANCE;
  }
  
  // An activity that is a FormEntityFactory gets the support-library fragment through its support
  // FragmentManager, and any other activity uses the platform FragmentManager. In both cases the
  // string is used as the fragment tag.
  static void showDialog(Activity paramActivity, Dialog paramDialog, String paramString, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    if ((paramActivity instanceof FormEntityFactory))
    {
      androidx.fragment.app.FragmentManager localSupportFragmentManager = ((FormEntityFactory)paramActivity).getSupportFragmentManager();
      com.google.android.gms.common.SupportErrorDialogFragment.newInstance(paramDialog, paramOnCancelListener).show(localSupportFragmentManager, paramString);
      return;
    }
    android.app.FragmentManager localFragmentManager = paramActivity.getFragmentManager();
    com.google.android.gms.common.ErrorDialogFragment.newInstance(paramDialog, paramOnCancelListener).show(localFragmentManager, paramString);
  }
  
  @Override
  public final String getErrorString(int paramInt)
  {
    return super.getErrorString(paramInt);
  }
  
  public final void notifyError(Context paramContext, int paramInt)
  {
    postNotification(paramContext, paramInt, getErrorPendingIntent(paramContext, paramInt, 0, "n"));
  }
  
  // Returns false without posting when NotificationGuard reports suppression or when no resolution
  // PendingIntent is found. The intent comes from the result object itself when its read() is
  // true, and otherwise from the base-class lookup by error code.
  public final boolean showConnectionNotification(Context paramContext, FileConfigManagerDefaults paramFileConfigManagerDefaults, int paramInt)
  {
    if (NotificationGuard.isSuppressed(paramContext)) {
      return false;
    }
    PendingIntent localPendingIntent;
    if (paramFileConfigManagerDefaults.read()) {
      localPendingIntent = (PendingIntent)FileConfigManagerDefaults.read(new Object[]{paramFileConfigManagerDefaults}, 1596527346, -1596527345, System.identityHashCode(paramFileConfigManagerDefaults));
    } else {
      localPendingIntent = super.getErrorResolutionIntent(paramContext, paramFileConfigManagerDefaults.getErrorCode(), 0);
    }
    if (localPendingIntent == null) return false; else {
      // Wraps the resolution in a GoogleApiActivity launch intent that carries paramInt. 134217728
      // is PendingIntent.FLAG_UPDATE_CURRENT, combined with the flags in WorkOrderAPIPaths.read.
      postNotification(paramContext, paramFileConfigManagerDefaults.getErrorCode(), PendingIntent.getActivity(paramContext, 0, com.google.android.gms.common.api.GoogleApiActivity.atL_(paramContext, localPendingIntent, paramInt, true), 134217728 | WorkOrderAPIPaths.read));
    }return true;
  }
  
  // Registers for package-added broadcasts before it checks the com.google.android.gms package
  // through KMMFileManager.dispatch, so an install that lands between the two steps still reaches
  // the receiver. If the check returns false, the callback's write() runs, the receiver is
  // unregistered and null is returned; otherwise the receiver is returned still registered.
  public final OfflineLogWriterImpl registerPackageReceiver(Context paramContext, OfflineLogWriterDefaultImpls paramOfflineLogWriterDefaults)
  {
    IntentFilter localIntentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
    localIntentFilter.addDataScheme("package");
    OfflineLogWriterImpl localOfflineLogWriterImpl = new OfflineLogWriterImpl(paramOfflineLogWriterDefaults);
    Receivers.register(paramContext, localOfflineLogWriterImpl, localIntentFilter);
    localOfflineLogWriterImpl.write(paramContext);
    if (!((Boolean)KMMFileManager.dispatch(new Object[]{paramContext, "com.google.android.gms"}, -1127146494, 1127146494, (int)System.currentTimeMillis())).booleanValue())
    {
      paramOfflineLogWriterDefaults.write();
      localOfflineLogWriterImpl.unregister();
      return null;
    }
    return localOfflineLogWriterImpl;
  }
  
  @Override
  public final PendingIntent getErrorResolutionIntent(Context paramContext, int paramInt1, int paramInt2)
  {
    return super.getErrorResolutionIntent(paramContext, paramInt1, paramInt2);
  }
  
  // Builds an indeterminate, visible spinner dialog with the ErrorTexts message for code 18, shows
  // it under the updating tag and returns it already showing.
  public final Dialog createProgressDialog(Activity paramActivity, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    ProgressBar localProgressBar = new ProgressBar(paramActivity, null, 16842874);
    localProgressBar.setIndeterminate(true);
    localProgressBar.setVisibility(0);
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramActivity);
    localBuilder.setView(localProgressBar);
    localBuilder.setMessage((String) ErrorTexts.write(new Object[]{paramActivity, Integer.valueOf(18)}, 1247972453, -1247972452, 18));
    localBuilder.setPositiveButton("", null);
    AlertDialog localAlertDialog = localBuilder.create();
    showDialog(paramActivity, localAlertDialog, "GooglePlayServicesUpdatingDialog", paramOnCancelListener);
    return localAlertDialog;
  }
  
  // Code 18 posts no notification and instead schedules message 1 on a BaseAPIPaths handler 120000
  // ms (two minutes) later. A null PendingIntent also posts nothing, and code 6 adds an extra
  // warning in that case.
  final void postNotification(Context paramContext, int paramInt, PendingIntent paramPendingIntent)
  {
    Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", new Object[] { Integer.valueOf(paramInt), null }), new IllegalArgumentException());
    if (paramInt == 18)
    {
      new BaseAPIPaths(this, paramContext).sendEmptyMessageDelayed(1, 120000L);
      return;
    }
    if (paramPendingIntent == null)
    {
      if (paramInt == 6) {
        Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
      }
      return;
    }
    String str = ErrorTexts.write(paramContext, paramInt);
    String localText = ErrorTexts.getNotificationText(paramContext, paramInt);
    Resources localResources = paramContext.getResources();
    NotificationManager localManager = (NotificationManager)Checks.checkNotNull(paramContext.getSystemService("notification"));
    Notifications.Builder localBuilder = new Notifications.Builder(paramContext).setLocalOnly(true).setAutoCancel(true).setContentTitle(str)
      .write(new Notifications.LongTextStyle().read(localText));
    // When DeviceType.read is true, the app icon is used; if DeviceType.write is also true on API
    // 30 or later, the PendingIntent becomes an action instead of the content intent. Otherwise
    // the warning icon, a ticker, the current time and the content text are set.
    if (DeviceType.read(paramContext))
    {
      Checks.checkState(true);
      localBuilder.setSmallIcon(paramContext.getApplicationInfo().icon).read(2);
      DeviceType.read(paramContext);
      if ((DeviceType.write(paramContext)) && (Build.VERSION.SDK_INT >= 30))
      {
        String localActionTitle = localResources.getString(2131951864);
        // The marker is stripped and the rest decoded, while unmarked strings are used as they
        // are.
        if (localActionTitle.startsWith("!/+&"))
        {
          Object[] arrayOfObject = new Object[1];
          decodeBase64Xor(localActionTitle.substring(4), arrayOfObject);
          localActionTitle = ((String)arrayOfObject[0]).intern();
        }
        localBuilder.addAction(2131230917, localActionTitle, paramPendingIntent);
      }
      else
      {
        localBuilder.setContentIntent(paramPendingIntent);
      }
    }
    else
    {
      Notifications.Builder localWarningBuilder = localBuilder.setSmallIcon(android.R.drawable.stat_sys_warning);
      String localTicker = localResources.getString(2131951856);
      if (localTicker.startsWith("!/+&"))
      {
        Object[] arrayOfObject = new Object[1];
        decodeBase64Xor(localTicker.substring(4), arrayOfObject);
        localTicker = ((String)arrayOfObject[0]).intern();
      }
      localWarningBuilder.write((CharSequence)localTicker).read(System.currentTimeMillis()).setContentIntent(paramPendingIntent).setContentText(localText);
    }
    Checks.checkState(true);
    synchronized (lock) {}
    // Creates the channel with importance 4 (IMPORTANCE_HIGH) when it is missing. If the channel
    // exists under a different name, it is renamed and registered again, because
    // createNotificationChannel is how an existing channel's name gets updated.
    NotificationChannel localChannel = localManager.getNotificationChannel("com.google.android.gms.availability");
    String localChannelName = ErrorTexts.getChannelName(paramContext);
    if (localChannel == null) {
      localManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", localChannelName, 4));
    } else if (!localChannelName.contentEquals(localChannel.getName())) {
      localChannel.setName(localChannelName);
      localManager.createNotificationChannel(localChannel);
    }
    localBuilder.write("com.google.android.gms.availability");
    Notification localNotification = localBuilder.build();
    int i;
    // Codes 1, 2 and 3 share ID 10436 and reset AvailabilityState.notifyFlag, and every other code
    // shares 39789. A newer notification therefore replaces an older one in the same group.
    if ((paramInt != 1) && (paramInt != 2) && (paramInt != 3))
    {
      i = 39789;
    }
    else
    {
      AvailabilityState.notifyFlag.set(false);
      i = 10436;
    }
    localManager.notify(i, localNotification);
  }
  
  // Works like showErrorDialogFor, but the button's resolution is wired through the LogConfig with
  // request code 2. Returns false when no dialog is built, which is the case for code 0.
  public final boolean showConfigErrorDialog(Activity paramActivity, LogConfig paramLogConfig, int paramInt1, int paramInt2, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    Dialog localDialog = createErrorDialog(paramActivity, paramInt1, ResolutionClickListener.forConfig(paramLogConfig, getErrorIntent(paramActivity, paramInt1, "d"), 2), paramOnCancelListener);
    if (localDialog == null) {
      return false;
    }
    showDialog(paramActivity, localDialog, "GooglePlayServicesErrorDialog", paramOnCancelListener);
    return true;
  }
  
  @Override
  public final Intent getErrorIntent(Context paramContext, int paramInt, String paramString)
  {
    return super.getErrorIntent(paramContext, paramInt, paramString);
  }
  
  @Override
  public final int read(Context paramContext)
  {
    return super.read(paramContext);
  }
  
  @Override
  public final boolean write(int paramInt)
  {
    return super.write(paramInt);
  }
  
  @Override
  public final int read(Context paramContext, int paramInt)
  {
    return super.read(paramContext, paramInt);
  }
  
  // The button is wired through ResolutionClickListener.forActivity with paramInt2 as the request
  // code. Returns false when createErrorDialog yields null, which happens for code 0.
  public final boolean showErrorDialogFor(Activity paramActivity, int paramInt1, int paramInt2, DialogInterface.OnCancelListener paramOnCancelListener)
  {
    Dialog localDialog = createErrorDialog(paramActivity, paramInt1, ResolutionClickListener.forActivity(paramActivity, getErrorIntent(paramActivity, paramInt1, "d"), paramInt2), paramOnCancelListener);
    if (localDialog == null) {
      return false;
    }
    showDialog(paramActivity, localDialog, "GooglePlayServicesErrorDialog", paramOnCancelListener);
    return true;
  }

  // Base64-decodes the text, then reverses the bytes and XORs each with the key.
  private void decodeBase64Xor(String str, Object[] result) {
      // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes Base64.decode throw
      // IllegalArgumentException.
      byte[] base64Bytes = Base64.decode(str, 0);
      byte[] decodedBytes = new byte[base64Bytes.length];
      for (int i = 0; i < base64Bytes.length; i++) {
          // Output index i takes input index length - 1 - i, so input bytes b0, b1, b2 become b2,
          // b1, b0, each XORed with the key.
          decodedBytes[i] = (byte) (base64Bytes[base64Bytes.length - i - 1] ^ xorKey);
      }
      result[0] = new String(decodedBytes, StandardCharsets.UTF_8);
  }
}
