/*
 * Renders LessonHeaderItem rows as view type 24: a color strip plus one line of lesson text. bind
 * resolves four helpers from the application through SubjectEntryPoint and attaches click and
 * long-click listeners for whichever callbacks are set. bindItem then composes the text from the
 * time range, optional lesson number, name and type, and paints the strip in the theme's default
 * color. release drops the callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectHideDelegate<T> implements ItemDelegate<ItemSubjectHideBinding, LessonHeaderItem<T>>
{
   /**
    * Invoked with the row's current item on a click; null means no click listener is installed.
    */
   @Nullable
   public Function1<? super LessonHeaderItem<T>, Unit> clickAction;
   /**
    * Same as clickAction but for long clicks; null means no long-click listener.
    */
   @Nullable
   public Function1<? super LessonHeaderItem<T>, Unit> longClickAction;

   /**
    * These four fields start null and are filled by bind; each bind replaces them for the whole
    * delegate.
    */
   public ThemeHelper themeHelper;
   public DrawableHelper drawableHelper;
   public TimeFormatter timeFormatterHelper;
   public StringFormatter stringFormatter;

   public SubjectHideDelegate(@Nullable Function1<? super LessonHeaderItem<T>, Unit> clickAction,
                              @Nullable Function1<? super LessonHeaderItem<T>, Unit> longClickAction)
   {
      this.clickAction = clickAction;
      this.longClickAction = longClickAction;
   }

   @Override
   public int getViewType()
   {
      return 24;
   }

   @Override
   public void release()
   {
      // Only later bind calls are affected; listeners already attached keep their own references
      // to the callbacks.
      this.clickAction = null;
      this.longClickAction = null;
   }

   @Override
   public void bind(@NonNull final ItemSubjectHideBinding binding,
                    @NonNull final DelegateViewHolder<ItemSubjectHideBinding, LessonHeaderItem<T>> holder)
   {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(holder, "holder");

      final ViewGroup root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // All four helpers are resolved here from the view's context. bindItem needs every one of
      // them and throws if bind has not run first.
      final Object entryPoint = EntryPointAccessors.fromApplication(root.getContext(), SubjectEntryPoint.class);
      Intrinsics.checkNotNullExpressionValue(entryPoint, "EntryPointAccessors.from\u2026temContainer::class.java)");
      final SubjectEntryPoint entryPointContainer = (SubjectEntryPoint) entryPoint;
      themeHelper = entryPointContainer.getThemeHelper();
      drawableHelper = entryPointContainer.getDrawableHelper();
      timeFormatterHelper = entryPointContainer.getTimeFormatterHelper();
      stringFormatter = entryPointContainer.getStringFormatter();
      // With a null callback, the view's existing click handling is left untouched rather than
      // cleared.
      if (clickAction != null)
      {
         // A new listener object is created on each bind, and setOnClickListener replaces any
         // earlier one on the root.
         binding.getRoot().setOnClickListener(new SubjectClickListener(clickAction, binding, holder));
      }
      if (longClickAction != null)
      {
         binding.getRoot().setOnLongClickListener(new SubjectLongClickListener(longClickAction,
                                                                         binding,
                                                                         holder));
      }
   }

   @Override
   public void bindItem(@NonNull final ItemSubjectHideBinding binding,
                        @NonNull final LessonHeaderItem<T> data)
   {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(data, "data");

      final ThemeHelper themeHelper = this.themeHelper;
      if (themeHelper == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("themeHelper");
         throw null;
      } else
      {
         final ViewGroup root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         final Context context = root.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
         // The strip uses the theme's default color for every row, not a per-item color.
         final int color = themeHelper.getDefaultColor(context);
         // Worked example: number 2 gives " (2)". For a null number the concatenation yields "
         // (null)", which the checks below replace first with null and then with the empty string.
         String numberSuffix = " (" + data.getNumber() + ")";
         if (!(data.getNumber() != null))
         {
            numberSuffix = null;
         }
         if (numberSuffix == null)
         {
            numberSuffix = "";
         }
         final StringBuilder builder = new StringBuilder();
         final TimeFormatter timeFormatterHelper = this.timeFormatterHelper;
         if (timeFormatterHelper == null)
         {
            Intrinsics.throwUninitializedPropertyAccessException("timeFormatterHelper");
            throw null;
         } else
         {
            // The result is the formatted range followed by the suffix, for example the range text
            // plus " (2)".
            final String timeNum = builder
                  .append(timeFormatterHelper.formatTimeRange(data.getStart(), data.getEnd()))
                  .append(numberSuffix).toString();
            StringFormatter formatter = this.stringFormatter;
            if (formatter == null)
            {
               Intrinsics.throwUninitializedPropertyAccessException("stringFormatter");
               throw null;
            } else
            {
               // type may be null; LessonHeaderItem instances built by ScheduleItemMapper pass
               // null when the record has no type.
               final String nameType = formatter.combine(data.getName(), data.getType());
               // The field is reread and null-checked before each of the three formatter calls.
               formatter = this.stringFormatter;
               if (formatter == null)
               {
                  Intrinsics.throwUninitializedPropertyAccessException("stringFormatter");
                  throw null;
               } else
               {
                  // The time part and the name-and-type part are joined first, then the joined
                  // text goes through format.
                  final String subjectDetails = formatter.concat(timeNum, nameType);
                  formatter = this.stringFormatter;
                  if (formatter == null)
                  {
                     Intrinsics.throwUninitializedPropertyAccessException("stringFormatter");
                     throw null;
                  } else
                  {
                     final String subjectText = formatter.format(subjectDetails);
                     final View viewColor = binding.viewColor;
                     Intrinsics.checkNotNullExpressionValue(viewColor, "binding.viewColor");
                     final DrawableHelper drawableHelper = this.drawableHelper;
                     if (drawableHelper == null)
                     {
                        Intrinsics.throwUninitializedPropertyAccessException("drawableHelper");
                        throw null;
                     } else
                     {
                        // A new drawable is created on every bindItem call.
                        viewColor.setBackground(drawableHelper.createColorDrawable(color, 1.5F));
                        final TextView tvSubject = binding.tvSubject;
                        Intrinsics.checkNotNullExpressionValue(tvSubject, "binding.tvSubject");
                        tvSubject.setText(subjectText);
                     }
                  }
               }
            }
         }
      }
   }

   @NonNull
   @Override
   public ItemSubjectHideBinding inflateBinding(@NonNull final LayoutInflater inflater,
                                                final ViewGroup parent,
                                                final boolean attachToParent)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      final ItemSubjectHideBinding inflate = ItemSubjectHideBinding.inflate(inflater, parent, attachToParent);
      Intrinsics.checkNotNullExpressionValue(inflate, "ItemSubjectHideBinding.i\u2026, parent, attachToParent)");
      return inflate;
   }

   /**
    * Lists the four helpers that bind pulls from the Hilt application container. Adding a helper
    * means adding a getter here and a field filled in bind.
    */
   public interface SubjectEntryPoint
   {
      ThemeHelper getThemeHelper();

      DrawableHelper getDrawableHelper();

      TimeFormatter getTimeFormatterHelper();

      StringFormatter getStringFormatter();
   }
}
