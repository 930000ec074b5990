/*
 * Binds BuildTeamActivity's two tab buttons on top of the base binding: super first binds the back
 * button and title, then each tab button is stored in the activity and given a debounced listener
 * that calls its handler. unbind clears these buttons and listeners before handing off to the base
 * unbind.
 */
package com.talnenia.redtides.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

public class BuildTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Separate from the parent's private target, so each level checks and clears its own reference.
   */
  private BuildTeamActivity target;

  private View view2131296318;

  private View view2131296323;

  @UiThread
  public BuildTeamActivity_ViewBinding(BuildTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildTeamActivity_ViewBinding(final BuildTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnMyTeams, "field 'btnMyTeams' and method 'onClickMyTeams'");
    target.btnMyTeams = Utils.castView(view, R.id.btnMyTeams, "field 'btnMyTeams'", Button.class);
    // Held so unbind can detach this button's listener; the next field does the same for the
    // recommend button.
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecommend, "field 'btnRecommend' and method 'onClickRecommend'");
    target.btnRecommend = Utils.castView(view, R.id.btnRecommend, "field 'btnRecommend'", Button.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecommend();
      }
    });
  }

  @Override
  public void unbind() {
    BuildTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMyTeams = null;
    target.btnRecommend = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;

    // Runs last, after this class's views are cleared; the base unbind then clears the back button
    // and title.
    super.unbind();
  }
}
