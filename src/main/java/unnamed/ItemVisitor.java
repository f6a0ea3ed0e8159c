/*
 * Callback with a single method that receives a ColorPickerDialogFragment.
 */
package unnamed;

public interface ItemVisitor {
   void   accept(final ColorPickerDialogFragment colorPickerDialogFragment);
}
