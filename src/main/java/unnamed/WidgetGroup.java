/*
 * Holds a group of widgets without duplicates, with an id and an orientation, and measures the
 * group by solving it. moveTo copies the widgets into another group, stamps each widget with that
 * group's id for the orientation, and records the target in moveToId. validate later repeats that
 * move against a list of groups and removes an empty group from it. getMeasuredSize returns 0 for
 * an empty group and otherwise calls measureWrapSize, which builds, solves and resets the
 * LinearSystem it is given.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.Chain;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public class WidgetGroup {

    /**
     * Shared by every group: ids are taken from it in creation order, starting at 0.
     */
    public static int nextId;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public int id = -1;
    public int orientation = 0;

    public ArrayList<Measure> measureResults = null;

    public int moveToId = -1;

    public WidgetGroup(int orientation) {
        id = nextId++;
        this.orientation = orientation;
    }

    /**
     * Returns false and leaves the list unchanged for a widget already held.
     */
    public boolean add(ConstraintWidget widget) {
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    public void setAuthoritative(boolean authoritative) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * size is read before any move, and moveTo adds to the target without clearing this list, so a
     * group that had widgets is not removed here.
     */
    public void validate(ArrayList<WidgetGroup> groups) {
        int size = this.widgets.size();
        if (this.moveToId != -1 && size > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (this.moveToId == group.id) {
                    moveTo(orientation, group);
                }
            }
        }
        if (size == 0) {
            groups.remove(this);
        }
    }

    public int getId() {
        return this.id;
    }

    public int getOrientation() {
        return orientation;
    }

    public final String orientationName() {
        return orientation == 0 ? "Horizontal" : orientation == 1
                ? "Vertical" : orientation == 2 ? "Both" : "Unknown";
    }

    /**
     * Requires a non-empty list whose first widget's parent is a ConstraintWidgetContainer. The
     * system is reset before and after, so no solved state survives the call. Chain calls are
     * added only for the given orientation and only when the container holds chains for it.
     */
    public final int measureWrapSize(LinearSystem system, ArrayList<ConstraintWidget> widgets, int orientation) {
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) widgets.get(0).getParent();
        system.reset();
        container.addToSolver(system, false);
        for (int i = 0; i < widgets.size(); i++) {
            ConstraintWidget widget = widgets.get(i);
            widget.addToSolver(system, false);
        }
        if (orientation == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, widgets, 0);
        }
        if (orientation == 1 && container.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, widgets, 1);
        }

        // A failed minimize is printed and not rethrown, so the values below are read from
        // whatever state the system is left in.
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }

        measureResults = new ArrayList<>();
        for (int i = 0; i < widgets.size(); i++) {
            ConstraintWidget widget = widgets.get(i);
            Measure m = new Measure(widget, system, orientation);
            measureResults.add(m);
        }
        int start, end;
        if (orientation == 0) {
            start = system.getObjectVariableValue(container.mLeft);
            end = system.getObjectVariableValue(container.mRight);
        } else {
            start = system.getObjectVariableValue(container.mTop);
            end = system.getObjectVariableValue(container.mBottom);
        }
        system.reset();

        // Extent along the orientation: a start of 0 and an end of 320 give 320.
        return end - start;
    }

    public int getMeasuredSize(LinearSystem system, int orientation) {
        // Guards measureWrapSize, which would fail on widgets.get(0) for an empty list.
        if (widgets.size() == 0) {
            return 0;
        }
        return measureWrapSize(system, widgets, orientation);
    }

    public void moveTo(int orientation, WidgetGroup target) {
        for (ConstraintWidget widget : widgets) {
            target.add(widget);
            int groupId = target.getId();
            if (orientation == 0) {
                widget.horizontalGroup = groupId;
            } else {
                widget.verticalGroup = groupId;
            }
        }
        moveToId = target.id;
    }

    @Override
    public String toString() {
        String distributionName = orientationName();
        String ret = distributionName + " [" + id + "] <";
        for (ConstraintWidget widget : widgets) {
            ret += " " + widget.getDebugName();
        }
        ret += " >";
        return ret;
    }

    public class Measure {

        // reads the solved values of the widget's anchors without keeping them
        public Measure(ConstraintWidget widget, LinearSystem system, int orientation) {
            new WeakReference<>(widget);
            system.getObjectVariableValue(widget.mLeft);
            system.getObjectVariableValue(widget.mTop);
            system.getObjectVariableValue(widget.mRight);
            system.getObjectVariableValue(widget.mBottom);
            system.getObjectVariableValue(widget.mBaseline);
        }
    }
}
