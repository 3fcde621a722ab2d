/*
 * Glide listener for images loaded from an Integer model on the first investment page. Both
 * callbacks return false, which under Glide's RequestListener contract means the event is not
 * consumed. Glide therefore still applies the result or the failure to the target itself.
 */
package com.quareNix.MFExchange.userinfo.activity.invest;

class MyInvestImageLoadListener implements com.bumptech.glide.request.RequestListener<Integer, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final MyInvestFirstActivity activity;

    MyInvestImageLoadListener(MyInvestFirstActivity a) {
        activity = a;
    }

    @Override
    public boolean onException(Exception e, Integer model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target,
                               boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, Integer model,
                                   com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
