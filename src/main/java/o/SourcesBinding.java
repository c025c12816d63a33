/*
 * Abstract data binding for a sources layout. Its views are exposed as public final fields set
 * once in the constructor, including an included pagination binding. Subclasses implement bind to
 * take the LoadMessageUseCaseImpl variable.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class SourcesBinding extends ViewDataBinding {
   public final MaterialButton addButton;
   public final View container;
   public final RecyclerView list;
   public final PaginationBinding pagination;
   public final TextView subtitleText;
   public final TextView titleText;
   protected LoadMessageUseCaseImpl loadMessageUseCase;

   protected SourcesBinding(Object bindingComponent, View root, MaterialButton addButton, View container, PaginationBinding pagination, RecyclerView list, TextView titleText, TextView subtitleText) {
      // The 1 is the count of observable local fields that ViewDataBinding reserves for the
      // generated subclass.
      super(bindingComponent, root, 1);
      this.addButton = addButton;
      this.container = container;
      this.pagination = pagination;
      this.list = list;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void bind(LoadMessageUseCaseImpl loadMessageUseCase);
}
