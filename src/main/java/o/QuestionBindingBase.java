package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data binding base of the layout that QuestionBinding binds: it holds the layout's views. */
public abstract class QuestionBindingBase extends ViewDataBinding {
    public final Button button2;
    public final Button button3;
    public final TextView textView1;
    public final LinearLayout rootLayout;

    protected QuestionBindingBase(DataBindingComponent component, View root, Button button2, Button button3, TextView textView1, LinearLayout rootLayout) {
        super(component, root, 0);
        this.button2 = button2;
        this.button3 = button3;
        this.textView1 = textView1;
        this.rootLayout = rootLayout;
    }
}
