/*
 * Declares the view references for a tabbed layout built around a ViewPager2 and a TabLayout,
 * along with header, footer, search, progress and status views and several nested objects of
 * project types. A subclass resolves these views from the inflated layout and passes them all, in
 * a fixed order, to the protected constructor, which stores each in a field and tells
 * ViewDataBinding how many observable fields to track. Callers read the public final fields to
 * reach views; the private ones are kept, but only this class can read them.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor; nothing here checks for null, so a view a subclass does
     * not supply stays null in its field.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    private androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
    private de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final ImageView backgroundImage;
    private TextView countText;
    private androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final ImageButton closeButton;
    private LinearLayout actionsLayout;
    private View divider;
    private TextView emptyText;
    public final FloatingActionButton fab;
    /**
     * Binding of an included layout, the same type CoordinatorBindingImpl builds with
     * SettingsEntityFactory.write from its included view.
     */
    private SettingsEntityFactory includedBinding;
    public final LinearLayout footerLayout;
    public final TextView descriptionText;
    public final SettingsView settingsView;
    private TextView subtitleText;
    public final LinearLayout tabsContainer;
    private FrameLayout contentFrame;
    public final FrameLayout progressFrame;
    /**
     * Non-View project types such as this one and localDbBinding are held the same way as the
     * views: set once, never replaced.
     */
    public final InspectionQuestionAnsParams inspectionParams;
    private ImageButton menuButton;
    public final LocalDbBinding localDbBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final EditText searchInput;
    private com.branedex.prism1.phoenix.core.view.custom.CustomSnack snackBar;
    private Button actionButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final LimitView limitView;
    public final ProfileView profileView;
    private ImageView iconImage;
    private ImageView statusIcon;
    private UnassignedView unassignedView;
    public final TextView statusText;
    private View shadow;
    private View overlay;
    /**
     * A subclass must pass arguments in exactly this order; swapping two of the same type, such as
     * the three ConstraintLayouts or the several TextViews, would still compile but store the
     * wrong views in these fields.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerContainer
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , ImageView backgroundImage
        , TextView countText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , ImageButton closeButton
        , LinearLayout actionsLayout
        , View divider
        , TextView emptyText
        , FloatingActionButton fab
        , SettingsEntityFactory includedBinding
        , LinearLayout footerLayout
        , TextView descriptionText
        , SettingsView settingsView
        , TextView subtitleText
        , LinearLayout tabsContainer
        , FrameLayout contentFrame
        , FrameLayout progressFrame
        , InspectionQuestionAnsParams inspectionParams
        , ImageButton menuButton
        , LocalDbBinding localDbBinding
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , EditText searchInput
        , com.branedex.prism1.phoenix.core.view.custom.CustomSnack snackBar
        , Button actionButton
        , com.google.android.material.tabs.TabLayout tabLayout
        , LimitView limitView
        , ProfileView profileView
        , ImageView iconImage
        , ImageView statusIcon
        , UnassignedView unassignedView
        , TextView statusText
        , View shadow
        , View overlay
    ) {
        // 4 sizes ViewDataBinding's table of locally observed fields, letting a subclass watch up
        // to four observables; CoordinatorBinding passes 0.
        super(_bindingComponent, _root, 4);
        // Fields are assigned in parameter order, one-to-one; adding a view means adding a field,
        // a parameter in the matching position and an assignment here.
        this.viewPager = viewPager;
        this.bottomLayout = bottomLayout;
        this.footerContainer = footerContainer;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.emptyText = emptyText;
        this.fab = fab;
        this.includedBinding = includedBinding;
        this.footerLayout = footerLayout;
        this.descriptionText = descriptionText;
        this.settingsView = settingsView;
        this.subtitleText = subtitleText;
        this.tabsContainer = tabsContainer;
        this.contentFrame = contentFrame;
        this.progressFrame = progressFrame;
        this.inspectionParams = inspectionParams;
        this.menuButton = menuButton;
        this.localDbBinding = localDbBinding;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.snackBar = snackBar;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.limitView = limitView;
        this.profileView = profileView;
        this.iconImage = iconImage;
        this.statusIcon = statusIcon;
        this.unassignedView = unassignedView;
        this.statusText = statusText;
        this.shadow = shadow;
        this.overlay = overlay;
    }
}
