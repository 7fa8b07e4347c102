/*
 * Concrete binding for the product list item. It maps six child ids to slots, takes the root card
 * from slot 0 and passes all seven views up, then runs a dirty-flag cycle that writes nothing to
 * the views.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemProductListProductBindingImpl extends ItemProductListProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots run 1 to 6 in the order below, with slot 0 left for the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(co.renretor.renretor.R.id.gradientBottom, 2);
    sViewsWithIds.put(co.renretor.renretor.R.id.spacer, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
    sViewsWithIds.put(R.id.priceTextView, 5);
    sViewsWithIds.put(co.renretor.renretor.R.id.guideline, 6);
  }

  /**
   * Seven slots: the root plus six ids.
   */
  public ItemProductListProductBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemProductListProductBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, guideline is the
    // third view argument but comes from slot 6.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Space) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root card's tag after mapping; setRootTag then ties the binding to root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then schedules a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only while a pass is pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any id is accepted and its value dropped.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No fields are observed, so no change is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Just clears the dirty bits.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
