/*
 * Binds ClassesActivity's heroes and effects buttons after the base binding has bound the back
 * button and title. Each button is found in the root view, cast to Button, stored in the activity
 * and given a debounced listener that calls its handler; unbind clears these and then the base
 * fields.
 */
package com.talnenia.redtides.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.redtides.R;

public class ClassesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassesActivity target;

  /**
   * Holds the heroes button so unbind can remove its listener; the next field holds the effects
   * button.
   */
  private View view2131296313;

  private View view2131296309;

  @UiThread
  public ClassesActivity_ViewBinding(ClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesActivity_ViewBinding(final ClassesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.btnHeroes, "field 'btnHeroes' and method 'onClickHeroes'");
    target.btnHeroes = Utils.castView(view, R.id.btnHeroes, "field 'btnHeroes'", Button.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeroes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEffects, "field 'btnEffects' and method 'onClickEffects'");
    target.btnEffects = Utils.castView(view, R.id.btnEffects, "field 'btnEffects'", Button.class);
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEffects();
      }
    });
  }

  @Override
  public void unbind() {
    ClassesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHeroes = null;
    target.btnEffects = null;

    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;

    super.unbind();
  }
}
