/*
 * Fixes the order in which fragment subclasses build their screens: data first, then the view,
 * then listeners.
 */
package com.quareNix.MFExchange.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lzflibrarys.ui.BaseFragment;

public abstract class ContentFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base class is discarded; only the one from createView is shown.
        super.onCreateView(inflater, container, savedInstanceState);
        initData();
        View fragementView = createView(inflater, container, savedInstanceState);
        // Listeners are attached only after createView returns, so the views they bind to already
        // exist.
        initListener();
        return fragementView;
    }

    public abstract void initData();

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initListener();

}
