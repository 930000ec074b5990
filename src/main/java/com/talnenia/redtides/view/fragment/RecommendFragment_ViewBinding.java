/*
 * Binds the single RecyclerView field of RecommendFragment from an inflated view and clears it in
 * unbind. With no click handlers, there are no listeners to detach, and a second unbind throws
 * IllegalStateException.
 */
package com.talnenia.redtides.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.rcvRecommend = Utils.findRequiredViewAsType(source, R.id.rcvRecommend, "field 'rcvRecommend'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvRecommend = null;
    }
}
