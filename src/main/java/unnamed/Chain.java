/*
 * Turns chains of linked widgets into calls on a LinearSystem for one orientation. applyChain
 * picks the horizontal or vertical chain array from the container, along with an anchor offset of
 * 0 or 2, and passes each selected ChainHead to applyChainRun. applyChainRun first walks the chain
 * from its first widget and adds calls for each link. It then ties the last widget's end, links
 * weighted widgets in pairs, and adds the calls for the chain style: packed or single visible
 * widget, spread, or spread inside. Each widget's anchor array is read only at offset and offset +
 * 1.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Utility class to help solve chain constraint
 */
public class Chain {

    /**
     * Requires chainRun's a, c and e to be non-null, since first, last and head are dereferenced
     * without checks. firstVisibleWidget may be null; each style block below checks it before use.
     * offset must be 0 for orientation 0 and 2 otherwise, as applyChain supplies.
     */
    public static void applyChainRun(ConstraintWidgetContainer container,
                                     LinearSystem linearSystem,
                                     int orientation,
                                     int offset,
                                     ChainHead chainRun) {
        ConstraintWidget first = chainRun.a;
        ConstraintWidget last = chainRun.c;
        ConstraintWidget firstVisibleWidget = chainRun.b_4;
        ConstraintWidget lastVisibleWidget = chainRun.d;
        ConstraintWidget head = chainRun.e;
        float totalWeight = chainRun.k;
        ConstraintWidget firstMatchConstraintsWidget = chainRun.f;
        ConstraintWidget lastMatchConstraintsWidget = chainRun.g;

        // When the container's S entry for this orientation is WRAP_CONTENT, each widget in the
        // walk and last's end also get calls against the container's anchors at offset and offset
        // + 1.
        boolean handleBoundsInParent = container.S[orientation]
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;

        // chain style: 0 = spread, 1 = spread inside, 2 = packed
        boolean chainSpread;
        boolean chainSpreadInside;
        boolean chainPacked;
        int chainStyle;
        // Orientation 0 reads y0 and any other value reads z0. A style outside 0, 1 and 2 leaves
        // all three flags false, so only the walk, the end tie, the weights and the
        // single-visible-widget centering apply.
        if (orientation == 0) {
            chainStyle = head.y0;
            chainSpread = chainStyle == 0;
            chainSpreadInside = chainStyle == 1;
            chainPacked = chainStyle == 2;
        } else {
            chainStyle = head.z0;
            chainSpread = chainStyle == 0;
            chainSpreadInside = chainStyle == 1;
            chainPacked = chainStyle == 2;
        }

        ConstraintWidget widget = first;
        boolean done = false;
        // Walks forward from first along two-way links and visits every widget whatever its T(),
        // unlike the style blocks below, which skip widgets whose T() is 8.
        while (!done) {

            ConstraintAnchor begin0 = widget.P[offset];
            int margin = begin0.f();
            // Base strength is 1 for a packed chain and 4 otherwise. The checks below may raise it
            // to 8 (packed, past the first) or set it to 5 (match constraint, not packed).
            int strength = chainPacked ? 1 : 4;

            boolean isMatchConstraint = widget.S[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && widget.p[orientation] == 0;
            // Every widget after first whose begin anchor has a target also counts that target's
            // margin, so a begin margin of 8 with a target margin of 4 gives 12; first keeps its
            // own margin only.
            boolean forceStrongMatch = begin0.f != null && widget != first;
            if (forceStrongMatch) {
                margin += begin0.f.f();
            }
            if (chainPacked && (widget != first && widget != firstVisibleWidget)) {
                strength = 8;
            }

            ConstraintAnchor end0 = begin0.f;
            if (end0 != null) {
                // Before the strength-based call, the same begin, target and summed margin are
                // passed with 6 for the first visible widget and 8 for every other widget.
                if (widget == firstVisibleWidget) {
                    linearSystem.h(begin0.i, end0.i, margin, 6);
                } else {
                    linearSystem.h(begin0.i, end0.i, margin, 8);
                }
                // A widget whose S entry is MATCH_CONSTRAINT and whose p entry is 0 gets strength
                // 5 in non-packed chains, replacing the 4 set above; packed chains keep 1 or 8.
                if (isMatchConstraint && !chainPacked) {
                    strength = 5;
                }
                linearSystem.e(begin0.i, begin0.f.i, margin, strength);
            }

            // In wrap mode, a widget whose T() is not 8 and whose S entry is MATCH_CONSTRAINT gets
            // a zero-margin call between its end and begin at strength 5. Every widget also gets a
            // zero-margin call between its begin and the container's begin at strength 8.
            if (handleBoundsInParent) {
                if (widget.T() != 8 && widget.S[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    linearSystem.h(widget.P[offset + 1].i, widget.P[offset].i, 0, 5);
                }
                linearSystem.h(widget.P[offset].i, container.P[offset].i, 0, 8);
            }

            ConstraintWidget next = null;
            // Follows the end anchor's target to its widget and accepts that widget as next only
            // if its begin anchor targets back to this widget; a one-way link ends the walk here.
            if (widget.P[offset + 1].f != null) {
                ConstraintWidget nextWidget = widget.P[offset + 1].f.d;
                if (nextWidget.P[offset].f != null
                        && nextWidget.P[offset].f.d == widget) {
                    next = nextWidget;
                }
            }
            if (next != null) {
                widget = next;
            } else {
                done = true;
            }
        }

        // Runs only when there is a last visible widget and last's end anchor has a target.
        // Margins are passed negated, so an end margin of 16 is sent as -16.
        if (lastVisibleWidget != null && last.P[offset + 1].f != null) {
            ConstraintAnchor endTarget = lastVisibleWidget.P[offset + 1];
            boolean isMatchConstraint = lastVisibleWidget.S[orientation]
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && lastVisibleWidget.p[orientation] == 0;
            // Extra end tie against the container: strength 5 for a non-packed match-constraint
            // last visible widget, strength 4 for a packed chain, and none when the target belongs
            // to another widget.
            if (isMatchConstraint && !chainPacked && endTarget.f.d == container) {
                linearSystem.e(endTarget.i,
                        endTarget.f.i,
                        -endTarget.f(),
                        5);
            } else {
                if (chainPacked) {
                    if (endTarget.f.d == container) {
                        linearSystem.e(endTarget.i,
                                endTarget.f.i,
                                -endTarget.f(),
                                4);
                    }
                }
            }
            // This call is made in every case, against last's end target rather than the last
            // visible widget's own target.
            linearSystem.j(endTarget.i, last.P[offset + 1].f.i, -endTarget.f(), 6);
        }

        if (handleBoundsInParent) {
            // In wrap mode, the container's end is tied to last's end anchor with last's end
            // margin at strength 8, matching the begin call made for each widget during the walk.
            linearSystem.h(container.P[offset + 1].i, last.P[offset + 1].i, last.P[offset + 1].f(), 8);
        }

        ArrayList<ConstraintWidget> widgets = chainRun.h;
        if (widgets != null) {
            int count = widgets.size();
            // Rows are built only when the list holds at least two widgets, so a lone widget gets
            // neither a row nor the zero-weight calls.
            if (count > 1) {
                // Every row uses the same total: j when q is set and s is not, and k otherwise.
                float totalWeights = (chainRun.q && !chainRun.s)
                        ? chainRun.j : totalWeight;

                ConstraintWidget previousWeightedWidget = null;
                float previousWeight = 0;
                for (int i = 0; i < count; i++) {
                    ConstraintWidget widget2 = widgets.get(i);
                    float currentWeight = widget2.C0[orientation];
                    if (currentWeight < 0) { // a negative weight means no weight was set
                        // With s set, an unweighted widget gets a zero-offset call between its end
                        // and begin at strength 4 and is left out of the pairing. Without s, it
                        // counts as weight 1.
                        if (chainRun.s) {
                            linearSystem.e(
                                    widget2.P[offset + 1].i,
                                    widget2.P[offset].i,
                                    0,
                                    4);
                            continue;
                        } else {
                            currentWeight = 1;
                        }
                    }
                    // A zero weight gives the same call at strength 8 and also stays out of the
                    // pairing, so the next weighted widget is paired with the one before it.
                    if (currentWeight == 0) {
                        linearSystem.e(
                                widget2.P[offset + 1].i,
                                widget2.P[offset].i,
                                0,
                                8);
                        continue;
                    }
                    // Each weighted widget after the first is paired with the previous weighted
                    // one in a single row. For example, weights 1, 2 and an unset weight without s
                    // give rows (1, 2) and (2, 1), both with the same total.
                    if (previousWeightedWidget != null) {
                        SolverVariable begin2 = previousWeightedWidget.P[offset].i;
                        SolverVariable end2 = previousWeightedWidget.P[offset + 1].i;

                        SolverVariable begin1 = widget2.P[offset].i;
                        SolverVariable end1 = widget2.P[offset + 1].i;

                        ArrayRow row = linearSystem.r();
                        row.l(previousWeight, totalWeights, currentWeight, begin2, end2, begin1, end1);
                        linearSystem.d(row);
                    }
                    previousWeightedWidget = widget2;
                    previousWeight = currentWeight;
                }
            }
        }

        // a single visible widget or a packed chain is centered between the chain's outer targets
        if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || chainPacked)) {

            ConstraintAnchor firstBegin = first.P[offset];
            ConstraintAnchor lastEnd = last.P[offset + 1];
            SolverVariable firstBeginTarget = firstBegin.f != null ? firstBegin.f.i : null;
            SolverVariable lastEndTarget = lastEnd.f != null ? lastEnd.f.i : null;
            ConstraintAnchor beginAnchor = firstVisibleWidget.P[offset];
            ConstraintAnchor endAnchor = lastVisibleWidget.P[offset + 1];

            // Nothing is added unless first's begin and last's end both have targets. The bias is
            // head's h0 for orientation 0 and i0 otherwise, and strength 7 is passed.
            if (firstBeginTarget != null && lastEndTarget != null) {
                float bias;
                if (orientation == 0) {
                    bias = head.h0;
                } else {
                    bias = head.i0;
                }
                int beginMargin = beginAnchor.f();
                int endMargin = endAnchor.f();
                linearSystem.c(beginAnchor.i, firstBeginTarget, beginMargin, bias, lastEndTarget, endAnchor.i, endMargin, 7);
            }
        } else if (chainSpread && firstVisibleWidget != null) {
            // setRatio holds when j is positive and equal to i; it raises the per-widget strength
            // below from 5 to 8.
            boolean setRatio = chainRun.j > 0 && chainRun.i == chainRun.j;
            ConstraintWidget previous = firstVisibleWidget;
            ConstraintWidget current = firstVisibleWidget;
            ConstraintWidget next;
            // Follows E0 links from the first visible widget. previous trails current and moves
            // only onto widgets whose T() is not 8, so it names the last such widget seen.
            while (current != null) {
                next = current.E0[orientation];
                while (next != null && next.T() == 8) { // skip gone widgets
                    next = next.E0[orientation];
                }
                // A widget with no visible successor gets a call only if it is the last visible
                // widget; otherwise the loop just moves on.
                if (next != null || current == lastVisibleWidget) {
                    ConstraintAnchor start = current.P[offset];
                    SolverVariable startTarget = start.i;
                    ConstraintAnchor startParentAnchor = start.f;
                    SolverVariable startParentAnchorTarget = startParentAnchor != null ? startParentAnchor.i : null;
                    // The start target is previous's end for every widget after the first. For the
                    // first visible widget it is the target of first's begin, or null when there
                    // is none, which skips that widget's call.
                    if (previous != current) {
                        startParentAnchorTarget = previous.P[offset + 1].i;
                    } else if (current == firstVisibleWidget) {
                        if (first.P[offset].f != null) {
                            startParentAnchorTarget = first.P[offset].f.i;
                        } else {
                            startParentAnchorTarget = null;
                        }
                    }
                    // Margins add up across each gap: a start margin of 8 plus previous's end
                    // margin of 4 gives 12, and an end margin of 6 plus the next begin margin of 2
                    // gives 8.
                    int startMargin = start.f();
                    int endMargin = current.P[offset + 1].f();
                    SolverVariable endTarget;
                    SolverVariable endParentAnchor;
                    ConstraintAnchor end;
                    if (next != null) {
                        end = next.P[offset];
                        endTarget = end.i;
                        endParentAnchor = current.P[offset + 1].i;
                    } else {
                        end = last.P[offset + 1].f;
                        endTarget = end != null ? end.i : null;
                        endParentAnchor = current.P[offset + 1].i;
                    }
                    if (end != null) {
                        endMargin += end.f();
                    }
                    if (previous != null) {
                        startMargin += previous.P[offset + 1].f();
                    }
                    if (startTarget != null && startParentAnchorTarget != null
                            && endTarget != null && endParentAnchor != null) {
                        // At the outer edges the sums are replaced by the widget's own margin
                        // alone, so the first visible widget in the example above keeps 8 rather
                        // than 12.
                        if (current == firstVisibleWidget) {
                            startMargin = firstVisibleWidget.P[offset].f();
                        }
                        if (current == lastVisibleWidget) {
                            endMargin = lastVisibleWidget.P[offset + 1].f();
                        }
                        int strength = setRatio ? 8 : 5;
                        linearSystem.c(startTarget, startParentAnchorTarget, startMargin, 0.5f,
                                endTarget, endParentAnchor, endMargin, strength);
                    }
                }
                if (current.T() != 8) {
                    previous = current;
                }
                current = next;
            }
        } else if (chainSpreadInside && firstVisibleWidget != null) {
            boolean setRatio = chainRun.j > 0 && chainRun.i == chainRun.j;
            ConstraintWidget previous = firstVisibleWidget;
            ConstraintWidget current = firstVisibleWidget;
            ConstraintWidget next;
            while (current != null) {
                next = current.E0[orientation];
                while (next != null && next.T() == 8) { // skip gone widgets
                    next = next.E0[orientation];
                }
                // Spread inside gives calls here only to widgets strictly between the first and
                // last visible ones; the outer two are handled after the loop.
                if (current != firstVisibleWidget && current != lastVisibleWidget) {
                    if (next != null) {
                        if (next == lastVisibleWidget) {
                            next = null;
                        }
                        ConstraintAnchor startTarget = current.P[offset];
                        SolverVariable start = startTarget.i;
                        SolverVariable startParentAnchorTarget = null;
                        if (startTarget.f != null) {
                            startParentAnchorTarget = startTarget.f.i;
                        }
                        SolverVariable end = previous.P[offset + 1].i;
                        int startMargin = startTarget.f();
                        int endMargin = current.P[offset + 1].f();
                        SolverVariable endTarget;
                        SolverVariable endParentAnchor;
                        ConstraintAnchor end2 = null;
                        if (next != null) {
                            end2 = next.P[offset];
                            endTarget = end2.i;
                            endParentAnchor = end2.f != null ? end2.f.i : null;
                        } else {
                            end2 = lastVisibleWidget.P[offset];
                            endTarget = end2 != null ? end2.i : null;
                            endParentAnchor = current.P[offset + 1].i;
                        }
                        if (end2 != null) {
                            endMargin += end2.f();
                        }
                        if (previous != null) {
                            startMargin += previous.P[offset + 1].f();
                        }
                        // Strength is 8 with setRatio and 4 otherwise, one lower than in the
                        // spread case.
                        int strength = setRatio ? 8 : 4;
                        if (start != null && end != null
                                && endTarget != null && endParentAnchor != null) {
                            linearSystem.c(start, end, startMargin, 0.5f,
                                    endTarget, endParentAnchor, endMargin, strength);
                        }
                    }
                }
                // A current widget whose T() is 8 is replaced by previous before the shift, so
                // previous never lands on it.
                if (current.T() == 8) {
                    current = previous;
                }
                previous = current;
                current = next;
            }

            ConstraintAnchor firstAnchorBegin = firstVisibleWidget.P[offset];
            ConstraintAnchor firstBegin = first.P[offset].f;
            ConstraintAnchor lastEnd = lastVisibleWidget.P[offset + 1];
            ConstraintAnchor lastVisibleEnd = last.P[offset + 1].f;

            // With two or more visible widgets, the first visible begin gets a strength 5 call to
            // first's outer begin target. A single visible widget is instead given bias 0.5
            // between both outer targets, which also needs last's end target.
            if (firstBegin != null) {
                if (firstVisibleWidget != lastVisibleWidget) {
                    linearSystem.e(firstAnchorBegin.i, firstBegin.i, firstAnchorBegin.f(), 5);
                } else if (lastVisibleEnd != null) {
                    linearSystem.c(firstAnchorBegin.i, firstBegin.i, firstAnchorBegin.f(), 0.5f,
                            lastEnd.i, lastVisibleEnd.i, lastEnd.f(), 5);
                }
            }
            // The last visible end is tied to last's outer end target with its margin negated,
            // again only when more than one widget is visible.
            if (lastVisibleEnd != null && firstVisibleWidget != lastVisibleWidget) {
                linearSystem.e(lastEnd.i, lastVisibleEnd.i, -lastEnd.f(), 5);
            }
        }

        // For spread and spread inside with at least two visible widgets, a final call with bias
        // 0.5 and strength 5 spans the first visible begin and the last visible end.
        if ((chainSpread || chainSpreadInside) && firstVisibleWidget != null) {
            if (firstVisibleWidget != lastVisibleWidget) {
                ConstraintAnchor firstBegin = firstVisibleWidget.P[offset];
                ConstraintAnchor lastEnd = lastVisibleWidget.P[offset + 1];
                SolverVariable firstBeginTarget = firstBegin.f != null ? firstBegin.f.i : null;
                SolverVariable lastEndTarget = lastEnd.f != null ? lastEnd.f.i : null;
                // When last is not the last visible widget, the outer end target is taken from
                // last's end anchor instead of the last visible widget's.
                if (last != lastVisibleWidget) {
                    ConstraintAnchor lastVisibleEnd = last.P[offset + 1].f;
                    lastEndTarget = lastVisibleEnd != null ? lastVisibleEnd.i : null;
                }
                ConstraintAnchor beginAnchor = firstVisibleWidget.P[offset];
                ConstraintAnchor endAnchor = lastVisibleWidget.P[offset + 1];
                if (firstBeginTarget != null && lastEndTarget != null) {
                    int beginMargin = beginAnchor.f();
                    int endMargin;
                    if (last != lastVisibleWidget) {
                        endMargin = lastVisibleWidget.P[offset + 1].f();
                    } else {
                        endMargin = endAnchor.f();
                    }
                    int strength = 5;
                    linearSystem.c(beginAnchor.i, firstBeginTarget, beginMargin, 0.5f,
                            lastEndTarget, endAnchor.i, endMargin, strength);
                }
            }
        }
    }

    /**
     * A null constraintWidgets applies every chain of this orientation; otherwise only runs whose
     * a field is in that list are applied.
     */
    public static void applyChain(ConstraintWidgetContainer constraintLayout,
                                  LinearSystem linearSystem,
                                  ArrayList<ConstraintWidget> constraintWidgets,
                                  int orientation) {
        int offset = 0;
        int chainsSize;
        ChainHead[] chainRuns;
        // Orientation 0 reads T0 and W0 with offset 0, and any other value reads U0 and V0 with
        // offset 2, which picks the anchor pair each run uses.
        if (orientation == 0) {
            chainsSize = constraintLayout.T0;
            chainRuns = constraintLayout.W0;
            offset = 0;
        } else {
            chainsSize = constraintLayout.U0;
            chainRuns = constraintLayout.V0;
            offset = 2;
        }
        for (int i = 0; i < chainsSize; i++) {
            ChainHead run = chainRuns[i];
            // run.a() is invoked on every run before the filter, so it runs even for chains that
            // are then skipped.
            run.a();
            if (constraintWidgets == null
                    || (constraintWidgets != null && constraintWidgets.contains(run.a))) {
                Chain.applyChainRun(constraintLayout, linearSystem, orientation, offset, run);
            }
        }
    }

}
