/*
 * Base for a generated data-binding class of an attachment list item. It keeps the item's views as
 * fields, along with the bound handler and attachment, which subclasses store through the abstract
 * setters. The constructor only stores the view references the subclass passes in. Binding values
 * stay null until a setter runs.
 */
package app;


import com.branedex.kmm.core.domain.usecase.message.LoadMessageTemplateUseCaseImpl;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class AttachmentItemBinding extends ViewDataBinding
{
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final ImageView primaryImage;
    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView secondaryImage;
    public final TextView primaryText;
    public final TextView tertiaryText;
    public final TextView secondaryText;
    /**
     * Protected so that the subclass's setHandler and setAttachment can assign these fields;
     * getAttachment reads the attachment back.
     */
    protected LoadMessageTemplateUseCaseImpl handler;
    protected com.branedex.kmm.core.interfaces.data.Attachment attachment;
    
    protected AttachmentItemBinding(final Object bindingComponent, final View view, final ProgressBar progressBar, final ImageView primaryImage, final androidx.constraintlayout.widget.ConstraintLayout rootLayout, final ImageView secondaryImage, final TextView primaryText, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final TextView secondaryText, final TextView tertiaryText) {
        // The third argument is ViewDataBinding's count of observable local fields. It is zero
        // here, so no observed-field slots are set up.
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.primaryImage = primaryImage;
        this.rootLayout = rootLayout;
        this.secondaryImage = secondaryImage;
        this.primaryText = primaryText;
        this.contentLayout = contentLayout;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    
    public abstract void setHandler(final LoadMessageTemplateUseCaseImpl p0);
    
    public abstract void setAttachment(final com.branedex.kmm.core.interfaces.data.Attachment p0);
    
    public final com.branedex.kmm.core.interfaces.data.Attachment getAttachment() {
        return this.attachment;
    }
}
