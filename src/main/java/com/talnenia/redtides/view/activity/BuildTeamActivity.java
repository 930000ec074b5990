/*
 * Screen with two tabs, my teams and recommended teams, that take turns in the content_team
 * container. Each tab handler shows a loading dialog, gives its own button the green border and
 * the other the plain one, and replaces the shown fragment. onCreate opens the my-teams tab by
 * calling its click handler directly. The screen also answers the storage permission request with
 * a toast.
 */
package com.talnenia.redtides.view.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.ToastUtils;
import com.talnenia.redtides.view.fragment.MyTeamsFragment;
import com.talnenia.redtides.view.fragment.RecommendFragment;

public class BuildTeamActivity extends BaseActivity {
    @BindView(R.id.btnMyTeams)
    Button btnMyTeams;
    @BindView(R.id.btnRecommend)
    Button btnRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_team);
        // Binding must come before setTitle and the first tab call, since both use bound views.
        ButterKnife.bind(this);
        setTitle(getString(R.string.build_team));
        // Calling the handler directly makes the screen start on my teams, with that button
        // already highlighted.
        onClickMyTeams();
    }

    @OnClick(R.id.btnMyTeams)
    public void onClickMyTeams() {
        DialogUtils.showLoading(this);
        btnMyTeams.setBackgroundResource(R.drawable.button_green_border_white);
        btnRecommend.setBackgroundResource(R.drawable.button_border_white);
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        // replace drops the fragment currently in content_team, so tapping a tab again builds a
        // fresh instance instead of reusing the old one.
        transaction.replace(R.id.content_team, MyTeamsFragment.newInstance());
        transaction.commit();
    }

    @OnClick(R.id.btnRecommend)
    public void onClickRecommend() {
        DialogUtils.showLoading(this);
        btnRecommend.setBackgroundResource(R.drawable.button_green_border_white);
        btnMyTeams.setBackgroundResource(R.drawable.button_border_white);
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.replace(R.id.content_team, RecommendFragment.newInstance());
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request shows the toast, and it shows whether grantResults reports a grant or a
        // denial.
        if (requestCode == ConstantUtils.REQUEST_READ_EXTERNAL_STORAGE) {
            ToastUtils.showToast(this, getString(R.string.share_team_again));
        }
    }
}
