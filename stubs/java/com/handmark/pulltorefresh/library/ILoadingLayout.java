/*
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh.library), which no registry
 * serves: a small working replacement with only the members the app calls.
 */
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

/**
 * The loading row shown at the start or end of the list while it refreshes.
 */
public interface ILoadingLayout {

    /** Kept: the text for the pull stage. */
    void setPullLabel(CharSequence pullLabel);

    /** The text shown while refreshing. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Kept: the text for the release stage. */
    void setReleaseLabel(CharSequence releaseLabel);

    /** The image beside the text; null shows none. */
    void setLoadingDrawable(Drawable drawable);

    /** The colour of the text. */
    void setLoadingColor(int color);

    /** The colour of the progress wheel. */
    void setProgressColor(int color);

    /** Hides the text, leaving the progress wheel and image. */
    void setStubLinearGone();
}
