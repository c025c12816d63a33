/*
 * Abstract data-binding base that holds the views of one layout: title and count text, a dotted
 * loading bar, a circular progress bar, a Compose host and the root constraint layout, plus two
 * plain views kept privately. Subclasses implement write to take a model, and the constructor only
 * stores the views it receives.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.customui.CustomCircularProgressBar;

public abstract class setDisplayNameChange extends ViewDataBinding {
   private View topView;
   private View bottomView;
   public final TextView titleText;
   public final DilatingDotsProgressBar loadingBar;
   public final ConstraintLayout rootLayout;
   public final ComposeView composeView;
   public final CustomCircularProgressBar circularProgress;
   public final TextView countText;
   protected BillToUseCaseModuleKtbillToUseCaseModule11 model;

   protected setDisplayNameChange(Object bindingComponent, View root, View topView, View bottomView, TextView titleText, DilatingDotsProgressBar loadingBar, ConstraintLayout rootLayout, ComposeView composeView, CustomCircularProgressBar circularProgress, TextView countText) {
      // The zero is the number of observable local fields this binding watches, so none are
      // tracked.
      super(bindingComponent, root, 0);
      this.topView = topView;
      this.bottomView = bottomView;
      this.titleText = titleText;
      this.loadingBar = loadingBar;
      this.rootLayout = rootLayout;
      this.composeView = composeView;
      this.circularProgress = circularProgress;
      this.countText = countText;
   }

   public abstract void write(BillToUseCaseModuleKtbillToUseCaseModule11 model);
}
