/*
 * Works out where a barrier widget sits in a constraint layout from the edges of the widgets it
 * references. connectAnchors sets up the graph: the barrier's start anchor depends on the matching
 * edge of each counted referenced widget, and the barrier's own two edge anchors on that axis
 * depend on start. resolve uses those dependencies to set start to the nearest or farthest
 * referenced edge plus the margin. applyDimension copies that value into the barrier's horizontal
 * or vertical dimension, and reset clears it so it can be resolved again.
 */
package unnamed;

public class BarrierAnchor extends Anchor {
    public BarrierAnchor(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    /**
     * Records a two-way edge: anchor becomes a dependent of start and lists start among its
     * dependencies, so anchor's value hangs on start.
     */
    public final void linkAnchor(ResolutionAnchor anchor) {
        this.start.dependents.add(anchor);
        anchor.dependencies.add(this.start);
    }

    @Override
    public void applyDimension() {
        // Types 0 and 1 are the left and right barriers set up in connectAnchors, so they size the
        // horizontal dimension. Types 2 and 3, and any other type, size the vertical one.
        if (this.widget instanceof Barrier) {
            int barrierType = ((Barrier) this.widget).getBarrierType();
            if (barrierType == 0 || barrierType == 1) {
                this.widget.setHorizontalDimension(this.start.value);
            } else {
                this.widget.setVerticalDimension(this.start.value);
            }
        }
    }

    @Override
    public void reset() {
        // Dropping resolvedAnchor and start's resolution lets a later resolve pass compute a fresh
        // value.
        this.resolvedAnchor = null;
        this.start.clearResolution();
    }

    @Override
    public void resolve(Resolver resolver) {
        Barrier barrier = (Barrier) this.widget;
        int barrierType = barrier.getBarrierType();
        int i2 = 0;
        // i3 tracks the smallest dependency value, with -1 meaning none has been seen yet; i2
        // tracks the largest, starting from 0.
        int i3 = -1;
        for (ResolutionAnchor next : this.start.dependencies) {
            int i4 = next.value;
            if (i3 == -1 || i4 < i3) {
                i3 = i4;
            }
            if (i2 < i4) {
                i2 = i4;
            }
        }
        // Left (0) and top (2) barriers take the smallest referenced edge, and right and bottom
        // take the largest. Example: dependency values 10, 40 and 25 with margin 8 give 18 for a
        // left barrier and 48 for a right one.
        if (barrierType == 0 || barrierType == 2) {
            this.start.setResolvedValue(i3 + barrier.getMargin());
        } else {
            this.start.setResolvedValue(i2 + barrier.getMargin());
        }
    }

    @Override
    public boolean isDependent() {
        return false;
    }

    @Override
    public void connectAnchors() {
        if (this.widget instanceof Barrier) {
            // start is flagged resolved before the type is checked, so a barrier of an unknown
            // type keeps that flag even though it returns below without any links.
            this.start.resolved = true;
            Barrier barrier = (Barrier) this.widget;
            int barrierType = barrier.getBarrierType();
            boolean allowsGone = barrier.allowsGone();
            int i = 0;
            // Type 0 links each counted widget's horizontal start, 1 its horizontal end, 2 its
            // vertical start and 3 its vertical end.
            if (barrierType != 0) {
                if (barrierType != 1) {
                    if (barrierType != 2) {
                        if (barrierType != 3) {
                            return;
                        }
                        this.start.side = ResolutionAnchor.Side.BOTTOM;
                        while (i < barrier.widgetCount) {
                            ConstraintWidget constraintWidget = barrier.widgets[i];
                            // A referenced widget counts when allowsGone is set or its visibility
                            // is not 8.
                            if (allowsGone || constraintWidget.getVisibility() != 8) {
                                ResolutionAnchor resolutionAnchor = constraintWidget.vertical.end;
                                resolutionAnchor.dependents.add(this.start);
                                this.start.dependencies.add(resolutionAnchor);
                            }
                            i++;
                        }
                    } else {
                        this.start.side = ResolutionAnchor.Side.TOP;
                        while (i < barrier.widgetCount) {
                            ConstraintWidget constraintWidget2 = barrier.widgets[i];
                            if (allowsGone || constraintWidget2.getVisibility() != 8) {
                                ResolutionAnchor resolutionAnchor2 = constraintWidget2.vertical.start;
                                resolutionAnchor2.dependents.add(this.start);
                                this.start.dependencies.add(resolutionAnchor2);
                            }
                            i++;
                        }
                    }
                    // Both vertical types then make the barrier's own vertical start and end
                    // dependents of start.
                    linkAnchor(this.widget.vertical.start);
                    linkAnchor(this.widget.vertical.end);
                } else {
                    this.start.side = ResolutionAnchor.Side.RIGHT;
                    while (i < barrier.widgetCount) {
                        ConstraintWidget constraintWidget3 = barrier.widgets[i];
                        if (allowsGone || constraintWidget3.getVisibility() != 8) {
                            ResolutionAnchor resolutionAnchor3 = constraintWidget3.horizontal.end;
                            resolutionAnchor3.dependents.add(this.start);
                            this.start.dependencies.add(resolutionAnchor3);
                        }
                        i++;
                    }
                    // The horizontal types do the same with the barrier's own horizontal start and
                    // end.
                    linkAnchor(this.widget.horizontal.start);
                    linkAnchor(this.widget.horizontal.end);
                }
            } else {
                this.start.side = ResolutionAnchor.Side.LEFT;
                while (i < barrier.widgetCount) {
                    ConstraintWidget constraintWidget4 = barrier.widgets[i];
                    if (allowsGone || constraintWidget4.getVisibility() != 8) {
                        ResolutionAnchor resolutionAnchor4 = constraintWidget4.horizontal.start;
                        resolutionAnchor4.dependents.add(this.start);
                        this.start.dependencies.add(resolutionAnchor4);
                    }
                    i++;
                }
                linkAnchor(this.widget.horizontal.start);
                linkAnchor(this.widget.horizontal.end);
            }
        }
    }
}
