/*
 * Wires StartGuideActivity's annotated fields and click handlers to views in a layout, and undoes
 * that wiring on unbind. The constructor looks up each view by id, fails if it is missing or of
 * the wrong type, and stores it in the activity's field. For the six clickable views it also
 * attaches a debouncing listener that calls the matching activity method, and keeps the view in a
 * private field. unbind clears both sides and may run only once; a second call throws.
 */
package com.talnenia.redtides.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

public class StartGuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a repeated call.
   */
  private StartGuideActivity target;

  /**
   * This field and the five below hold the clickable views, so unbind can detach their listeners
   * without looking the views up again.
   */
  private View view7f090048;

  private View view7f090167;

  private View view7f090168;

  private View view7f090169;

  private View view7f09016a;

  private View view7f09016b;

  @UiThread
  public StartGuideActivity_ViewBinding(StartGuideActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartGuideActivity_ViewBinding(final StartGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.txtTitleButton1 = Utils.findRequiredViewAsType(source, R.id.txtTitleButton1, "field 'txtTitleButton1'", TextView.class);
    target.txtTitleButton2 = Utils.findRequiredViewAsType(source, R.id.txtTitleButton2, "field 'txtTitleButton2'", TextView.class);
    target.txtTitleButton3 = Utils.findRequiredViewAsType(source, R.id.txtTitleButton3, "field 'txtTitleButton3'", TextView.class);
    target.txtTitleButton4 = Utils.findRequiredViewAsType(source, R.id.txtTitleButton4, "field 'txtTitleButton4'", TextView.class);
    target.txtTitleButton5 = Utils.findRequiredViewAsType(source, R.id.txtTitleButton5, "field 'txtTitleButton5'", TextView.class);
    target.txtSubTitleButton1 = Utils.findRequiredViewAsType(source, R.id.txtSubTitleButton1, "field 'txtSubTitleButton1'", TextView.class);
    target.txtSubTitleButton2 = Utils.findRequiredViewAsType(source, R.id.txtSubTitleButton2, "field 'txtSubTitleButton2'", TextView.class);
    target.txtSubTitleButton3 = Utils.findRequiredViewAsType(source, R.id.txtSubTitleButton3, "field 'txtSubTitleButton3'", TextView.class);
    target.txtSubTitleButton4 = Utils.findRequiredViewAsType(source, R.id.txtSubTitleButton4, "field 'txtSubTitleButton4'", TextView.class);
    target.txtSubTitleButton5 = Utils.findRequiredViewAsType(source, R.id.txtSubTitleButton5, "field 'txtSubTitleButton5'", TextView.class);
    target.txtNoteButton3 = Utils.findRequiredViewAsType(source, R.id.txtNoteButton3, "field 'txtNoteButton3'", TextView.class);
    target.txtNoteButton4 = Utils.findRequiredViewAsType(source, R.id.txtNoteButton4, "field 'txtNoteButton4'", TextView.class);
    // Clickable views are found as plain View and then cast, so one lookup serves both the field
    // and the listener. The message names the field and the method, so a missing view points to
    // both.
    view = Utils.findRequiredView(source, R.id.btnSettings, "field 'btnSettings' and method 'onClickSettings'");
    target.btnSettings = Utils.castView(view, R.id.btnSettings, "field 'btnSettings'", ImageButton.class);
    view7f090048 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewButton1, "field 'btnBuildTeam' and method 'onClickBuildTeam'");
    // The cast class must match the field type in StartGuideActivity, ConstraintLayout here. If
    // the layout's view type changes and the field does not, castView throws.
    target.btnBuildTeam = Utils.castView(view, R.id.viewButton1, "field 'btnBuildTeam'", ConstraintLayout.class);
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuildTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewButton2, "field 'btnClasses' and method 'onClickClasses'");
    // LinearLayout here, unlike the ConstraintLayout tiles; the cast must follow the activity
    // field's declared type.
    target.btnClasses = Utils.castView(view, R.id.viewButton2, "field 'btnClasses'", LinearLayout.class);
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClasses();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewButton3, "field 'btnGuide' and method 'onClickGuide'");
    target.btnGuide = Utils.castView(view, R.id.viewButton3, "field 'btnGuide'", ConstraintLayout.class);
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewButton4, "field 'btnSendTeam' and method 'onClickSendTeam'");
    target.btnSendTeam = Utils.castView(view, R.id.viewButton4, "field 'btnSendTeam'", ConstraintLayout.class);
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewButton5, "field 'btnFeedback' and method 'onClickFeedback'");
    target.btnFeedback = Utils.castView(view, R.id.viewButton5, "field 'btnFeedback'", LinearLayout.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartGuideActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared; the local copy above is still used to reset the activity's
    // fields.
    this.target = null;

    // After this the activity holds no view references, so a handler that reads these fields after
    // unbind gets null.
    target.txtSubTitle = null;
    target.txtTitleButton1 = null;
    target.txtTitleButton2 = null;
    target.txtTitleButton3 = null;
    target.txtTitleButton4 = null;
    target.txtTitleButton5 = null;
    target.txtSubTitleButton1 = null;
    target.txtSubTitleButton2 = null;
    target.txtSubTitleButton3 = null;
    target.txtSubTitleButton4 = null;
    target.txtSubTitleButton5 = null;
    target.txtNoteButton3 = null;
    target.txtNoteButton4 = null;
    target.btnSettings = null;
    target.btnBuildTeam = null;
    target.btnClasses = null;
    target.btnGuide = null;
    target.btnSendTeam = null;
    target.btnFeedback = null;

    // Each anonymous listener holds the activity, so the listeners are detached; otherwise a view
    // that outlives the binding would keep the activity reachable.
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}
