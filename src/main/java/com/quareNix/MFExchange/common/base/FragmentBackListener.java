/*
 * Finishes the hosting activity when a TitleBarFragment's left title-bar frame is clicked, so the
 * back control closes the whole screen.
 */
package com.quareNix.MFExchange.common.base;

import android.view.View;

class FragmentBackListener implements View.OnClickListener {
    final TitleBarFragment fragment;

    FragmentBackListener(TitleBarFragment s) {
        this.fragment = s;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
