/*
 * An abstract data-binding class that holds references to the views of one layout. These include a
 * view pager, a progress bar, a web view, a tab layout, a scroll view, constraint layouts and
 * several types from package o. All of them are passed into the constructor and stored as given,
 * so subclasses and callers can reach each view directly without looking it up by id.
 */
package o;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.branedex.prism1.phoenix.core.view.custom.DilatingDotsProgressBar;
import com.google.android.material.tabs.TabLayout;

public abstract class getApiVersion extends ViewDataBinding {
    private androidx.constraintlayout.widget.ConstraintLayout layout;
    private TextView titleView;
    private View firstView;
    private View secondView;

    /**
     * Public final fields are fixed once the binding is built; callers read them directly.
     */
    public final setSaveToLocalDb saveToLocalDb;

    public final setProfile profile;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    public final getMaterialName materialName;
    
    public final getBuildingGroupIds groupIds;
    
    public final com.google.android.material.tabs.TabLayout tabLayout;
    
    public final android.webkit.WebView webView;
    
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public final DilatingDotsProgressBar progressBar;

    protected getApiVersion(Object _bindingComponent, View _root, ViewPager2 viewPager2,
                            ConstraintLayout title, DilatingDotsProgressBar progressBar, getBuildingGroupIds security, WebView safe,
                            getMaterialName note, TextView m, setSaveToLocalDb tabLayout, NestedScrollView fl,
                            ConstraintLayout viewRoot, View tablet, View mobile, TabLayout toolbar, setProfile phone) {
        // The 1 is the local field count handed to ViewDataBinding's constructor, the number of
        // observable local fields this binding tracks.
        super(_bindingComponent, _root, 1);
        // Parameter names do not match where values go: tabLayout is stored in saveToLocalDb,
        // toolbar in tabLayout, safe in webView and phone in profile. Follow the position of each
        // argument, not its name, when changing this constructor or its callers.
        this.viewPager = viewPager2;
        this.layout = title;
        this.progressBar = progressBar;
        this.groupIds = security;
        this.webView = safe;
        this.materialName = note;
        this.titleView = m;
        this.saveToLocalDb = tabLayout;
        this.scrollView = fl;
        this.contentLayout = viewRoot;
        this.firstView = tablet;
        this.secondView = mobile;
        this.tabLayout = toolbar;
        this.profile = phone;
    }
}
