/*
 * Concrete binding for the measurement item layout. It maps each view that has an id to a fixed
 * slot, passes the typed views up to the abstract binding and tracks whether a rebind is pending.
 * Nothing here reads a variable or observes a field, so the dirty-flag cycle only records that a
 * pass was requested and then clears it.
 */
package co.renretor.renretor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.renretor.renretor.R;

public class ItemMacroPlanSurveyMeasurementBindingImpl extends ItemMacroPlanSurveyMeasurementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTextLeftContainer, 1);
    sViewsWithIds.put(R.id.editTextLeft, 2);
    sViewsWithIds.put(R.id.editTextLeftTitleTextView, 3);
    sViewsWithIds.put(R.id.editTextRightContainer, 4);
    sViewsWithIds.put(R.id.editTextRight, 5);
    sViewsWithIds.put(R.id.editTextRightTitleTextView, 6);
    sViewsWithIds.put(R.id.unitButtonLeftCardView, 7);
    sViewsWithIds.put(R.id.unitButtonLeftTextView, 8);
    sViewsWithIds.put(R.id.editTextLeftGroup, 9);
    sViewsWithIds.put(R.id.editTextRightGroup, 10);
    sViewsWithIds.put(R.id.unitButtonRightCardView, 11);
    sViewsWithIds.put(R.id.unitButtonRightTextView, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Thirteen slots: the root in slot 0 plus the twelve ids registered above in slots 1 to 12.
   */
  public ItemMacroPlanSurveyMeasurementBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  /**
   * The casts pick slots by number, not by argument order; for example, editTextLeft is the first
   * view argument but comes from slot 2.
   */
  private ItemMacroPlanSurveyMeasurementBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (co.renretor.renretor.customview.editText.BaseEditText) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (co.renretor.renretor.customview.editText.BaseEditText) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The root ConstraintLayout has no entry in sViewsWithIds, so it is read from slot 0 into this
    // private field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then links this binding to root, so a later
    // bind on the same view can reuse it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass before the constructor returns.
    invalidateAll();
  }

  /**
   * Under the lock, sets only the single dirty bit (1), replacing the all-ones start value, then
   * asks the base class to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, that is, after invalidateAll and before executeBindings runs.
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
   * Returns true for every id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Reports no change for any field, since none is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty bits under the lock; no view is written, so a pass leaves the views as
   * the layout set them.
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
