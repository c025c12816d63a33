/*
 * Declares callbacks that bind an item of type T and its position to a view.
 */
package o;

import android.view.View;

public interface CurrentUserScope<T> {
  void bind(View view, T item, int position);
  
  void write();
  
  void write(SortByCompanion sortBy);
  
  void reset();
}
