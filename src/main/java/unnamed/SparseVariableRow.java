/*
 * Stores a row's variable coefficients as a linked chain threaded through three parallel arrays.
 * head starts the chain, nextIndex links slots, and size bounds every walk. tail and full decide
 * where the next new entry goes, and the arrays double when no free slot is found. New entries go
 * after the last entry with a smaller id, which keeps the chain in id order. add accumulates
 * coefficients and drops those that fall within EPSILON of zero, put overwrites, and remove
 * unlinks; each keeps the variable's usageInRowCount and row membership in step.
 */
package unnamed;

import java.util.Arrays;

public class SparseVariableRow implements ArrayRow.RowVariables {
    /**
     * Magnitudes below this are treated as zero by add, both for incoming values and for sums.
     */
    public static float EPSILON = 1e-3F;
    public int size = 0;
    /**
     * Current array length: it starts at 8 and doubles on each growth.
     */
    public int capacity = 8;
    /**
     * Cleared by remove when that variable leaves the row.
     */
    public SolverVariable lastPivot = null;
    /**
     * The variable id in each slot; remove marks freed slots with -1, which the free-slot scan
     * looks for.
     */
    public int[] variableIds = new int[capacity];
    /**
     * The next slot in chain order, with -1 ending the chain.
     */
    public int[] nextIndex = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * -1 means the row is empty.
     */
    public int head = -1;
    /**
     * The last slot used in append order; once full is set it instead points at the most recently
     * freed slot.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the array end; new entries then reuse freed slots instead of
     * appending.
     */
    public boolean full = false;

    public final ArrayRow row;
    /**
     * Maps ids back to SolverVariable objects for getVariable, clear and toString.
     */
    public final VariableCache cache;

    public SparseVariableRow(ArrayRow arrayRow, VariableCache cache) {
        this.row = arrayRow;
        this.cache = cache;
    }

    @Override
    public float getValueAt(int index) {
        int i = head;

        for (int cnt = 0; i != -1 && cnt < size; cnt++) {
            if (cnt == index) {
                return values[i];
            }
            i = nextIndex[i];
        }
        return 0;
    }

    @Override
    public void add(SolverVariable v, float value, boolean removeFromDefinition) {
        // Adding a near-zero amount changes nothing; for example, 0.0005 is ignored.
        if (value > -EPSILON && value < EPSILON) {
            return;
        }

        int i = head;

        // In an empty row the entry goes straight into slot 0, and tail moves from -1 to 0.
        if (i == -1) {
            head = 0;
            values[0] = value;
            variableIds[0] = v.id;
            nextIndex[0] = -1;
            v.usageInRowCount++;
            v.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = 0;
        int previous = -1;

        while (i != -1 && (current < size)) {
            // For an existing entry the sum is stored, and a sum within EPSILON snaps to 0 and is
            // unlinked. For example, 2.0 plus -1.9995 gives 0.0005, which becomes 0.
            if (variableIds[i] == v.id) {
                float newValue = values[i] + value;
                if (newValue > -SparseVariableRow.EPSILON && newValue < SparseVariableRow.EPSILON) {
                    newValue = 0;
                }
                values[i] = newValue;
                if (newValue == 0) {
                    if (i == head) {
                        head = nextIndex[i];
                    } else {
                        nextIndex[previous] = nextIndex[i];
                    }
                    if (removeFromDefinition) {
                        v.removeFromRow(row);
                    }
                    // While full, the slot just freed becomes tail so that the next insert can
                    // reuse it.
                    if (full) {
                        tail = i;
                    }
                    v.usageInRowCount--;
                    size--;
                }
                return;
            }
            // previous ends at the last entry with a smaller id, and the new entry is linked after
            // it.
            if (variableIds[i] < v.id) {
                previous = i;
            }

            i = nextIndex[i];
            current++;
        }

        // pick a free slot: after the last one, the last freed one, or any free one
        int tmp = tail;
        tmp++;
        int lastAvailable = tmp;
        // While full, tail is reused only if its slot was freed (-1); otherwise lastAvailable is
        // pushed to the array length to force a scan or growth.
        if (full) {
            lastAvailable = tail;
            if (variableIds[tail] != -1) {
                lastAvailable = variableIds.length;
            }
        }
        boolean needExpand = lastAvailable >= variableIds.length;
        // The linear scan for a -1 slot runs only while some slot must be unused, because size is
        // below the length.
        if (needExpand && size < variableIds.length) {
            for (int ix = 0; ix < variableIds.length; ix++) {
                if (variableIds[ix] == -1) {
                    lastAvailable = ix;
                    break;
                }
            }
        }
        int availableSlot = lastAvailable;
        // Growth appends at the old length; for example, at capacity 8 the new slot is 8, capacity
        // becomes 16, and tail is set to 7 and then advanced to 8.
        if (availableSlot >= variableIds.length) {
            availableSlot = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableSlot - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);

        }

        variableIds[availableSlot] = v.id;
        values[availableSlot] = value;
        // The new slot is spliced after previous, or becomes head when no smaller id exists.
        if (previous != -1) {
            nextIndex[availableSlot] = nextIndex[previous];
            nextIndex[previous] = availableSlot;
        } else {
            nextIndex[availableSlot] = head;
            head = availableSlot;
        }
        v.usageInRowCount++;
        v.addToRow(row);
        size++;
        // tail advances only in append mode; reaching the array end switches to full and clamps
        // tail to the last index.
        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }

    }

    @Override
    public final float valueOf(SolverVariable variable) {
        int i = head;
        for (int cnt = 0; i != -1 && cnt < size; i = nextIndex[i], cnt++) {
            if (variableIds[i] == variable.id) {
                return values[i];
            }
        }
        return 0;
    }

    @Override
    public final void clear() {
        int i = head;
        for (int cnt = 0; i != -1 && cnt < size; i = nextIndex[i], cnt++) {
            SolverVariable v = cache.variables[variableIds[i]];
            if (v != null) v.removeFromRow(row);
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    @Override
    public boolean contains(SolverVariable v) {
        if (head == -1) return false;
        int i = head;
        for (int cnt = 0; i != -1 && cnt < size; cnt++) {
            if (variableIds[i] == v.id) {
                return true;
            }
            i = nextIndex[i];
        }


        return false;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public float substitute(ArrayRow row, boolean removeFromDefinition) {
        float value = valueOf(row.variable);
        remove(row.variable, removeFromDefinition);
        RowVariables variables = row.variables;
        int count = variables.getCount();
        for (int i = 0; i < count; i++) {
            SolverVariable temp = variables.getVariable(i);
            add(temp, variables.valueOf(temp) * value, removeFromDefinition);
        }

        return value;
    }

    @Override
    public final void put(SolverVariable variable, float value) {

        // A zero value removes the variable instead of storing it.
        if (value == 0) {
            remove(variable, true);
            return;
        }

        int i = head;

        if (i == -1) {
            head = 0;
            values[0] = value;
            variableIds[0] = variable.id;
            nextIndex[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = 0;
        int previous = -1;

        while (i != -1 && (current < size)) {
            // An existing entry is overwritten in place, with no change to membership or counts.
            if (variableIds[i] == variable.id) {

                values[i] = value;
                return;
            }
            if (variableIds[i] < variable.id) {
                previous = i;
            }

            i = nextIndex[i];
            current++;
        }

        // pick a free slot: after the last one, the last freed one, or any free one
        int tmp = tail;
        tmp++;
        int lastAvailable = tmp;
        if (full) {
            lastAvailable = tail;
            if (variableIds[tail] != -1) {
                lastAvailable = variableIds.length;
            }
        }
        boolean needExpand = lastAvailable >= variableIds.length;
        if (needExpand && size < variableIds.length) {
            for (int ix = 0; ix < variableIds.length; ix++) {
                if (variableIds[ix] == -1) {
                    lastAvailable = ix;
                    break;
                }
            }
        }
        int availableSlot = lastAvailable;
        if (availableSlot >= variableIds.length) {
            availableSlot = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableSlot - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndex = Arrays.copyOf(nextIndex, capacity);

        }

        variableIds[availableSlot] = variable.id;
        values[availableSlot] = value;
        if (previous != -1) {
            nextIndex[availableSlot] = nextIndex[previous];
            nextIndex[previous] = availableSlot;
        } else {
            nextIndex[availableSlot] = head;
            head = availableSlot;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }

        // Unlike add, put also sets full once size reaches the array length.
        if (size >= variableIds.length) {
            full = true;
        }

        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }

    }

    @Override
    public final float remove(SolverVariable v, boolean removeFromDefinition) {
        // The return value is the removed coefficient, or 0 when the variable is absent; the freed
        // slot is marked -1 for reuse.
        if (lastPivot == v) {
            lastPivot = null;
        }
        if (head == -1) {
            return 0;
        }
        int current = 0;
        int previous = -1;
        int i = head;
        while (i != -1 && current < size) {
            if (variableIds[i] == v.id) {
                if (i == head) {
                    head = nextIndex[i];
                } else {
                    nextIndex[previous] = nextIndex[i];
                }
                if (removeFromDefinition) {
                    v.removeFromRow(row);
                }
                v.usageInRowCount--;
                size--;
                variableIds[i] = -1;
                if (full) {
                    tail = i;
                }
                return values[i];
            }
            // previous is updated at every step because unlinking needs the entry just before the
            // match.
            previous = i;
            i = nextIndex[i];
            current++;
        }


        return 0;
    }


    @Override
    public SolverVariable getVariable(int index) {
        int current = head;
        int cnt = 0;
        while (current != -1 && cnt < size) {
            if (cnt == index) {
                return cache.variables[variableIds[current]];
            }
            current = nextIndex[current];
            cnt++;
        }
        return null;
    }

    @Override
    public void divideByAmount(float value) {
        // Divides every coefficient in place; for example, 4 and -2 divided by 2 give 2 and -1.
        int i = head;
        for (int cnt = 0; i != -1 && cnt < size; i = nextIndex[i], cnt++) {
            values[i] = values[i] / value;
        }
    }

    @Override
    public void negate() {
        for (int i = head, cnt = 0; i != -1 && cnt < size; i = nextIndex[i], cnt++) {
            values[i] = values[i] * -1;
        }
    }

    @Override
    public String toString() {
        String msg = "";
        for (int i = head, cnt = 0; i != -1 && cnt < size; i = nextIndex[i], cnt++) {
            msg += " -> ";
            msg += values[i] + " : ";
            msg += cache.variables[variableIds[i]];
        }
        return msg;
    }
}
