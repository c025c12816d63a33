/*
 * A base binding for a material viewer layout. It keeps public references to the image, SVG,
 * zoomable image, progress bar, text and included child bindings, and it holds a use case. Callers
 * read the views straight from the fields. The use case is set through bindUseCase, which
 * subclasses implement.
 */
package app;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.branedex.prism1.phoenix.core.view.custom.ZoomableImageView;
import com.caverock.androidsvg.SVGImageView;

public abstract class MaterialViewerBinding
  extends ViewDataBinding
{
  public final IncludedLayoutBinding componentBinding;
  public final ConstraintLayout constraintLayout;
  public final ImageView imageView;
  public final DilatingDotsProgressBar progressBar;
  public final SectionBinding profile;
  /**
   * This class never assigns it, so getUseCase returns null until a subclass does.
   */
  protected MaterialListUseCaseImpl useCase;
  public final SVGImageView svgImageView;
  public final TextView textView;
  public final ZoomableImageView zoomableImageView;
  
  /**
   * Stores each view reference as given, with no null checks.
   */
  protected MaterialViewerBinding(Object bindingComponent, View root, IncludedLayoutBinding componentBinding, ImageView imageView, SVGImageView svgImageView, DilatingDotsProgressBar progressBar, ZoomableImageView zoomableImageView, ConstraintLayout constraintLayout, TextView textView, SectionBinding profile)
  {
    // The third argument is passed to ViewDataBinding unchanged.
    super(bindingComponent, root, 4);
    this.componentBinding = componentBinding;
    this.imageView = imageView;
    this.svgImageView = svgImageView;
    this.progressBar = progressBar;
    this.zoomableImageView = zoomableImageView;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.profile = profile;
  }
  
  public final MaterialListUseCaseImpl getUseCase()
  {
    return this.useCase;
  }
  
  public abstract void bindUseCase(MaterialListUseCaseImpl useCase);
}
