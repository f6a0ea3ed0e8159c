/*
 * Draws dividers and adds spacing for a RecyclerView whose holders are DelegateViewHolder
 * instances carrying a model. getItemOffsets reserves 8dp after ImageUiModel items: on the right
 * in horizontal linear lists, and below in vertical ones. onDraw visits the attached children in
 * index order and uses getChildWithHolder to compare each child's model with the next child's.
 * When both belong to the same kind, drawDivider puts the theme's listDivider under the first;
 * DateHeaderItem rows always get one. isHorizontalLinear lets the offset logic skip layout
 * managers that are not linear.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once from the theme's android:listDivider attribute. The !! makes construction fail
     * if the theme defines none, and the typed array is recycled right after it is read.
     */
    private val divider: Drawable = context.obtainStyledAttributes(intArrayOf(
            android.R.attr.listDivider
            )).let {
        val divDrawable = it.getDrawable(0)!!
        it.recycle()
        return@let divDrawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewHolder = parent.findContainingViewHolder(view)
                as DelegateViewHolder<*, *>

        val itemCount = parent.adapter?.itemCount ?: 0
        val childCount = parent.childCount
        // Falls back to the child count when the adapter is absent or empty. For example, no
        // adapter with 5 attached children gives 5, so positions 0 to 4 still get spacing.
        val maxItemCount = if (itemCount > 0) itemCount else if (childCount > 0) childCount else 0
        val position = viewHolder.adapterPosition
        // positions outside the known item range get no offsets
        if (position >= maxItemCount) {
            outRect.right = 0
            outRect.bottom = 0
            return
        }

        // Only ImageUiModel rows get spacing. Since super has already zeroed outRect, every other
        // model, and any layout manager that is not a LinearLayoutManager, ends with no offset.
        when (viewHolder.model) {
            is ImageUiModel -> run {
                when (isHorizontalLinear(parent)) {
                    true -> outRect.right = UnitConverter.dpToPx(8)
                    false -> outRect.bottom = UnitConverter.dpToPx(8)
                    null -> {/* Do Nothing */}
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // cache
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val (view, viewHolder) = getChildWithHolder(i, parent)

            view ?: continue
            // A null holder matches no branch, so children without a DelegateViewHolder get no
            // divider.
            when (viewHolder?.model) {
                is DateHeaderItem -> drawDivider(parent, view, c)
                is LessonItemWithDetails<*>,
                is LessonHeaderItem<*> -> run {
                    // Details rows and headers count as one group, so a divider goes between any
                    // mix of the two. For the last attached child, i + 1 has no view and nothing
                    // is drawn.
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is LessonItemWithDetails<*>
                            || nextViewHolder?.model is LessonHeaderItem<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is LessonItem<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is LessonItem<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is SelectableUiModel<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is SelectableUiModel<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is HomeworkUiModel<*>-> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is HomeworkUiModel<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is TableRowItem<*>-> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is TableRowItem<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is ListItemWithExtra<*>-> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is ListItemWithExtra<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is ListItemWithIconUiModel<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is ListItemWithIconUiModel<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is ExamGroupItem<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is ExamGroupItem<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is TwoLineItem<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is TwoLineItem<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is ExamGroupItem<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is ExamGroupItem<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is ListItemWithIconUiModel<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is ListItemWithIconUiModel<*>) {
                        drawDivider(parent, view, c)
                    }
                }
                is TeacherUiModel<*> -> {
                    val nextViewHolder = getChildWithHolder(i + 1, parent).second
                    if (nextViewHolder?.model is TeacherUiModel<*>) {
                        drawDivider(parent, view, c)
                    }
                }
            }
        }
    }

    /**
     * Spans the parent's width inside its padding and the optional dp insets, starting just below
     * the child's bottom margin. For example, width 1080, padding 16 on each side, child bottom
     * 400, margin 0 and drawable height 2 give bounds 16, 400, 1064, 402.
     */
    fun drawDivider(parent: RecyclerView, child: View, canvas: Canvas, leftInsetDp: Int = 0, rightInsetDp: Int = 0) {
        val childLayoutParams = child.layoutParams as RecyclerView.LayoutParams
        val left = parent.paddingLeft + UnitConverter.dpToPx(leftInsetDp)
        val right = parent.width - parent.paddingRight - UnitConverter.dpToPx(rightInsetDp)
        val top = child.bottom + childLayoutParams.bottomMargin
        val bottom = top + divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }

    /**
     * Returns (null, null) when the index has no attached child, as for i + 1 past the last one.
     * Returns (child, null) when the child's holder is not a DelegateViewHolder.
     */
    fun getChildWithHolder(i: Int, view: RecyclerView): Pair<View?, DelegateViewHolder<*, *>?> {
        val child = view.getChildAt(i)
                ?: return null to null
        val childHolder = view.findContainingViewHolder(child)
                as? DelegateViewHolder<*, *>
                ?: return child to null
        return child to childHolder
    }

    /**
     * Null marks a layout manager that is not a LinearLayoutManager, so callers can tell "not
     * linear" apart from vertical. GridLayoutManager, as a subclass, still gets true or false.
     */
    fun isHorizontalLinear(view: RecyclerView): Boolean? {
        val lm = view.layoutManager
        return if (lm is LinearLayoutManager) {
            lm.orientation == LinearLayoutManager.HORIZONTAL
        }
        else null
    }
}
