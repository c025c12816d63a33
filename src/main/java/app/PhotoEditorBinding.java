/*
 * Abstract base for a photo editing screen binding that holds references to its constraint
 * layouts, image views, text views, a dilating-dots progress bar and a photo editor view. The
 * constructor only stores the views it is given and passes 0 to ViewDataBinding as the count of
 * observed local fields, so this binding watches no observable data of its own.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class PhotoEditorBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The private view fields are stored but reachable only inside this class; callers and
     * subclasses can read only the public final ones.
     */
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    private ImageView imageView;
    private ImageView imageView2;
    private ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    /**
     * The progress bar and the photo editor view are stored exactly as given; nothing here
     * configures or starts them.
     */
    public final com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;
    public final PhotoEditorView photoEditorView;
    public final TextView textView;
    public final TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    public final TextView textView7;

    /**
     * Each parameter is assigned to the field of the same name; no argument is checked for null,
     * so a view the layout lacks leaves its field null.
     */
    protected PhotoEditorBinding(Object bindingComponent, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, PhotoEditorView photoEditorView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(bindingComponent, view, 0);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.progressBar = progressBar;
        this.constraintLayout6 = constraintLayout6;
        this.photoEditorView = photoEditorView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
