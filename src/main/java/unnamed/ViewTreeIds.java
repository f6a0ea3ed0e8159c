/*
 * Holds one integer id constant for the view tree's view-model store owner.
 */
package unnamed;

@SuppressWarnings("all")
public final class ViewTreeIds {
  public static final int view_tree_view_model_store_owner = 2131231350;
}
