/*
 * Abstract binding holder for a form layout that keeps a title, a container, two buttons, a count
 * view and a list, plus three bound variables that concrete subclasses must accept through the
 * abstract setters. The constructor passes 1 to the base binding, where the item binding passes 0.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFormBinding extends BaseViewBinding {
   public final Button primaryButton;
   public final Button secondaryButton;
   public final ItemCountView countView;
   public final RecyclerView recyclerView;
   private TextView titleView;
   private ConstraintLayout container;
   /**
    * These three variables are only declared here; subclasses store into them from their setter
    * overrides.
    */
   protected boolean flagEnabled;
   protected LoadMessageDistributionUseCase loadUseCase;
   protected GetMessageDistributionUseCase getUseCase;

   protected AbstractFormBinding(Object bindingComponent, View root, TextView titleView, ConstraintLayout container, Button primaryButton, Button secondaryButton, ItemCountView countView, RecyclerView recyclerView) {
      super(bindingComponent, root, 1);
      this.titleView = titleView;
      this.container = container;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.countView = countView;
      this.recyclerView = recyclerView;
   }

   public abstract void setLoadUseCase(LoadMessageDistributionUseCase loadUseCase);

   public abstract void setGetUseCase(GetMessageDistributionUseCase getUseCase);

   public abstract void setFlagEnabled(boolean flagEnabled);
}
