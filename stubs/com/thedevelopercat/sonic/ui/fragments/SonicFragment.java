// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Inflates the layout (with its binding when it has one), obtains the view model, then calls initViews. */
public abstract class SonicFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment
        implements View.OnClickListener {

    private B binding;
    private VM viewModel;
    private ProgressDialog progress;

    public abstract int getLayout();

    public abstract Class<VM> getViewModelClass();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        if (binding == null) return inflater.inflate(getLayout(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
            progress = new ProgressDialog(requireContext());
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
