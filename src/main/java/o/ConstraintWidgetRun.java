/*
 * Base for a widget's layout run along one axis in a dependency-graph solver. Each run holds
 * start, end and dimension nodes. connect links these nodes to other widgets' nodes. Once both
 * target nodes are resolved, applyConnection works out the size of a match-constraint widget and
 * places start and end, shifting by bias when the size differs from the available space.
 * Subclasses supply apply, reset, update and isDependent. The getTargetNode helpers translate an
 * anchor's target into the matching node on the target widget's run.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

public abstract class ConstraintWidgetRun implements RunDependency {
    public androidx.constraintlayout.core.widgets.ConstraintWidget widget;
    public DimensionNode dimension = new DimensionNode(this);
    /**
     * Chooses the sizing rule in applyConnection: 0 fills the space, 1 wraps but is capped by the
     * space, 2 is a percent of the parent, and 3 is a ratio of the other axis.
     */
    public int matchConstraintType;
    public int groupIndex = 0;
    public boolean dirty = false;
    protected androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    protected Placement placement = Placement.NONE;
    public LayoutNode start = new LayoutNode(this);
    public LayoutNode end = new LayoutNode(this);
    WidgetRunGroup dependencyNode;

    enum Placement {
        NONE,
        START,
        END,
        CENTER;
    }

    public ConstraintWidgetRun(androidx.constraintlayout.core.widgets.ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    abstract void reset();

    /**
     * Maps the target side to a node on the target widget. Left and right map to the horizontal
     * run's start and end, and top and bottom to the vertical run's. Baseline maps to the vertical
     * run's baseline node. It returns null when there is no target or for any other type.
     */
    protected static LayoutNode getTargetNode(ConstraintAnchor anchor) {
        LayoutNode node = null;
        if (anchor.mTarget == null) {
            return null;
        }

        androidx.constraintlayout.core.widgets.ConstraintWidget target = anchor.mTarget.mOwner;
        ConstraintAnchor.Type type = anchor.mTarget.mType;
        switch (type) {
            case LEFT:
                node = target.horizontalRun.start;
                break;
            case RIGHT:
                node = target.horizontalRun.end;
                break;
            case TOP:
                node = target.verticalRun.start;
                break;
            case BOTTOM:
                node = target.verticalRun.end;
                break;
            case BASELINE:
                node = target.verticalRun.baseline;
                break;
            default:
        }
        return node;
    }

    /**
     * Positions node start from node end by offset, with dimension as its margin dimension. It
     * registers start as a dependent of both end and dimension, so their resolution can notify it.
     */
    protected final void connect(LayoutNode start, LayoutNode end, int offset, DimensionNode dimension) {
        start.targets.add(end);
        start.targets.add(this.dimension);
        start.margin = offset;
        start.marginDimension = dimension;
        end.dependents.add(start);
        dimension.dependents.add(start);
    }

    @Override
    public void onDependencyUpdate() {
    }

    abstract void update();

    /**
     * Returns 0 while the dimension is unresolved.
     */
    public long getResolvedSize() {
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0;
    }

    public abstract boolean isDependent();

    /**
     * Resolves this run's size and position from two anchors once both of their targets are
     * resolved.
     */
    protected final void applyConnection(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        LayoutNode startTarget = getTargetNode(startAnchor);
        LayoutNode endTarget = getTargetNode(endAnchor);
        // Both anchors must have targets, because getTargetNode returns null otherwise. Until both
        // targets resolve this call does nothing, and a later call does the work.
        if (!startTarget.resolved || !endTarget.resolved) {
            return;
        }
        // Margins are applied inward. For example, targets at 0 and 100 with margins of 8 give
        // startPos 8, endPos 92 and a distance of 84.
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();

        int distance = endPos - startPos;
        if (!dimension.resolved && dimensionBehaviour == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            // Resolve the size from the kind of match constraint in use
            switch (matchConstraintType) {
                // Wrap: the wrap size is clamped by min/max, then capped by the distance. A wrap
                // size of 120 in a distance of 84 gives 84.
                case 1:
                    int max = resolveDimension(dimension.wrapValue, orientation);
                    int min = Math.min(max, distance);
                    dimension.resolve(min);
                    break;
                // Percent of the parent's resolved size on the same axis, rounded to nearest: a
                // parent of 300 at 0.25 gives 75. The size stays unresolved if the parent has no
                // size yet.
                case 2: {
                    androidx.constraintlayout.core.widgets.ConstraintWidget parent = widget.getParent();
                    if (parent != null) {
                        ConstraintWidgetRun parentRun = orientation == 0 ? parent.horizontalRun : parent.verticalRun;
                        if (parentRun.dimension.resolved) {
                            float percent = orientation == 0 ? widget.mMatchConstraintPercentWidth : widget.mMatchConstraintPercentHeight;
                            int distance2 = (int) (parentRun.dimension.value * percent + .5f);
                            int distance3 = resolveDimension(distance2, orientation);
                            dimension.resolve(distance3);
                        }
                    }
                    break;
                }
                // Ratio of the other axis: height = width / ratio and width = height * ratio, so a
                // width of 200 at ratio 2 gives a height of 100. This is skipped when both axes
                // are ratio match-constraint, since neither can lead.
                case 3:
                    if (widget.horizontalRun.dimensionBehaviour != androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            || widget.horizontalRun.matchConstraintType != 3
                            || widget.verticalRun.dimensionBehaviour != androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            || widget.verticalRun.matchConstraintType != 3) {
                        ConstraintWidgetRun run = orientation == 0 ? widget.verticalRun : widget.horizontalRun;
                        if (run.dimension.resolved) {
                            float ratio = widget.getDimensionRatio();
                            int value;
                            if (orientation == 1) {
                                value = (int) (run.dimension.value / ratio + .5f);
                            } else {
                                value = (int) (run.dimension.value * ratio + 0.5f);
                            }
                            dimension.resolve(value);
                        }
                    }
                    break;
                // Fills the whole distance, then clamps by min/max.
                case 0:
                    dimension.resolve(resolveDimension(distance, orientation));
                    break;
                default:
                    break;
            }
        }

        // Without a size, the positions can't be placed yet.
        if (!dimension.resolved) {
            return;
        }

        // Exact fit: start and end sit at the margin-adjusted target positions.
        if (dimension.value == distance) {
            start.resolve(startPos);
            end.resolve(endPos);
            return;
        }

        // Otherwise the leftover space is split by bias. If both anchors point at the same node,
        // the margins are dropped and the widget is centred. Example: startPos 8, endPos 92, size
        // 44 and bias 0.5 give start (int)(8.5+40*0.5)=28 and end 72. A size larger than the
        // distance gives a negative leftover, so the widget overflows both sides.
        float percent = orientation == 0 ? widget.getHorizontalBiasPercent() : widget.getVerticalBiasPercent();
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            percent = 0.5f;
        }

        start.resolve((int) (startPos + .5f + (endPos - startPos - dimension.value) * percent));
        end.resolve(start.value + dimension.value);
    }

    // Limits a size by the widget's match-constraint bounds; when a max is set, only the max applies
    protected final int resolveDimension(int dimension, int orientation) {
        switch (orientation) {
            case 0: {
                int max = widget.mMatchConstraintMaxWidth;
                int value = Math.max(widget.mMatchConstraintMinWidth, dimension);
                // With min 50, max 0 and size 30 the result is 50. With max 100 and size 150 it is
                // 100. With max 100 and size 30 it is 30, so the min is ignored.
                if (max > 0) value = Math.min(max, dimension);
                if (value != dimension) dimension = value;
                break;
            }
            // Any orientation other than 0 is treated as vertical.
            default: {
                int max = widget.mMatchConstraintMaxHeight;
                int value = Math.max(widget.mMatchConstraintMinHeight, dimension);
                if (max > 0) value = Math.min(max, dimension);
                if (value != dimension) dimension = value;
                break;
            }
        }
        return dimension;
    }

    /**
     * Picks the run by the orientation passed in rather than by the anchor type, so a LEFT target
     * with orientation 1 gives the vertical run's start. Baseline and other types give null.
     */
    protected static LayoutNode getTargetNode(ConstraintAnchor anchor, int orientation) {
        LayoutNode node = null;
        if (anchor.mTarget == null) {
            return null;
        }

        androidx.constraintlayout.core.widgets.ConstraintWidget target = anchor.mTarget.mOwner;
        ConstraintWidgetRun run;
        switch (orientation) {
            case 0:
                run = target.horizontalRun;
                break;
            default:
                run = target.verticalRun;
                break;
        }

        ConstraintAnchor.Type type = anchor.mTarget.mType;
        switch (type) {
            case LEFT:
            case TOP:
                node = run.start;
                break;
            case RIGHT:
            case BOTTOM:
                node = run.end;
                break;
            default:
        }
        return node;
    }
}
