package o;

/**
 * Exposes two com.google.android.gms.tasks.Task values, typed by attachLabelToContentView and String.
 */
public interface SideSheetBehavior {

  com.google.android.gms.tasks.Task<attachLabelToContentView> labelButton();

  com.google.android.gms.tasks.Task<String> read();
}
