package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data binding base of the layout that getMessageId binds: it holds the layout's views. */
public abstract class getInspectionMainFormId extends ViewDataBinding {
    public final CircleImageView circleImageView5;
    public final ImageView imageView4;
    public final ConstraintLayout constraintLayout17;
    public final Button button7;
    public final Button button21;
    public final CheckBox checkBox19;
    public final ConstraintLayout constraintLayout15;
    public final EditText editText16;
    public final ImageView imageView14;
    public final TextView textView12;
    public final EditText editText13;
    public final TextView textView6;
    public final ConstraintLayout constraintLayout8;
    public final TextView textView20;
    public final TextView textView10;
    public final TextView textView9;
    public final View view11;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout rootLayout;
    public final View view18;
    public final View view1;
    public final LinearLayout linearLayout2;

    protected getInspectionMainFormId(DataBindingComponent component, View root, CircleImageView circleImageView5, ImageView imageView4, ConstraintLayout constraintLayout17, Button button7, Button button21, CheckBox checkBox19, ConstraintLayout constraintLayout15, EditText editText16, ImageView imageView14, TextView textView12, EditText editText13, TextView textView6, ConstraintLayout constraintLayout8, TextView textView20, TextView textView10, TextView textView9, View view11, ConstraintLayout constraintLayout3, ConstraintLayout rootLayout, View view18, View view1, LinearLayout linearLayout2) {
        super(component, root, 0);
        this.circleImageView5 = circleImageView5;
        this.imageView4 = imageView4;
        this.constraintLayout17 = constraintLayout17;
        this.button7 = button7;
        this.button21 = button21;
        this.checkBox19 = checkBox19;
        this.constraintLayout15 = constraintLayout15;
        this.editText16 = editText16;
        this.imageView14 = imageView14;
        this.textView12 = textView12;
        this.editText13 = editText13;
        this.textView6 = textView6;
        this.constraintLayout8 = constraintLayout8;
        this.textView20 = textView20;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.view11 = view11;
        this.constraintLayout3 = constraintLayout3;
        this.rootLayout = rootLayout;
        this.view18 = view18;
        this.view1 = view1;
        this.linearLayout2 = linearLayout2;
    }
}
