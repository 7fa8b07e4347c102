// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Sets the layout (with its binding when it has one), obtains the view model, then calls initViews. */
public abstract class SonicActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity
        implements View.OnClickListener {

    private B binding;
    private VM viewModel;
    private ProgressDialog progress;

    public abstract int getLayout();

    public abstract Class<VM> getViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayout());
        if (binding == null) setContentView(getLayout());
        else binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        initViews();
    }

    public void initViews() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public ProgressDialog getProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
        }
        return progress;
    }

    public void setOnClickListener(View... views) {
        for (View view : views) if (view != null) view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
