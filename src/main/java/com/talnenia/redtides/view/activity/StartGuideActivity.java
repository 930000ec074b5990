/*
 * Home screen that binds its labels and five tiles with ButterKnife, keeps the language in step
 * through PreferenceUtils.syncLanguage, and routes taps. onCreate inflates the layout, binds the
 * views, then syncs the language. onResume syncs again each time the screen returns. The settings
 * button opens a language dialog whose callback stores the new locale and rewrites every label
 * through reloadContent. Three tiles show a loading dialog and open another activity with custom
 * animations; the other two only show a toast.
 */
package com.talnenia.redtides.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.PreferenceUtils;
import com.talnenia.redtides.utils.ToastUtils;

public class StartGuideActivity extends AppCompatActivity {
    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;
    @BindView(R.id.txtTitleButton1)
    TextView txtTitleButton1;
    @BindView(R.id.txtTitleButton2)
    TextView txtTitleButton2;
    @BindView(R.id.txtTitleButton3)
    TextView txtTitleButton3;
    @BindView(R.id.txtTitleButton4)
    TextView txtTitleButton4;
    @BindView(R.id.txtTitleButton5)
    TextView txtTitleButton5;
    @BindView(R.id.txtSubTitleButton1)
    TextView txtSubTitleButton1;
    @BindView(R.id.txtSubTitleButton2)
    TextView txtSubTitleButton2;
    @BindView(R.id.txtSubTitleButton3)
    TextView txtSubTitleButton3;
    @BindView(R.id.txtSubTitleButton4)
    TextView txtSubTitleButton4;
    @BindView(R.id.txtSubTitleButton5)
    TextView txtSubTitleButton5;
    @BindView(R.id.txtNoteButton3)
    TextView txtNoteButton3;
    @BindView(R.id.txtNoteButton4)
    TextView txtNoteButton4;
    @BindView(R.id.btnSettings)
    ImageButton btnSettings;
    @BindView(R.id.viewButton1)
    ConstraintLayout btnBuildTeam;
    @BindView(R.id.viewButton2)
    LinearLayout btnClasses;
    @BindView(R.id.viewButton3)
    ConstraintLayout btnGuide;
    @BindView(R.id.viewButton4)
    ConstraintLayout btnSendTeam;
    @BindView(R.id.viewButton5)
    LinearLayout btnFeedback;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_guide);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; before this call every annotated field is still null.
        ButterKnife.bind(this);

        PreferenceUtils.syncLanguage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the language is synced again whenever the
        // screen comes back to the front.
        PreferenceUtils.syncLanguage(this);
    }

    @OnClick(R.id.btnSettings)
    public void onClickSettings() {
        // The dialog is seeded with the stored language, or ConstantUtils.EN when none is stored.
        // Its callback receives the language the user picked.
        new DialogUtils(this,
                PreferenceUtils.getInt(this, PreferenceUtils.LANGUAGE_TAG, ConstantUtils.EN), language -> {
            PreferenceUtils.setLocale(this, language);
            // Text already on screen was set from the old resources, so each label is re-read
            // after the locale is stored, without recreating the activity.
            reloadContent();
        }).show();
    }


    /**
     * Sets all thirteen bound text views from string resources, resolved with the locale now in
     * effect. A label added to the layout needs a line here, or it keeps its old language after a
     * switch.
     */
    private void reloadContent() {
        txtSubTitle.setText(getString(R.string.sub_app_name));
        txtTitleButton1.setText(getString(R.string.build_team));
        txtTitleButton2.setText(getString(R.string.class_species));
        txtTitleButton3.setText(getString(R.string.guides_tips));
        txtTitleButton4.setText(getString(R.string.send_teams_tips));
        txtTitleButton5.setText(getString(R.string.feed_back));

        txtSubTitleButton1.setText(getString(R.string.sub_build_team));
        txtSubTitleButton2.setText(getString(R.string.sub_class_species));
        txtSubTitleButton3.setText(getString(R.string.sub_guides_tips));
        txtSubTitleButton4.setText(getString(R.string.sub_send_teams_tips));
        txtSubTitleButton5.setText(getString(R.string.sub_feed_back));

        // Tiles 3 and 4, whose handlers only show a toast, carry the same note string.
        txtNoteButton3.setText(getString(R.string.available_soon));
        txtNoteButton4.setText(getString(R.string.available_soon));
    }

    @OnClick(R.id.viewButton1)
    public void onClickBuildTeam() {
        // The loading dialog is shown before the next activity starts and is not dismissed
        // anywhere in this class.
        DialogUtils.showLoading(this);
        startActivity(new Intent(this, BuildTeamActivity.class));
        // Called right after startActivity so that the enter and exit animations replace the
        // default transition for this launch.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @OnClick(R.id.viewButton2)
    public void onClickClasses() {
        DialogUtils.showLoading(this);
        startActivity(new Intent(this, ClassesActivity.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @OnClick(R.id.viewButton3)
    public void onClickGuide() {
        // No navigation happens here; the tile only shows the coming-soon text.
        ToastUtils.showToast(this, getString(R.string.coming_soon));
    }

    @OnClick(R.id.viewButton4)
    public void onClickSendTeam() {
        ToastUtils.showToast(this, getString(R.string.coming_soon));
    }

    @OnClick(R.id.viewButton5)
    public void onClickFeedback() {
        DialogUtils.showLoading(this);
        startActivity(new Intent(this, FeedbackActivity.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
