/*
 * Models a constraint-layout guideline whose single anchor is placed at an offset from the
 * parent's start edge, at an offset back from its end edge, or by a fraction of the parent's end.
 * Orientation picks which anchor is the guideline and which parent edges it is measured against,
 * and setOrientation keeps the anchor list and array in step with it. During layout, write(solver,
 * flag) turns the chosen placement into solver equations. write(flag) then reads the solved value
 * back into the widget.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

import java.util.HashMap;

public final class GuidelineWidget extends androidx.constraintlayout.core.widgets.ConstraintWidget {
    /**
     * Offset from the parent's start edge, or -1 when unused; it is checked before end and
     * percent.
     */
    public int begin = -1;
    private int cachedOrientation = 0;
    private boolean enabled = true;
    /**
     * Offset back from the parent's end edge, or -1 when unused; it is used only when begin is -1.
     */
    public int end = -1;
    /**
     * Starts as the orientation-0 anchor, matching orientation's initial value of 0.
     */
    public ConstraintAnchor guidelineAnchor = this.addObserverForBackInvokerlambda7;
    public int orientation = 0;
    /**
     * Fraction applied to the parent's end, or -1 when unused; it is considered only when begin
     * and end are both -1.
     */
    public float percent = -1.0f;
    /**
     * When this is set together with the anchor's RemoteActionCompatParcelizer flag, write(solver,
     * flag) fixes the guide once and then clears it.
     */
    public boolean pendingResolve;

    public GuidelineWidget() {
        // Makes the guideline anchor the only entry in MediaBrowserCompatSearchResultReceiver and
        // fills every ParcelableVolumeInfo slot with it, so lookups through either structure reach
        // the same anchor.
        MediaBrowserCompatSearchResultReceiver.clear();
        MediaBrowserCompatSearchResultReceiver.add(this.guidelineAnchor);
        int length = this.ParcelableVolumeInfo.length;
        for (int i = 0; i < length; i++) {
            this.ParcelableVolumeInfo[i] = this.guidelineAnchor;
        }
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void copy(androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget, HashMap<androidx.constraintlayout.core.widgets.ConstraintWidget, androidx.constraintlayout.core.widgets.ConstraintWidget> hashMap) {
        super.copy(constraintWidget, hashMap);
        // The cast requires the source to be a GuidelineWidget; any other widget type throws
        // ClassCastException.
        GuidelineWidget guidelineWidget = (GuidelineWidget) constraintWidget;
        this.percent = guidelineWidget.percent;
        this.begin = guidelineWidget.begin;
        this.end = guidelineWidget.end;
        this.enabled = guidelineWidget.enabled;
        // Goes through setOrientation instead of assigning the field, so the anchor list and array
        // are rebuilt when orientation differs.
        setOrientation(guidelineWidget.orientation);
    }

    public final void setOrientation(int i) {
        // An unchanged orientation returns early. Otherwise orientation 1 selects BackEventCompat
        // and any other value selects addObserverForBackInvokerlambda7, and the list and array are
        // rebuilt as in the constructor.
        if (this.orientation != i) {
            this.orientation = i;
            MediaBrowserCompatSearchResultReceiver.clear();
            if (this.orientation == 1) {
                this.guidelineAnchor = this.BackEventCompat;
            } else {
                this.guidelineAnchor = this.addObserverForBackInvokerlambda7;
            }
            MediaBrowserCompatSearchResultReceiver.add(this.guidelineAnchor);
            int length = this.ParcelableVolumeInfo.length;
            for (int i2 = 0; i2 < length; i2++) {
                this.ParcelableVolumeInfo[i2] = this.guidelineAnchor;
            }
        }
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Orientation 0 answers only TOP and BOTTOM, and orientation 1 answers only LEFT and
        // RIGHT, each with the single guideline anchor; every other combination gives null.
        switch (type) {
            case LEFT:
            case RIGHT:
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.guidelineAnchor;
                }
                return null;
            default:
                return null;
        }
        if (this.orientation == 1) {
            return this.guidelineAnchor;
        }
        return null;
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final boolean write() {
        // Reports pendingResolve; the no-argument overload below returns the same flag.
        return this.pendingResolve;
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final boolean RemoteActionCompatParcelizer() {
        return this.pendingResolve;
    }

    // Adds the guideline's position constraints relative to its parent to the solver.
    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void write(ConstraintSolver solver, boolean flag) {
        boolean wrapsHorizontally;
        // With no container parent there are no edges to measure against, so no constraints are
        // added.
        androidx.constraintlayout.core.widgets.ConstraintWidgetContainer parent = (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI();
        if (parent == null) {
            return;
        }
        // Orientation 1 keeps the parent's left and right edges and tests dimension behaviour
        // index 0 for WRAP_CONTENT; orientation 0 switches to top, bottom and index 1. A null
        // addObserverForBackInvoker counts as not wrapping.
        ConstraintAnchor startAnchor = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean wrapsContent = true;
        if (this.addObserverForBackInvoker == null || this.addObserverForBackInvoker.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[0] != androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            wrapsHorizontally = false;
        } else {
            wrapsHorizontally = true;
        }
        if (this.orientation == 0) {
            startAnchor = parent.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            if (this.addObserverForBackInvoker == null || this.addObserverForBackInvoker.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[1] != androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                wrapsContent = false;
            }
        } else {
            wrapsContent = wrapsHorizontally;
        }
        // Cases are tried in order: a pending precomputed value, then begin, then end, then
        // percent. With none of these set, nothing is added.
        if (this.pendingResolve && this.guidelineAnchor.RemoteActionCompatParcelizer) {
            CompletedEntity guide = solver.variableFor(this.guidelineAnchor);
            // The guide is fixed at the anchor's MediaBrowserCompatCustomActionResultReceiver
            // value, because the flag has already been checked true.
            solver.fixValue(guide, this.guidelineAnchor.RemoteActionCompatParcelizer ? this.guidelineAnchor.MediaBrowserCompatCustomActionResultReceiver : 0);
            if (this.begin != -1) {
                if (wrapsContent) {
                    solver.addInequality(solver.variableFor(endAnchor), guide, 0, 5);
                }
            } else if (this.end != -1 && wrapsContent) {
                CompletedEntity parentEnd = solver.variableFor(endAnchor);
                solver.addInequality(guide, solver.variableFor(startAnchor), 0, 5);
                solver.addInequality(parentEnd, guide, 0, 5);
            }
            // Clearing the flag makes the next pass fall back to begin, end or percent.
            this.pendingResolve = false;
        } else if (this.begin != -1) {
            CompletedEntity guide = solver.variableFor(this.guidelineAnchor);
            // With begin 20, the guide equals the parent's start variable plus 20, at strength 8.
            solver.addEquality(guide, solver.variableFor(startAnchor), this.begin, 8);
            // Only a wrap-content parent gets the extra inequality between its end and the guide;
            // a fixed-size parent relies on the equality alone.
            if (wrapsContent) {
                solver.addInequality(solver.variableFor(endAnchor), guide, 0, 5);
            }
        } else if (this.end != -1) {
            CompletedEntity guide = solver.variableFor(this.guidelineAnchor);
            CompletedEntity parentEnd = solver.variableFor(endAnchor);
            // The offset is negated, so end 30 puts the guide at the parent's end variable minus
            // 30.
            solver.addEquality(guide, parentEnd, -this.end, 8);
            // For a wrap-content parent, the guide is related by inequalities to both the parent's
            // start and its end.
            if (wrapsContent) {
                solver.addInequality(guide, solver.variableFor(startAnchor), 0, 5);
                solver.addInequality(parentEnd, guide, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            CompletedEntity guide = solver.variableFor(this.guidelineAnchor);
            CompletedEntity parentEnd = solver.variableFor(endAnchor);
            float f = this.percent;
            // The raw row gives the guide a coefficient of -1 and the parent end a coefficient of
            // percent. If the row is held at zero, percent 0.25 with a parent end of 400 puts the
            // guide at 100.
            SolverRow row = solver.createRow();
            row.variables.put(guide, -1.0f);
            row.variables.put(parentEnd, f);
            solver.addRow(row);
        }
    }

    // Applies the solved anchor position to the guideline's bounds.
    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void write(boolean flag) {
        int i;
        if (r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI() != null) {
            ConstraintAnchor constraintAnchor = this.guidelineAnchor;
            CompletedEntity completedEntity = constraintAnchor.MediaBrowserCompatItemReceiver;
            if (completedEntity != null) {
                // Rounds half up for non-negative values, so 12.4 gives 12 and 12.5 gives 13; an
                // anchor with no solver variable gives 0.
                i = (int) (completedEntity.value + 0.5f);
            } else {
                i = 0;
            }
            // Orientation 1 passes the rounded value to r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(int)
            // and 0 to r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs, taking one extent from the parent's
            // MediaSessionCompatResultReceiverWrapper(). Orientation 0 swaps the two and takes the
            // extent from accessensureViewModelStore().
            if (this.orientation == 1) {
                r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(i);
                r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(0);
                MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI().MediaSessionCompatResultReceiverWrapper());
                BackEventCompat(0);
                return;
            }
            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(0);
            r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(i);
            BackEventCompat(r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI().accessensureViewModelStore());
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(0);
        }
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final boolean MediaBrowserCompatCustomActionResultReceiver() {
        // Returns true unconditionally for this widget type.
        return true;
    }
}
