/*
 * Binds rcvMyTeams and the two create-team layouts of MyTeamsFragment from an inflated view, and
 * forwards debounced clicks on btnCreateTeam1 and btnCreateTeam2 to onClickBuildTeam1 and
 * onClickBuildTeam2. unbind nulls those fields and detaches both listeners, and a second unbind
 * throws IllegalStateException.
 */
package com.talnenia.redtides.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

public class MyTeamsFragment_ViewBinding implements Unbinder {
    private MyTeamsFragment target;

    /**
     * view7f090030 and view7f090031 hold the two clickable views so unbind can remove their
     * listeners without a new lookup.
     */
    private View view7f090030;
    private View view7f090031;

    @UiThread
    public MyTeamsFragment_ViewBinding(final MyTeamsFragment target, View source) {
        this.target = target;

        View view;
        target.rcvMyTeams = Utils.findRequiredViewAsType(source, R.id.rcvMyTeams, "field 'rcvMyTeams'", RecyclerView.class);
        // Looked up once as a plain View because it feeds both the field cast and the click
        // listener. A missing id throws with a message naming both.
        view = Utils.findRequiredView(source, R.id.btnCreateTeam1, "field 'btnCreateTeam1' and method 'onClickBuildTeam1'");
        target.btnCreateTeam1 = Utils.castView(view, R.id.btnCreateTeam1, "field 'btnCreateTeam1'", LinearLayout.class);
        view7f090030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBuildTeam1();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCreateTeam2, "field 'btnCreateTeam2' and method 'onClickBuildTeam2'");
        target.btnCreateTeam2 = Utils.castView(view, R.id.btnCreateTeam2, "field 'btnCreateTeam2'", LinearLayout.class);
        view7f090031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBuildTeam2();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTeamsFragment target = this.target;
        // Clearing target first makes any later unbind call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvMyTeams = null;
        target.btnCreateTeam1 = null;
        target.btnCreateTeam2 = null;

        // Removing each listener stops the anonymous classes, which capture the fragment, from
        // being reachable through the old views.
        view7f090030.setOnClickListener(null);
        view7f090030 = null;
        view7f090031.setOnClickListener(null);
        view7f090031 = null;
    }
}
