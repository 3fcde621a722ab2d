package com.quareNix.MFExchange.product.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

    class LoanImageTapListener implements PhotoViewAttacher.OnViewTapListener {

        final LoanImageAdapter adapter;

        LoanImageTapListener(LoanImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            // A single tap closes the preview this adapter's pages are shown in. If it is not
            // showing, nothing happens.
            if(adapter.popup!=null&&adapter.popup.isShowing())
                adapter.popup.dismiss();
        }
    }
