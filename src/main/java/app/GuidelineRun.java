/*
 * Turns a guideline widget into a single start node in a constraint dependency graph. The
 * constructor resets the widget's own run state, apply links the start node to a reference widget
 * along the guideline's orientation, update resolves a percentage position once that reference is
 * ready, and applyToWidget writes the result back. apply must run before update, because update
 * reads targets.get(0), which apply fills.
 */
package app;

public final class GuidelineRun extends LayoutRun {
    public GuidelineRun(androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget) {
        super(constraintWidget);
        // Resets the widget's MediaBrowserCompatItemReceiver run so it keeps no group, old nodes
        // or resolved flag, and clears the widget's addOnPictureInPictureModeChangedListener as
        // well.
        LayoutRun widgetRun = constraintWidget.MediaBrowserCompatItemReceiver;
        widgetRun.runGroup = null;
        widgetRun.start.clear();
        widgetRun.end.clear();
        widgetRun.dimension.clear();
        widgetRun.resolved = false;
        constraintWidget.addOnPictureInPictureModeChangedListener.clear();
        // The cast requires the widget to be a GuideWidget; any other widget throws
        // ClassCastException here.
        this.orientation = ((GuideWidget) constraintWidget).orientation;
    }

    @Override
    final void clear() {
        this.start.clear();
    }

    @Override
    final void apply() {
        GuideWidget guide = (GuideWidget) this.widget;
        int beginOffset = guide.relativeBegin;
        int endOffset = guide.relativeEnd;
        float percent = guide.relativePercent;
        // Orientation 1 links to the MediaBrowserCompatItemReceiver runs; every other value falls
        // through to the addOnPictureInPictureModeChangedListener branch below, which mirrors this
        // one.
        if (guide.orientation == 1) {
            // Offsets use -1 as unset, and a begin offset wins over an end offset; with neither
            // set, the position is left to the percentage that update computes.
            if (beginOffset != -1) {
                this.start.targets.add(this.widget.addObserverForBackInvoker.MediaBrowserCompatItemReceiver.start);
                this.widget.addObserverForBackInvoker.MediaBrowserCompatItemReceiver.start.dependencies.add(this.start);
                this.start.margin = beginOffset;
            } else if (endOffset != -1) {
                this.start.targets.add(this.widget.addObserverForBackInvoker.MediaBrowserCompatItemReceiver.end);
                this.widget.addObserverForBackInvoker.MediaBrowserCompatItemReceiver.end.dependencies.add(this.start);
                // An end offset is stored negated, so relativeEnd 20 gives margin -20, counted
                // back from the reference end node.
                this.start.margin = -endOffset;
            } else {
                // Delegated: no margin is set, and update later resolves the start from the
                // reference end's value times relativePercent.
                this.start.delegated = true;
                this.start.targets.add(this.widget.addObserverForBackInvoker.MediaBrowserCompatItemReceiver.end);
                this.widget.addObserverForBackInvoker.MediaBrowserCompatItemReceiver.end.dependencies.add(this.start);
            }
            // The guideline's start also depends on its own widget's start and end nodes, and each
            // of those nodes lists the start as a target, keeping the links two-way.
            DependencyNode runStart = this.widget.MediaBrowserCompatItemReceiver.start;
            this.start.dependencies.add(runStart);
            runStart.targets.add(this.start);
            DependencyNode runEnd = this.widget.MediaBrowserCompatItemReceiver.end;
            this.start.dependencies.add(runEnd);
            runEnd.targets.add(this.start);
            return;
        }
        if (beginOffset != -1) {
            this.start.targets.add(this.widget.addObserverForBackInvoker.addOnPictureInPictureModeChangedListener.start);
            this.widget.addObserverForBackInvoker.addOnPictureInPictureModeChangedListener.start.dependencies.add(this.start);
            this.start.margin = beginOffset;
        } else if (endOffset != -1) {
            this.start.targets.add(this.widget.addObserverForBackInvoker.addOnPictureInPictureModeChangedListener.end);
            this.widget.addObserverForBackInvoker.addOnPictureInPictureModeChangedListener.end.dependencies.add(this.start);
            this.start.margin = -endOffset;
        } else {
            this.start.delegated = true;
            this.start.targets.add(this.widget.addObserverForBackInvoker.addOnPictureInPictureModeChangedListener.end);
            this.widget.addObserverForBackInvoker.addOnPictureInPictureModeChangedListener.end.dependencies.add(this.start);
        }
        DependencyNode runStart = this.widget.addOnPictureInPictureModeChangedListener.start;
        this.start.dependencies.add(runStart);
        runStart.targets.add(this.start);
        DependencyNode runEnd = this.widget.addOnPictureInPictureModeChangedListener.end;
        this.start.dependencies.add(runEnd);
        runEnd.targets.add(this.start);
    }

    @Override
    public final void update() {
        // Resolves at most once: the step is skipped until the graph marks the start ready, and
        // skipped again once the start is resolved.
        if (this.start.readyToSolve) {
            if (!this.start.resolved) {
                // This is the reference node that apply added. Example: a reference value of 301
                // with relativePercent 0.5 gives 150.5 + 0.5 = 151.0, which truncates to 151.
                DependencyNode ref = this.start.targets.get(0);
                // place the start at the given fraction of the reference value, rounded
                this.start.resolve((int) ((ref.value * ((GuideWidget) this.widget).relativePercent) + 0.5f));
            }
        }
    }

    @Override
    public final void applyToWidget() {
        // Writes the solved start value back to the widget, choosing the call by the same
        // orientation test that apply uses.
        if (((GuideWidget) this.widget).orientation == 1) {
            this.widget.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(this.start.value);
        } else {
            this.widget.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs(this.start.value);
        }
    }

    @Override
    final boolean supportsWrap() {
        return false;
    }
}
