/*
 * Binds a view tree with a LinearLayout root to typed fields. bind looks up 22 child views by
 * fixed id and passes them, with the root, to the private constructor, which stores them. The
 * lookups run in order inside a labeled block; the first one that returns null breaks out, and the
 * shared id variable then names the missing view in a NullPointerException. No binding object is
 * made unless every lookup succeeds. getRoot returns the root, which is also stored a second time
 * as thirdLinear.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements ViewBinding, whose one method here is getRoot; the public fields are final, and the
 * private ones are assigned only in the constructor.
 */
public final class SectionsBinding implements ViewBinding {
    /**
     * The root of the bound tree; bind passes the same object for thirdLinear, so both fields
     * refer to one view.
     */
    private final LinearLayout rootView;

    /**
     * Filled from the view with id 2131362242; being public final, callers may read it but not
     * replace it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;
    /**
     * Filled from id 2131362240, the first lookup in bind, so a layout lacking it fails before any
     * other check.
     */
    private TextView firstText;

    /**
     * Filled from id 2131362243.
     */
    public final LinearLayout secondLayout;
    /**
     * Filled from id 2131362241, the second lookup.
     */
    private TextView secondText;

    /**
     * Filled from id 2131362245.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout thirdLayout;
    /**
     * Not looked up by id: it receives the root view itself, cast to LinearLayout in bind.
     */
    private LinearLayout thirdLinear;
    /**
     * Filled from id 2131362256.
     */
    public final TextView thirdText;
    /**
     * Filled from id 2131362257.
     */
    private TextView fourthText;

    /**
     * Filled from id 2131362724.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout fourthLayout;
    /**
     * Filled from id 2131362725.
     */
    private LinearLayout fourthLinear;
    /**
     * Filled from id 2131362722.
     */
    private TextView fifthText;

    /**
     * Filled from id 2131362727.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout fifthLayout;
    /**
     * Filled from id 2131362736.
     */
    public final TextView seventhText;
    /**
     * Filled from id 2131362737.
     */
    private TextView iconText;
    /**
     * Filled from id 2131363165.
     */
    private TextView labelText;

    /**
     * Filled from id 2131363167.
     */
    public final LinearLayout fifthLinear;
    /**
     * Filled from id 2131363166.
     */
    private androidx.constraintlayout.widget.ConstraintLayout sixthLayout;
    /**
     * Filled from id 2131362723.
     */
    private TextView sixthText;

    /**
     * Filled from id 2131363602.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout seventhLayout;
    /**
     * Filled from id 2131363603.
     */
    public final LinearLayout sixthLinear;
    /**
     * Filled from id 2131363169.
     */
    public final TextView eighthText;
    /**
     * Filled from id 2131363601.
     */
    private TextView valueText;

    /**
     * Filled from id 2131363605, the last lookup in bind.
     */
    public final TextView tenthText;

    /**
     * Private and called only from bind, so every instance comes from a tree in which all lookups
     * succeeded. Arguments are matched by position, and their names do not match the fields they
     * fill: the seventh argument goes to thirdText, and the ninth, which is the root again, goes
     * to thirdLinear.
     */
    private SectionsBinding(
        LinearLayout rootView,
        TextView attioconstructionProjectFirstFloorEdittext,
        TextView attioconstructionProjectSecondFloorEdittext,
        ConstraintLayout attioconstructionProjectFirstFloorConstraintlayout,
        LinearLayout attioconstructionProjectSecondFloorLinearlayout,
        ConstraintLayout attioconstructionProjectThirdFloorConstraintlayout,
        TextView attioconstructionProjectHamburgerDrectionEdittext,
        TextView attioconstructionProjectLampFloorHeightEdittext,
        LinearLayout listLaptopTagLinearlayout,
        TextView fragmentAccountAttioRobotmodeTextview,
        TextView fragmentAccountAttioBotmodeEdittext,
        ConstraintLayout attioconstructionProjectMoonSignalAreaConstraintlayout,
        LinearLayout listBookTagLinearlayout,
        ConstraintLayout listBookOnlineNumberConstraintlayout,
        TextView attioconstructionProjectHotProjectEdittext,
        TextView attioconstructionProjectNormalProjectEdittext,
        TextView attioconstructionProjectFlashFloorHeightEdittext,
        ConstraintLayout attioconstructionProjectSlowFloorHeightConstraintlayout,
        LinearLayout listBookmarkTagLinearlayout,
        TextView attioconstructionProjectNormalFloorHeightTextview,
        TextView attioconstructionProjectSlowFloorHeightEdittext,
        ConstraintLayout listLaptopOnlineNumberConstraintlayout,
        LinearLayout listPersonalLinearlayout,
        TextView attioconstructionProjectFastProjectEdittext) {
        // The first argument is stored here; because bind passes the root twice, the same view is
        // stored again as thirdLinear below.
        this.rootView = rootView;
        this.firstText = attioconstructionProjectFirstFloorEdittext;
        this.secondText = attioconstructionProjectSecondFloorEdittext;
        this.firstLayout = attioconstructionProjectFirstFloorConstraintlayout;
        this.secondLayout = attioconstructionProjectSecondFloorLinearlayout;
        this.thirdLayout = attioconstructionProjectThirdFloorConstraintlayout;
        this.thirdText = attioconstructionProjectHamburgerDrectionEdittext;
        this.fourthText = attioconstructionProjectLampFloorHeightEdittext;
        this.thirdLinear = listLaptopTagLinearlayout;
        this.fifthText = fragmentAccountAttioRobotmodeTextview;
        this.sixthText = fragmentAccountAttioBotmodeEdittext;
        this.fourthLayout = attioconstructionProjectMoonSignalAreaConstraintlayout;
        this.fourthLinear = listBookTagLinearlayout;
        this.fifthLayout = listBookOnlineNumberConstraintlayout;
        this.seventhText = attioconstructionProjectHotProjectEdittext;
        this.iconText = attioconstructionProjectNormalProjectEdittext;
        this.labelText = attioconstructionProjectFlashFloorHeightEdittext;
        this.sixthLayout = attioconstructionProjectSlowFloorHeightConstraintlayout;
        this.fifthLinear = listBookmarkTagLinearlayout;
        this.eighthText = attioconstructionProjectNormalFloorHeightTextview;
        this.valueText = attioconstructionProjectSlowFloorHeightEdittext;
        this.seventhLayout = listLaptopOnlineNumberConstraintlayout;
        this.sixthLinear = listPersonalLinearlayout;
        this.tenthText = attioconstructionProjectFastProjectEdittext;
    }

    /**
     * Builds the binding from a tree that has already been inflated. rootView must be a
     * LinearLayout or the cast inside the block throws ClassCastException, and a found view of the
     * wrong type also throws ClassCastException rather than the NullPointerException below.
     */
    public static SectionsBinding bind(android.view.View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
// Breaking out of this block skips the return and falls through to the error path; finishing the
// block without a break returns the binding.
missingId: {
            // Each step writes id before its lookup, so if this lookup returns null, id is
            // 2131362240 when the block is left, and that resource's name ends up in the message.
            id = 2131362240;
            android.widget.TextView attioConstructionProjectFirstFloorEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns null when no matching view is found; a null result is the
            // only condition that breaks out of the block.
            if (attioConstructionProjectFirstFloorEdittext == null) {
                break missingId;
            }

            id = 2131362241;
            android.widget.TextView attioConstructionProjectSecondFloorEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectSecondFloorEdittext == null) {
                break missingId;
            }

            id = 2131362242;
            androidx.constraintlayout.widget.ConstraintLayout attioConstructionProjectFirstFloorConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectFirstFloorConstraintlayout == null) {
                break missingId;
            }

            id = 2131362243;
            android.widget.LinearLayout attioConstructionProjectSecondFloorLinearlayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectSecondFloorLinearlayout == null) {
                break missingId;
            }

            id = 2131362245;
            androidx.constraintlayout.widget.ConstraintLayout attioConstructionProjectThirdFloorConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectThirdFloorConstraintlayout == null) {
                break missingId;
            }

            id = 2131362256;
            android.widget.TextView attioConstructionProjectHamburgerDrectionEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectHamburgerDrectionEdittext == null) {
                break missingId;
            }

            id = 2131362257;
            android.widget.TextView attioConstructionProjectLampFloorHeightEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectLampFloorHeightEdittext == null) {
                break missingId;
            }

            // the root view itself is this layout
            android.widget.LinearLayout listLaptopTagLinearlayout = (android.widget.LinearLayout) rootView;

            // The root was cast to LinearLayout just before this lookup, without any id lookup, so
            // a root of another type throws there instead of reaching the error path.
            id = 2131362722;
            android.widget.TextView fragmentAccountAttioRobotmodeTextview = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountAttioRobotmodeTextview == null) {
                break missingId;
            }

            id = 2131362723;
            android.widget.TextView fragmentAccountAttioBotmodeEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountAttioBotmodeEdittext == null) {
                break missingId;
            }

            id = 2131362724;
            androidx.constraintlayout.widget.ConstraintLayout attioConstructionProjectMoonSignalAreaConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectMoonSignalAreaConstraintlayout == null) {
                break missingId;
            }

            id = 2131362725;
            android.widget.LinearLayout listBookTagLinearlayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listBookTagLinearlayout == null) {
                break missingId;
            }

            id = 2131362727;
            androidx.constraintlayout.widget.ConstraintLayout listBookOnlineNumberConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listBookOnlineNumberConstraintlayout == null) {
                break missingId;
            }

            // Lookups run in ascending id order, so when several views are missing only the first
            // in this order is reported.
            id = 2131362736;
            android.widget.TextView attioConstructionProjectHotProjectEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectHotProjectEdittext == null) {
                break missingId;
            }

            id = 2131362737;
            android.widget.TextView attioConstructionProjectNormalProjectEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectNormalProjectEdittext == null) {
                break missingId;
            }

            id = 2131363165;
            android.widget.TextView attioConstructionProjectFlashFloorHeightEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectFlashFloorHeightEdittext == null) {
                break missingId;
            }

            id = 2131363166;
            androidx.constraintlayout.widget.ConstraintLayout attioConstructionProjectSlowFloorHeightConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectSlowFloorHeightConstraintlayout == null) {
                break missingId;
            }

            id = 2131363167;
            android.widget.LinearLayout listBookmarkTagLinearlayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listBookmarkTagLinearlayout == null) {
                break missingId;
            }

            id = 2131363169;
            android.widget.TextView attioConstructionProjectNormalFloorHeightTextview = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectNormalFloorHeightTextview == null) {
                break missingId;
            }

            id = 2131363601;
            android.widget.TextView attioConstructionProjectSlowFloorHeightEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectSlowFloorHeightEdittext == null) {
                break missingId;
            }

            id = 2131363602;
            androidx.constraintlayout.widget.ConstraintLayout listLaptopOnlineNumberConstraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listLaptopOnlineNumberConstraintlayout == null) {
                break missingId;
            }

            id = 2131363603;
            android.widget.LinearLayout listPersonalLinearlayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listPersonalLinearlayout == null) {
                break missingId;
            }

            // Last lookup; once it passes, every argument to the constructor is non-null.
            id = 2131363605;
            android.widget.TextView attioConstructionProjectFastProjectEdittext = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attioConstructionProjectFastProjectEdittext == null) {
                break missingId;
            }

            // The root is passed first as the root and again as the ninth argument, which the
            // constructor stores in thirdLinear.
            return new SectionsBinding(listLaptopTagLinearlayout, attioConstructionProjectFirstFloorEdittext,
                    attioConstructionProjectSecondFloorEdittext, attioConstructionProjectFirstFloorConstraintlayout,
                    attioConstructionProjectSecondFloorLinearlayout, attioConstructionProjectThirdFloorConstraintlayout,
                    attioConstructionProjectHamburgerDrectionEdittext, attioConstructionProjectLampFloorHeightEdittext,
                    listLaptopTagLinearlayout, fragmentAccountAttioRobotmodeTextview, fragmentAccountAttioBotmodeEdittext,
                    attioConstructionProjectMoonSignalAreaConstraintlayout, listBookTagLinearlayout,
                    listBookOnlineNumberConstraintlayout, attioConstructionProjectHotProjectEdittext,
                    attioConstructionProjectNormalProjectEdittext, attioConstructionProjectFlashFloorHeightEdittext,
                    attioConstructionProjectSlowFloorHeightConstraintlayout, listBookmarkTagLinearlayout,
                    attioConstructionProjectNormalFloorHeightTextview, attioConstructionProjectSlowFloorHeightEdittext,
                    listLaptopOnlineNumberConstraintlayout, listPersonalLinearlayout,
                    attioConstructionProjectFastProjectEdittext);
        }
        // Reached only through a break. getResourceName turns the id that failed into its resource
        // name; for example, if the second lookup failed, id is 2131362241 and that resource's
        // name is used.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the fixed prefix, and no binding is returned for an
        // incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout root given to bind, the same view held in thirdLinear.
        return rootView;
    }
}
