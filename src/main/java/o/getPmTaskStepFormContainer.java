/*
 * Abstract data-binding base that holds references to the views of one layout: buttons, labels,
 * avatars, icons, containers, lists, progress bars, frames, a tab layout, a pager and more, each
 * received once through a single long constructor. It also keeps three protected model references
 * (a work order, a material list use case and a content object), with one abstract bind method per
 * reference for subclasses to implement, and getWorkOrder returns the stored work order. Callers
 * reach the public final view fields directly; the private ones are visible only inside this
 * class.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.github.rishabh876.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class getPmTaskStepFormContainer extends ViewDataBinding {
    /**
     * Public final view references are set once in the constructor and read directly by callers;
     * none can be replaced afterwards.
     */
    public final Button firstButton;
    public final CircleImageView firstAvatar;
    public final TextView firstLabel;
    public final TextView firstTitle;
    public final CircleImageView secondAvatar;
    public final TextView secondLabel;
    public final Button secondButton;
    public final Button thirdButton;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;
    public final Button fourthButton;
    public final TextView fourthLabel;
    public final Button sixthButton;
    /**
     * Private and non-final, so only code in this class can read or replace it; it takes the
     * textView23 argument.
     */
    private TextView twentySecondLabel;
    public final com.caverock.androidsvg.SVGImageView svgImage;
    public final com.branedex.prism1.phoenix.core.view.widgets.PriorityButton priorityButton;
    public final HorizontalScrollView scrollStrip;

    /**
     * realmObject, secondDivider and divider are private to this class and set in the constructor;
     * workOrder, materialListUseCase and content are protected so subclasses can read and assign
     * them, and since the constructor never sets them each stays null until assigned.
     */
    private getRealmObjectById realmObject;
    protected com.branedex.kmm.core.interfaces.data.WorkOrder workOrder;
    protected MaterialListUseCaseImpl materialListUseCase;
    protected getContent content;
    private View secondDivider;
    private View divider;

    /**
     * Each concrete subclass decides how a content object, material list use case or work order is
     * stored and applied; this class only declares the hooks.
     */
    public abstract void bindContent(getContent getcontent);

    public abstract void bindMaterialListUseCase(MaterialListUseCaseImpl materialListUseCase);

    public abstract void bindWorkOrder(com.branedex.kmm.core.interfaces.data.WorkOrder workOrder);

    /**
     * Returns the protected workOrder field as is, which is null until something assigns it, since
     * the constructor never sets it.
     */
    public final com.branedex.kmm.core.interfaces.data.WorkOrder getWorkOrder() {
        return this.workOrder;
    }

    /**
     * Receives every view positionally and stores each in its field; the order here, not the field
     * declaration order, decides which argument lands where, and many arguments share a type, so
     * swapping two of them still compiles but stores the wrong view.
     */
    protected getPmTaskStepFormContainer(Object obj, View view, Button button, TextView textView, Button button2, Button button3, CircleImageView circleImageView, TextView textView2, TextView textView3, CircleImageView circleImageView2, ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, CarouselView carouselView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, Button button4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, TextView textView4, DilatingDotsProgressBar dilatingDotsProgressBar, TextView textView5, androidx.cardview.widget.CardView cardView, TextView textView6, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, TextView textView7, TextView textView8, ImageView imageView4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, View view2, TextView textView9, TextView textView10, getRealmObjectById getrealmobjectbyid, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, AppCompatImageView appCompatImageView, TextView textView11, androidx.constraintlayout.widget.ConstraintLayout constraintLayout8, FrameLayout frameLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView12, androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, DilatingDotsProgressBar dilatingDotsProgressBar2, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, LinearLayout linearLayout, DilatingDotsProgressBar dilatingDotsProgressBar3, Button button5, androidx.core.widget.NestedScrollView nestedScrollView, FrameLayout frameLayout2, TextView textView20, ImageView imageView5, androidx.constraintlayout.widget.ConstraintLayout constraintLayout10, TextView textView21, View view3, TextView textView22, setPaginate setpaginate, Button button6, TextView textView23, com.caverock.androidsvg.SVGImageView sVGImageView, DilatingDotsProgressBar dilatingDotsProgressBar4, TextView textView24, com.branedex.prism1.phoenix.core.view.widgets.PriorityButton priorityButton, HorizontalScrollView horizontalScrollView, FrameLayout frameLayout3, Button button7, Button button8, Button button9, ImageView imageView6, TextView textView25, androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, TextView textView26, TextView textView27, Button button10, TextView textView28, com.google.android.material.tabs.TabLayout tabLayout, ImageView imageView7, TextView textView29, ImageView imageView8, TextView textView30, androidx.viewpager2.widget.ViewPager2 viewPager2, TextView textView31) {
        // The 3 is the count of observable local fields passed to ViewDataBinding.
        super(obj, view, 3);
        // Buttons map by number: button becomes firstButton and each buttonN the Nth button, up to
        // button10 as tenthButton.
        this.firstButton = button;
        // Text views shift by one: textView becomes firstTitle, and each textViewN from textView2
        // to textView31 becomes label N minus one, so textView2 is firstLabel and textView31 is
        // thirtiethLabel.
        this.firstTitle = textView;
        this.secondButton = button2;
        this.thirdButton = button3;
        // circleImageView and circleImageView2 become the first and second avatars.
        this.firstAvatar = circleImageView;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
        this.secondAvatar = circleImageView2;
        // Icons follow the image view numbers up to fourthIcon; the AppCompatImageView then fills
        // fifthIcon, so imageView5 through imageView8 land in the sixth to ninth icons.
        this.firstIcon = imageView;
        // Containers: constraintLayout is firstContainer and constraintLayout2 is
        // summaryContainer; from constraintLayout3 on, each constraintLayoutN becomes container N
        // minus one, ending with constraintLayout11 as tenthContainer.
        this.firstContainer = constraintLayout;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.carousel = carouselView;
        this.summaryContainer = constraintLayout2;
        this.fourthButton = button4;
        this.secondContainer = constraintLayout3;
        this.thirdLabel = textView4;
        // Each dilatingDotsProgressBarN fills progress bar N; the unnumbered one is the first.
        this.firstProgressBar = dilatingDotsProgressBar;
        this.fourthLabel = textView5;
        this.cardView = cardView;
        this.fifthLabel = textView6;
        this.thirdContainer = constraintLayout4;
        this.sixthLabel = textView7;
        this.seventhLabel = textView8;
        this.fourthIcon = imageView4;
        this.fourthContainer = constraintLayout5;
        // view2 becomes divider and view3 later becomes secondDivider; both are plain View
        // references held privately.
        this.divider = view2;
        this.eighthLabel = textView9;
        this.ninthLabel = textView10;
        this.realmObject = getrealmobjectbyid;
        this.fifthContainer = constraintLayout6;
        this.sixthContainer = constraintLayout7;
        this.fifthIcon = appCompatImageView;
        this.tenthLabel = textView11;
        this.seventhContainer = constraintLayout8;
        // frameLayout, frameLayout2 and frameLayout3 become the first to third frames, and
        // recyclerView and recyclerView2 the first and second lists.
        this.firstFrame = frameLayout;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.eleventhLabel = textView12;
        this.eighthContainer = constraintLayout9;
        this.secondProgressBar = dilatingDotsProgressBar2;
        this.twelfthLabel = textView13;
        this.thirteenthLabel = textView14;
        this.fourteenthLabel = textView15;
        this.fifteenthLabel = textView16;
        this.sixteenthLabel = textView17;
        this.seventeenthLabel = textView18;
        this.eighteenthLabel = textView19;
        this.linearLayout = linearLayout;
        this.thirdProgressBar = dilatingDotsProgressBar3;
        this.fifthButton = button5;
        this.scrollView = nestedScrollView;
        this.secondFrame = frameLayout2;
        this.nineteenthLabel = textView20;
        this.sixthIcon = imageView5;
        this.ninthContainer = constraintLayout10;
        this.twentiethLabel = textView21;
        this.secondDivider = view3;
        this.twentyFirstLabel = textView22;
        this.paginate = setpaginate;
        this.sixthButton = button6;
        this.twentySecondLabel = textView23;
        this.svgImage = sVGImageView;
        this.fourthProgressBar = dilatingDotsProgressBar4;
        this.twentyThirdLabel = textView24;
        this.priorityButton = priorityButton;
        this.scrollStrip = horizontalScrollView;
        this.thirdFrame = frameLayout3;
        this.seventhButton = button7;
        this.eighthButton = button8;
        this.ninthButton = button9;
        this.seventhIcon = imageView6;
        this.twentyFourthLabel = textView25;
        this.tenthContainer = constraintLayout11;
        this.twentyFifthLabel = textView26;
        this.twentySixthLabel = textView27;
        this.tenthButton = button10;
        this.twentySeventhLabel = textView28;
        this.tabLayout = tabLayout;
        this.eighthIcon = imageView7;
        this.twentyEighthLabel = textView29;
        this.ninthIcon = imageView8;
        this.twentyNinthLabel = textView30;
        this.viewPager = viewPager2;
        this.thirtiethLabel = textView31;
    }

    /**
     * Fields declared after the constructor are still assigned by it, since declaration order does
     * not limit constructor assignment; each final one must keep exactly one assignment in the
     * constructor or the class will not compile.
     */
    private ImageView firstIcon;
    private androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    private ImageView secondIcon;
    public final ImageView thirdIcon;
    public final CarouselView carousel;
    private androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    public final TextView thirdLabel;
    public final DilatingDotsProgressBar firstProgressBar;
    public final androidx.cardview.widget.CardView cardView;
    public final TextView fifthLabel;
    private androidx.constraintlayout.widget.ConstraintLayout thirdContainer;
    public final TextView sixthLabel;
    private TextView seventhLabel;
    public final ImageView fourthIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout fourthContainer;
    public final TextView eighthLabel;
    private TextView ninthLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout fifthContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout sixthContainer;
    public final AppCompatImageView fifthIcon;
    public final TextView tenthLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout seventhContainer;
    public final FrameLayout firstFrame;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView eleventhLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout eighthContainer;
    public final DilatingDotsProgressBar secondProgressBar;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    public final TextView sixteenthLabel;
    public final TextView seventeenthLabel;
    public final TextView eighteenthLabel;
    public final LinearLayout linearLayout;
    public final DilatingDotsProgressBar thirdProgressBar;
    public final Button fifthButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final FrameLayout secondFrame;
    public final TextView nineteenthLabel;
    public final ImageView sixthIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout ninthContainer;
    public final TextView twentiethLabel;
    private TextView twentyFirstLabel;
    /**
     * Holds the setPaginate argument, the only parameter of that type in the constructor.
     */
    public final setPaginate paginate;
    public final DilatingDotsProgressBar fourthProgressBar;
    public final TextView twentyThirdLabel;
    public final FrameLayout thirdFrame;
    public final Button seventhButton;
    public final Button eighthButton;
    public final Button ninthButton;
    public final ImageView seventhIcon;
    public final TextView twentyFourthLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout tenthContainer;
    public final TextView twentyFifthLabel;
    public final TextView twentySixthLabel;
    public final Button tenthButton;
    public final TextView twentySeventhLabel;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Private, so only this class can reach eighthIcon and ninthIcon; they hold imageView7 and
     * imageView8.
     */
    private ImageView eighthIcon;
    public final TextView twentyEighthLabel;
    private ImageView ninthIcon;
    public final TextView twentyNinthLabel;
    /**
     * The last two constructor arguments land here and below: viewPager2 in viewPager and
     * textView31 in thirtiethLabel.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final TextView thirtiethLabel;
}
