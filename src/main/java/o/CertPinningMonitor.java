/*
 * Abstract data-binding base that only stores references to the views of a screen with a sign-in
 * form and a customer list. Eleven views are public final fields. The separator, the ticket list
 * container, the header layout and the scroll view are kept private, and this class offers no
 * accessor for them.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;

public abstract class CertPinningMonitor extends ViewDataBinding {

   public final androidx.constraintlayout.widget.ConstraintLayout loadingOverlay;
   public final TextView signIn;
   public final ImageView errorIcon;
   public final DilatingDotsProgressBar progressBar;
   public final RecyclerView rvCustomerSelector;
   public final Button nextStep;
   public final androidx.constraintlayout.widget.ConstraintLayout buttonsContainer;
   public final EditText emailInput;
   public final TextView subtitle;
   public final TextView termsAndConditions;
   public final TextView title;
   private View separator;
   private View ticketListFragmentContainer;
   private androidx.constraintlayout.widget.ConstraintLayout headerLayout;
   private ScrollView scrollView;

   /**
    * The parameter order differs from the field order. Several parameters share a type, such as
    * the three ConstraintLayouts, the three TextViews and the two plain Views, so swapped
    * arguments still compile. The header argument is stored in headerLayout.
    */
   protected CertPinningMonitor(Object bindingComponent, View rootView, androidx.constraintlayout.widget.ConstraintLayout loadingOverlay, TextView signIn, ImageView errorIcon, View separator, DilatingDotsProgressBar progressBar, RecyclerView rvCustomerSelector, androidx.constraintlayout.widget.ConstraintLayout header, TextView subtitle, Button nextStep, androidx.constraintlayout.widget.ConstraintLayout buttonsContainer, ScrollView scrollView, EditText emailInput, TextView termsAndConditions, TextView title, View ticketListFragmentContainer) {
      // Passes 0 as ViewDataBinding's local field count, so this binding observes no fields.
      super(bindingComponent, rootView, 0);
      this.loadingOverlay = loadingOverlay;
      this.signIn = signIn;
      this.errorIcon = errorIcon;
      this.separator = separator;
      this.progressBar = progressBar;
      this.rvCustomerSelector = rvCustomerSelector;
      this.headerLayout = header;
      this.subtitle = subtitle;
      this.nextStep = nextStep;
      this.buttonsContainer = buttonsContainer;
      this.scrollView = scrollView;
      this.emailInput = emailInput;
      this.termsAndConditions = termsAndConditions;
      this.title = title;
      this.ticketListFragmentContainer = ticketListFragmentContainer;
   }
}
