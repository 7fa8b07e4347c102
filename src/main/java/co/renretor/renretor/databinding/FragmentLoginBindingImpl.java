/*
 * Connects the login layout's views to the fields of FragmentLoginBinding and records whether a
 * rebind is pending. The constructor maps the inflated tree into a seven-slot array. It hands
 * slots 1 to 6 to the superclass and keeps slot 0, the root LinearLayout, for itself. mDirtyFlags
 * is the shared state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view. setVariable accepts only variable id 2
 * and routes that value to setViewModel.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.renretor.renretor.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // six ids take slots 1 through 6, and mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.facebook, 3);
        sViewsWithIds.put(R.id.forgotPassword, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicEditText) bindings[2]
            , (com.thedevelopercat.sonic.ui.viewgroups.SonicLinearLayout) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[4]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicEditText) bindings[6]
            );
        // Slot 0 is the root layout, which has no entry in sViewsWithIds. Its tag is cleared so
        // only the binding itself is recorded on the root by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit 0x2, so hasPendingBindings reports true and a first binding pass is
        // requested before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a concurrent executeBindings from clearing the flags halfway through this
        // update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, and a null value with that id is stored as a null view model. Any
        // other id returns false, telling the caller this binding has no such variable.
        if (2 == variableId) {
            setViewModel((co.renretor.renretor.viewModels.login.LoginSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.renretor.renretor.viewModels.login.LoginSignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass here. Afterwards hasPendingBindings returns
            // false until invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
}
