/*
 * Binds the views of a CreateTeamFragment layout to that fragment's fields and wires three buttons
 * to its click handlers, implementing the butterknife Unbinder contract. The constructor does all
 * lookups at once from the given root view, storing each result straight into the fragment. It
 * keeps the three clickable views in its own fields so that unbind can later clear the fragment's
 * fields and detach those listeners. Unbind may be called only once per binding.
 */
package com.talnenia.redtides.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

public class CreateTeamFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CreateTeamFragment target;

  /**
   * The btnEdit view, kept here so unbind can still reach it to remove its listener after the
   * fragment's own field is cleared.
   */
  private View view7f090034;

  /**
   * The btnCancel view, held for the same listener removal in unbind.
   */
  private View view7f09002c;

  /**
   * The btnSave view, held for the same listener removal in unbind.
   */
  private View view7f090045;

  /**
   * Each required lookup searches source by id and throws if the view is absent, and the typed
   * variants also check its class, so a layout that drops or retypes one of these ids fails here
   * rather than leaving a null field to crash later.
   */
  @UiThread
  public CreateTeamFragment_ViewBinding(final CreateTeamFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rcvSlots = Utils.findRequiredViewAsType(source, R.id.rcvSlots, "field 'rcvSlots'", RecyclerView.class);
    target.rcvHeroes = Utils.findRequiredViewAsType(source, R.id.rcvHeroes, "field 'rcvHeroes'", RecyclerView.class);
    target.rcvSynergy = Utils.findRequiredViewAsType(source, R.id.rcvSynergy, "field 'rcvSynergy'", RecyclerView.class);
    target.viewTeamBlue = Utils.findRequiredViewAsType(source, R.id.viewTeamBlue, "field 'viewTeamBlue'", LinearLayout.class);
    target.viewTeamGreen = Utils.findRequiredViewAsType(source, R.id.viewTeamGreen, "field 'viewTeamGreen'", LinearLayout.class);
    target.viewSave = Utils.findRequiredViewAsType(source, R.id.viewSave, "field 'viewSave'", LinearLayout.class);
    target.viewFilter = Utils.findRequiredViewAsType(source, R.id.viewFilter, "field 'viewFilter'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    // Looked up untyped first because the same view must both fill the field and receive a
    // listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClickEdit'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", LinearLayout.class);
    view7f090034 = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread runs its reset, so a quick double tap reaches onClickEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.imgArrowSpnTeamBlue = Utils.findRequiredViewAsType(source, R.id.imgArrowSpnTeamBlue, "field 'imgArrowSpnTeamBlue'", ImageView.class);
    target.imgArrowSpnTeamGreen = Utils.findRequiredViewAsType(source, R.id.imgArrowSpnTeamGreen, "field 'imgArrowSpnTeamGreen'", ImageView.class);
    target.spnTeamBlue = Utils.findRequiredViewAsType(source, R.id.spnTeamBlue, "field 'spnTeamBlue'", Spinner.class);
    target.spnTeamGreen = Utils.findRequiredViewAsType(source, R.id.spnTeamGreen, "field 'spnTeamGreen'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    view7f09002c = view;
    // The anonymous listener captures target, which is why unbind has to detach it rather than
    // just drop its own reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.txtSlot = Utils.findRequiredViewAsType(source, R.id.txtSlot, "field 'txtSlot'", TextView.class);
    target.txtID = Utils.findRequiredViewAsType(source, R.id.txtID, "field 'txtID'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.txtTeamBlue = Utils.findRequiredViewAsType(source, R.id.txtTeamBlue, "field 'txtTeamBlue'", TextView.class);
    target.txtTeamGreen = Utils.findRequiredViewAsType(source, R.id.txtTeamGreen, "field 'txtTeamGreen'", TextView.class);
    target.txtNoSynergy = Utils.findRequiredViewAsType(source, R.id.txtNoSynergy, "field 'txtNoSynergy'", TextView.class);
  }

  /**
   * Clears the binding in reverse of the constructor; the fragment's fields become null, so any
   * code touching them after unbind gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateTeamFragment target = this.target;
    // A second call finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rcvSlots = null;
    target.rcvHeroes = null;
    target.rcvSynergy = null;
    target.viewTeamBlue = null;
    target.viewTeamGreen = null;
    target.viewSave = null;
    target.viewFilter = null;
    target.btnShare = null;
    target.btnEdit = null;
    target.imgArrowSpnTeamBlue = null;
    target.imgArrowSpnTeamGreen = null;
    target.spnTeamBlue = null;
    target.spnTeamGreen = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.txtSlot = null;
    target.txtID = null;
    target.edtName = null;
    target.txtTeamBlue = null;
    target.txtTeamGreen = null;
    target.txtNoSynergy = null;

    // Listeners are removed last; each one holds target, so leaving them attached would keep the
    // fragment reachable from views that outlive it.
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f09002c.setOnClickListener(null);
    view7f09002c = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
  }
}
