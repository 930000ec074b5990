/*
 * Shared parent for the app's screens: each resume re-applies the saved language, and the bound
 * back button and title view give subclasses a common way to go back with a custom animation and
 * to set the header text.
 */
package com.talnenia.redtides.view.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.utils.PreferenceUtils;

public class BaseActivity extends AppCompatActivity {
    @BindView(R.id.btnBack)
    LinearLayout btnBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.syncLanguage(this);
    }

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        onBackPressed();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    public void setTitle(String title) {
        // txtTitle is filled only by ButterKnife.bind, so this must run after binding, as
        // subclasses do in onCreate.
        txtTitle.setText(title);
    }
}
