/*
 * Renders SubHeaderItem rows, reporting view type 8. inflateBinding creates the row binding.
 * bindData obtains a SubHeaderEntryPoint through y71.a from the row's context and stores its
 * ThemeHelper in a field. bindItem reads that field to color the text and then shows the item's
 * title, so it depends on bindData having run on this delegate first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SubHeaderDelegate implements ItemDelegate<ItemDialogSubHeaderBinding, SubHeaderItem>
{
   /**
    * One field for the whole delegate, overwritten by every bindData call.
    */
   public ThemeHelper themeHelper;

   @Override
   public int getViewType()
   {
      return 8;
   }

   /**
    * Nothing is held that needs clearing; themeHelper stays set.
    */
   @Override
   public void release()
   {}

   @Override
   public void bindData(@NonNull final ItemDialogSubHeaderBinding binding,
                        @NonNull final DelegateViewHolder<ItemDialogSubHeaderBinding, SubHeaderItem> holder)
   {
      ud1.e(binding, "binding");
      ud1.e(holder, "holder");

      final TextView root = binding.a();
      ud1.d(root, "binding.root");
      final Object entryPoint = y71.a(root.getContext(), SubHeaderEntryPoint.class);
      ud1.d(entryPoint, "EntryPointAccessors.from\u2026temContainer::class.java)");
      themeHelper = ((SubHeaderEntryPoint) entryPoint).getThemeHelper();
   }

   @Override
   public void bindItem(@NonNull final ItemDialogSubHeaderBinding binding, @NonNull final SubHeaderItem data)
   {
      ud1.e(binding, "binding");
      ud1.e(data, "data");

      final TextView textView = binding.a();
      final ThemeHelper themeHelper = this.themeHelper;
      // When bindData has not run, the field is null and this branch calls ud1.q and then throw
      // null, so no row is drawn.
      if (themeHelper == null)
      {
         ud1.q("themeHelper");
         throw null;
      } else
      {
         final TextView root = binding.a();
         ud1.d(root, "binding.root");
         final Context context = root.getContext();
         ud1.d(context, "binding.root.context");
         textView.setTextColor(themeHelper.getColor(context));
         // textView, root and root2 all come from binding.a(), so the color and the title land on
         // the same TextView.
         final TextView root2 = binding.a();
         ud1.d(root2, "binding.root");
         root2.setText(data.getTitle());
      }
   }

   @NonNull
   @Override
   public ItemDialogSubHeaderBinding inflateBinding(@NonNull final LayoutInflater inflater,
                                                    final ViewGroup parent,
                                                    final boolean attachToParent)
   {
      ud1.e(inflater, "inflater");
      final ItemDialogSubHeaderBinding inflate = ItemDialogSubHeaderBinding.inflate(inflater, parent, attachToParent);
      ud1.d(inflate, "ItemDialogSubHeaderBindi\u2026, parent, attachToParent)");
      return inflate;
   }

   public interface SubHeaderEntryPoint
   {
      ThemeHelper getThemeHelper();
   }
}
