package o;

/**
 * Exposes two StatusFilterButton values, typed by attachLabelToContentView and String.
 */
public interface SideSheetBehavior {

  StatusFilterButton<attachLabelToContentView> labelButton();

  StatusFilterButton<String> read();
}
