/*
 * Base binding that holds references to the views of a form layout. These include an avatar, two
 * icons, two text inputs with labels, two buttons, a checkbox, three text views, separator and
 * divider views, and several containers. The constructor only stores the views it is handed;
 * concrete subclasses find the views and pass them in. Most references are public final fields
 * that callers reach directly, while three containers and one extra view are private.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FormLayoutBinding extends ViewDataBinding {
    /**
     * The private containers and extraView are assigned by the constructor but never exposed, so
     * only this class can read them.
     */
    private ConstraintLayout containerTop;
    private ConstraintLayout containerBottom;
    private ConstraintLayout containerCenter;
    public final CircleImageView avatar;
    public final CheckBox checkBox;
    /**
     * Parameters are positional and many share a type; for example, textOne, textTwo and textThree
     * are consecutive TextViews. A caller that swaps two of them still compiles but binds the
     * wrong view, so subclasses must pass views in exactly this order.
     */
    protected FormLayoutBinding(Object _bindingComponent, View _root,
                                      CircleImageView avatar, ImageView icon,
                                      ConstraintLayout containerTop, Button primaryButton,
                                      Button secondaryButton, CheckBox checkBox,
                                      ConstraintLayout containerBottom, EditText firstInput,
                                      ImageView iconEnd, TextView labelOne,
                                      EditText secondInput, TextView labelTwo,
                                      ConstraintLayout containerCenter, TextView textOne,
                                      TextView textTwo, TextView textThree, View separator,
                                      ConstraintLayout containerLeft,
                                      ConstraintLayout containerRight, View extraView, View dividerView,
                                      LinearLayout contentLayout) {
        // The 0 passed to ViewDataBinding is the number of locally observed fields, so this
        // binding registers no field change listeners.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.icon = icon;
        this.containerTop = containerTop;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.containerBottom = containerBottom;
        this.firstInput = firstInput;
        this.iconEnd = iconEnd;
        this.labelOne = labelOne;
        this.secondInput = secondInput;
        this.labelTwo = labelTwo;
        this.containerCenter = containerCenter;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.separator = separator;
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.extraView = extraView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
    }

    /**
     * These final fields are declared after the constructor, which Java permits; the constructor
     * still assigns each one exactly once.
     */
    public final ImageView icon;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final EditText firstInput;
    public final ImageView iconEnd;
    public final TextView labelOne;
    private View extraView;
    public final EditText secondInput;
    public final TextView labelTwo;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final View separator;
    public final ConstraintLayout containerLeft;
    public final ConstraintLayout containerRight;
    public final View dividerView;
    public final LinearLayout contentLayout;
}
