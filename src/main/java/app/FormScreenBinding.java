/*
 * Holds references to the views of a form screen, so code can reach them without lookups. It keeps
 * three section bindings, two buttons, rows, labels, a divider and a content layout, all set once
 * in the constructor. Only the section bindings, both buttons and the second row are public.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Being abstract, it is used through a subclass that calls the protected constructor.
 */
public abstract class FormScreenBinding extends ViewBindingBase {
   public final PrimarySectionBinding primarySection;
   public final SecondarySectionBinding secondarySection;
   public final TertiarySectionBinding tertiarySection;
   public final AppCompatButton primaryButton;
   private ConstraintLayout contentLayout;
   public final AppCompatButton secondaryButton;
   private LinearLayout firstRow;
   private TextView firstLabel;
   public final LinearLayout secondRow;
   private LinearLayout thirdRow;
   private View divider;
   private TextView secondLabel;

   protected FormScreenBinding(Object bindingComponent, View root, PrimarySectionBinding primarySection, SecondarySectionBinding secondarySection, TertiarySectionBinding tertiarySection, AppCompatButton primaryButton, ConstraintLayout contentLayout, AppCompatButton secondaryButton, LinearLayout firstRow, TextView firstLabel, LinearLayout secondRow, LinearLayout thirdRow, View divider, TextView secondLabel) {
      // The base class receives the binding component and root view, with the third argument fixed
      // at 0.
      super(bindingComponent, root, 0);
      this.primarySection = primarySection;
      this.secondarySection = secondarySection;
      this.tertiarySection = tertiarySection;
      this.primaryButton = primaryButton;
      this.contentLayout = contentLayout;
      this.secondaryButton = secondaryButton;
      this.firstRow = firstRow;
      this.firstLabel = firstLabel;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.divider = divider;
      this.secondLabel = secondLabel;
   }
}
