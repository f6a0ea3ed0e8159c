/*
 * Places a single-anchor guide line at a fixed offset from the start or end of the container
 * returned by L(), or at a fraction of that container. The setters keep one mode active at a time,
 * and setOrientation swaps N0 between H and I. addToSolver turns the active mode into LinearSystem
 * equations, and d1 then reads the solved position back.
 */
package unnamed;

import java.util.HashMap;

public class Guideline extends ConstraintWidget {
    public Anchor N0 = I;
    // position as a fraction of the parent, -1 when unset
    public float K0 = -1.0F;
    // offset from the start of the parent, -1 when unset
    public int L0 = -1;
    // offset from the end of the parent, -1 when unset
    public int M0 = -1;
    // 1 places the guide along LEFT/RIGHT, 0 along TOP/BOTTOM
    public int O0 = 0;
    // set when a resolved value is waiting to be applied by the solver
    public boolean P0;

    /**
     * Passes N0's solved value from linearSystem.x to Z0 when O0 is 1, and to a1 otherwise; the
     * setter not chosen gets 0. Does nothing when L() is null.
     */
    @Override
    public void d1(LinearSystem linearSystem, boolean optimize) {
        if (L() == null) {
            return;
        }
        int x = linearSystem.x(N0);
        if (O0 == 1) {
            Z0(x);
            a1(0);
            z0(L().y());
            Y0(0);
            return;
        }
        Z0(0);
        a1(x);
        Y0(L().U());
        z0(0);
    }

    public Anchor getAnchor() {
        return N0;
    }

    @Override // unnamed.ConstraintWidget
    public Anchor p(Anchor.AnchorType type) {
        // Sides on the other axis break out of the switch and throw. For example, with O0 at 0,
        // LEFT ends in an AssertionError carrying LEFT, while TOP returns N0.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (O0 == 1) {
                    return N0;
                }
                break;
            case TOP:
            case BOTTOM:
                if (O0 == 0) {
                    return N0;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        throw new AssertionError(type.name());
    }

    public int getOrientation() {
        return O0;
    }


    @Override
    public void addToSolver(LinearSystem linearSystem, boolean optimize) {
        ConstraintWidgetContainer constraintWidgetContainer = (ConstraintWidgetContainer) L();
        if (constraintWidgetContainer == null) {
            return;
        }
        Anchor startAnchor = constraintWidgetContainer.p(Anchor.AnchorType.LEFT);
        Anchor endAnchor = constraintWidgetContainer.p(Anchor.AnchorType.RIGHT);
        ConstraintWidget constraintWidget = T;
        boolean wrapContent = true;
        // Orientation 1 uses LEFT/RIGHT and S[0]; the branch below switches orientation 0 to
        // TOP/BOTTOM and S[1].
        boolean parentWrapContent = constraintWidget != null && constraintWidget.S[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (O0 == 0) {
            startAnchor = constraintWidgetContainer.p(Anchor.AnchorType.TOP);
            endAnchor = constraintWidgetContainer.p(Anchor.AnchorType.BOTTOM);
            ConstraintWidget constraintWidget2 = T;
            if (constraintWidget2 == null || constraintWidget2.S[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                wrapContent = false;
            }
            parentWrapContent = wrapContent;
        }
        // A value stored by j1 takes priority: the guide variable is fixed to it and the same wrap
        // links as below are added. P0 is then cleared, so later calls fall back to the offset or
        // percent settings.
        if (P0 && N0.isResolved()) {
            SolverVariable guideVariable = linearSystem.q(N0);
            linearSystem.f(guideVariable, N0.getResolvedValue());
            if (L0 != -1) {
                if (parentWrapContent) {
                    linearSystem.h(linearSystem.q(endAnchor), guideVariable, 0, 5);
                }
            } else if (M0 != -1 && parentWrapContent) {
                SolverVariable endVariable = linearSystem.q(endAnchor);
                linearSystem.h(guideVariable, linearSystem.q(startAnchor), 0, 5);
                linearSystem.h(endVariable, guideVariable, 0, 5);
            }
            P0 = false;
            return;
        }
        // Otherwise the first of L0, M0 and K0 that is set decides, and none set adds nothing. For
        // example, O0 at 0 and L0 at 16 ties the guide to the TOP variable with 16.
        int i = L0;
        if (i != -1) {
            SolverVariable guideVariable = linearSystem.q(N0);
            linearSystem.e(guideVariable, linearSystem.q(startAnchor), L0, 8);
            if (parentWrapContent) {
                linearSystem.h(linearSystem.q(endAnchor), guideVariable, 0, 5);
            }
        } else if (M0 != -1) {
            SolverVariable guideVariable = linearSystem.q(N0);
            SolverVariable endVariable = linearSystem.q(endAnchor);
            // M0 is measured back from the end, so M0 at 20 passes -20 relative to the end
            // variable.
            linearSystem.e(guideVariable, endVariable, -M0, 8);
            if (parentWrapContent) {
                linearSystem.h(guideVariable, linearSystem.q(startAnchor), 0, 5);
                linearSystem.h(endVariable, guideVariable, 0, 5);
            }
        } else if (K0 != -1.0f) {
            linearSystem.d(LinearSystem.s(linearSystem, linearSystem.q(N0), linearSystem.q(endAnchor), K0));
        }
    }

    public int g1() {
        return L0;
    }

    public int h1() {
        return M0;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public boolean h0() {
        return P0;
    }

    public float i1() {
        return K0;
    }

    @Override
    public boolean i0() {
        return P0;
    }

    /**
     * Stores a solved offset on N0 and sets P0, so the next addToSolver fixes the guide to it.
     */
    public void j1(int offset) {
        N0.setResolvedValue(offset);
        P0 = true;
    }

    public Guideline() {
        Q.clear();
        Q.add(N0);
        int length = P.length;
        for (int i = 0; i < length; i++) {
            P[i] = N0;
        }
    }

    /**
     * Negative input is ignored; a valid value resets the other two modes to -1, so only one mode
     * stays active.
     */
    public void setGuideBegin(int guideBegin) {
        if (guideBegin > -1) {
            K0 = -1.0f;
            L0 = guideBegin;
            M0 = -1;
        }
    }

    public void setGuideEnd(int guideEnd) {
        if (guideEnd > -1) {
            K0 = -1.0f;
            L0 = -1;
            M0 = guideEnd;
        }
    }

    public void setGuidePercent(float guidePercent) {
        if (guidePercent > -1.0f) {
            K0 = guidePercent;
            L0 = -1;
            M0 = -1;
        }
    }

    /**
     * Any value other than 1 selects I, and Q and P are rebuilt so that none of their entries
     * keeps the old anchor.
     */
    public void setOrientation(int orientation) {
        if (O0 == orientation) {
            return;
        }
        O0 = orientation;
        Q.clear();
        N0 = O0 == 1 ? H : I;
        Q.add(N0);
        int length = P.length;
        for (int i = 0; i < length; i++) {
            P[i] = N0;
        }
    }

    /**
     * src must be a Guideline or the cast throws. The three settings are copied directly,
     * bypassing the setters, while orientation goes through setOrientation; P0 is not copied.
     */
    @Override
    public void m(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.m(src, map);
        Guideline guideline = (Guideline) src;
        K0 = guideline.K0;
        L0 = guideline.L0;
        M0 = guideline.M0;
        setOrientation(guideline.O0);
    }
}
