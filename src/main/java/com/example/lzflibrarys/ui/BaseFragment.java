/*
 * Base for fragments: on view creation it records the host BaseActivity, a tag taken from the
 * class name and the fragment manager; on destroy it cancels network requests made for this
 * fragment.
 */
package com.example.lzflibrarys.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lzflibrarys.net.netframe.NetFrameFactory;

public abstract class BaseFragment extends Fragment {

    public BaseActivity mActivity;
    public String fragment_tag;
    public FragmentTransaction mTransaction;
    public FragmentManager mManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the host is not a BaseActivity; subclasses that override
        // this method must call super for these fields to be set.
        mActivity = (BaseActivity) getActivity();
        fragment_tag = getClass().getSimpleName();
        mManager = getFragmentManager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetFrameFactory.getNetManger().cancelNet(this);
    }
}
