/*
 * Binds an inflated layout whose root is a ConstraintLayout and which holds twenty-one
 * LinearLayout step containers, each found by a fixed resource id, into one ViewBinding object.
 * The static bind method is the only way to get an instance, since the constructor is private.
 * bind checks the children in step order and builds the binding only when every one is present;
 * otherwise it throws, naming the first id it could not find. getRoot then hands back the view
 * that was passed to bind.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Each field is set once by the private constructor, and instances come only from bind, so a
 * binding holds exactly the views found when bind ran.
 */
public final class getPmTaskStepProgress implements androidx.viewbinding.ViewBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The step fields are declared in alphabetical order, not step order; nothing here depends on
     * declaration order, so read them by name rather than by position.
     */
    private LinearLayout stepEight;

    private LinearLayout stepEighteen;

    private LinearLayout stepEleven;

    private LinearLayout stepFifteen;

    private LinearLayout stepFive;

    private LinearLayout stepFour;

    private LinearLayout stepFourteen;

    private LinearLayout stepNine;

    private LinearLayout stepNineteen;

    private LinearLayout stepOne;

    private LinearLayout stepSeven;

    private LinearLayout stepSeventeen;

    private LinearLayout stepSix;

    private LinearLayout stepSixteen;

    private LinearLayout stepTen;

    private LinearLayout stepThirteen;

    private LinearLayout stepThree;

    private LinearLayout stepTwelve;

    private LinearLayout stepTwenty;

    private LinearLayout stepTwentyOne;

    private LinearLayout stepTwo;

    /**
     * Parameters run in step order, one through twenty-one, while the fields do not. Every
     * parameter has the same type, so swapping two arguments at a call site still compiles and
     * silently binds the wrong container to a step.
     */
    private getPmTaskStepProgress(ConstraintLayout root, LinearLayout stepOne, LinearLayout stepTwo, LinearLayout stepThree, LinearLayout stepFour, LinearLayout stepFive, LinearLayout stepSix, LinearLayout stepSeven, LinearLayout stepEight, LinearLayout stepNine, LinearLayout stepTen, LinearLayout stepEleven, LinearLayout stepTwelve, LinearLayout stepThirteen, LinearLayout stepFourteen, LinearLayout stepFifteen, LinearLayout stepSixteen, LinearLayout stepSeventeen, LinearLayout stepEighteen, LinearLayout stepNineteen, LinearLayout stepTwenty, LinearLayout stepTwentyOne) {
        this.rootLayout = root;
        this.stepOne = stepOne;
        this.stepTwo = stepTwo;
        this.stepThree = stepThree;
        this.stepFour = stepFour;
        this.stepFive = stepFive;
        this.stepSix = stepSix;
        this.stepSeven = stepSeven;
        this.stepEight = stepEight;
        this.stepNine = stepNine;
        this.stepTen = stepTen;
        this.stepEleven = stepEleven;
        this.stepTwelve = stepTwelve;
        this.stepThirteen = stepThirteen;
        this.stepFourteen = stepFourteen;
        this.stepFifteen = stepFifteen;
        this.stepSixteen = stepSixteen;
        this.stepSeventeen = stepSeventeen;
        this.stepEighteen = stepEighteen;
        this.stepNineteen = stepNineteen;
        this.stepTwenty = stepTwenty;
        this.stepTwentyOne = stepTwentyOne;
    }

    /**
     * Looks up the step containers one at a time, each inside the block of the previous success,
     * so the first null ends the search and later ids are never looked up. Only when all
     * twenty-one are found is the root cast and the binding built; that cast throws
     * ClassCastException if view is not a ConstraintLayout.
     */
    public static getPmTaskStepProgress bind(View view) {
        // id always holds the last looked-up view, so the error names the missing one
        int id = 2131363691;
        // findChildViewById returns null when no matching child exists, and the cast to
        // LinearLayout throws if a view with this id has another type.
        LinearLayout stepOne = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363691);
        if(stepOne != null) {
            // Setting id before each lookup keeps the error message accurate, so adding a step
            // means adding both the assignment and the lookup with the same number.
            id = 2131363810;
            LinearLayout stepTwo = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363810);
            if(stepTwo != null) {
                // The ids for steps two through twenty-one are consecutive integers, but step
                // one's is not, so they cannot be computed from an index.
                id = 2131363811;
                LinearLayout stepThree = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363811);
                if(stepThree != null) {
                    id = 2131363812;
                    LinearLayout stepFour = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363812);
                    if(stepFour != null) {
                        id = 2131363813;
                        LinearLayout stepFive = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363813);
                        if(stepFive != null) {
                            id = 2131363814;
                            LinearLayout stepSix = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363814);
                            if(stepSix != null) {
                                id = 2131363815;
                                LinearLayout stepSeven = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363815);
                                if(stepSeven != null) {
                                    id = 2131363816;
                                    LinearLayout stepEight = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363816);
                                    if(stepEight != null) {
                                        id = 2131363817;
                                        LinearLayout stepNine = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363817);
                                        if(stepNine != null) {
                                            id = 2131363818;
                                            LinearLayout stepTen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363818);
                                            if(stepTen != null) {
                                                id = 2131363819;
                                                LinearLayout stepEleven = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363819);
                                                if(stepEleven != null) {
                                                    id = 2131363820;
                                                    LinearLayout stepTwelve = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363820);
                                                    if(stepTwelve != null) {
                                                        id = 2131363821;
                                                        LinearLayout stepThirteen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363821);
                                                        if(stepThirteen != null) {
                                                            id = 2131363822;
                                                            LinearLayout stepFourteen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363822);
                                                            if(stepFourteen != null) {
                                                                id = 2131363823;
                                                                LinearLayout stepFifteen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363823);
                                                                if(stepFifteen != null) {
                                                                    id = 2131363824;
                                                                    LinearLayout stepSixteen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363824);
                                                                    if(stepSixteen != null) {
                                                                        id = 2131363825;
                                                                        LinearLayout stepSeventeen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363825);
                                                                        if(stepSeventeen != null) {
                                                                            id = 2131363826;
                                                                            LinearLayout stepEighteen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363826);
                                                                            if(stepEighteen != null) {
                                                                                id = 2131363827;
                                                                                LinearLayout stepNineteen = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363827);
                                                                                if(stepNineteen != null) {
                                                                                    id = 2131363828;
                                                                                    LinearLayout stepTwenty = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363828);
                                                                                    if(stepTwenty != null) {
                                                                                        id = 2131363829;
                                                                                        LinearLayout stepTwentyOne = (LinearLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363829);
                                                                                        if(stepTwentyOne != null) {
                                                                                            // Reached only when all twenty-one views are
                                                                                            // non-null; the arguments are passed in step order
                                                                                            // to match the constructor.
                                                                                            return new getPmTaskStepProgress(((ConstraintLayout)view), stepOne, stepTwo, stepThree, stepFour, stepFive, stepSix, stepSeven, stepEight, stepNine, stepTen, stepEleven, stepTwelve, stepThirteen, stepFourteen, stepFifteen, stepSixteen, stepSeventeen, stepEighteen, stepNineteen, stepTwenty, stepTwentyOne);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Leaving the nested ifs means one lookup returned null, and id holds its number.
        // getResourceName turns that number into the package:type/entry form, and it throws
        // Resources.NotFoundException itself if the number is not a known resource.
        String s = view.getResources().getResourceName(id);
        // A missing child is reported as an exception rather than a null return, so callers of
        // bind never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    @Override  // o.setPinIcon
    public final View getRoot() {
        // Returns the same root object on every call, with no new lookup.
        return this.rootLayout;
    }
}
