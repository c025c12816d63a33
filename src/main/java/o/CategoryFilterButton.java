/*
 * Creates its own getPager instance and exposes it as a final field.
 */
package o;

public final class CategoryFilterButton {
   public final getPager pager;

   public CategoryFilterButton() {
      this.pager = new getPager();
   }
}
