package com.c2c.digital.c2ctravel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.c2c.digital.c2ctravel.databinding.FragmentBaseToolbarBinding;

/**
 * Fragment (a main tab with its own toolbar) whose view, from onCreateFragmentView, is placed in
 * the content_layout_container of fragment_base_toolbar.
 */
public abstract class BaseToolbarFragment extends Fragment {

    /**
     * Creates the fragment's own view.
     *
     * @param inflater           the inflater
     * @param container          the container the view goes in
     * @param savedInstanceState the saved state, or null
     * @return the fragment's view
     */
    protected abstract View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBaseToolbarBinding binding = FragmentBaseToolbarBinding.inflate(inflater, container, false);
        View content = onCreateFragmentView(inflater, binding.contentLayoutContainer, savedInstanceState);
        binding.contentLayoutContainer.addView(content);
        return binding.getRoot();
    }
}
