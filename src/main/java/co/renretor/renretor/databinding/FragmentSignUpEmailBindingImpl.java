/*
 * Binds a layout that holds name, email and password fields, plus back, sign-up, terms, facebook
 * and login views. A static table gives each of the nine views a slot in the array that
 * mapBindings fills from the inflated tree, and slot 0 holds the root ConstraintLayout. The
 * constructor casts those slots to typed views and hands them to the superclass. A single
 * mDirtyFlags word, guarded by the instance lock, records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, while executeBindings only clears it, because no
 * expression writes to any view.
 */
package co.renretor.renretor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentSignUpEmailBindingImpl extends FragmentSignUpEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.renretor.renretor.R.id.back, 1);
        sViewsWithIds.put(co.renretor.renretor.R.id.sonicImageView, 2);
        sViewsWithIds.put(co.renretor.renretor.R.id.name, 3);
        sViewsWithIds.put(co.renretor.renretor.R.id.email, 4);
        sViewsWithIds.put(co.renretor.renretor.R.id.password, 5);
        sViewsWithIds.put(co.renretor.renretor.R.id.signUp, 6);
        sViewsWithIds.put(co.renretor.renretor.R.id.termsPrivacy, 7);
        sViewsWithIds.put(co.renretor.renretor.R.id.facebook, 8);
        sViewsWithIds.put(co.renretor.renretor.R.id.login, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignUpEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus the nine ids above, so it must exceed the
        // highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must follow the superclass constructor's
        // parameters rather than slot order: slot 1 comes first, then slot 4, then 8. The 0 is the
        // count of observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[1]
            , (com.thedevelopercat.sonic.ui.widgets.SonicEditText) bindings[4]
            , (com.thedevelopercat.sonic.ui.viewgroups.SonicLinearLayout) bindings[8]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[9]
            , (com.thedevelopercat.sonic.ui.widgets.SonicEditText) bindings[3]
            , (com.thedevelopercat.sonic.ui.widgets.SonicEditText) bindings[5]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[6]
            , (com.thedevelopercat.sonic.ui.widgets.SonicImageView) bindings[2]
            , (com.thedevelopercat.sonic.ui.widgets.SonicTextView) bindings[7]
            );
        // The root has no id in the table, so it is kept here from slot 0. Clearing its tag and
        // then calling setRootTag leaves the root tagged with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts as all ones and this call
        // leaves it at 0x2 with a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // 2 is the generated id of the viewModel variable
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
        // Only the field changes: no dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole binding pass; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
