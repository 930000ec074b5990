/*
 * Startup screen that prepares local game data and then opens the guide. onCreate syncs the
 * language, seeds stored data on a first run, shows the app and resource versions, and asks
 * Firebase once for the develop node. If that node carries a different resource version, the
 * class, hero and recommended-team data are saved over the local copies. Separately, once storage
 * permission is held or its request returns, startGuide opens StartGuideActivity after a delay and
 * closes the splash. The Firebase reply and the delayed start are not ordered, so the guide can
 * open before new data is saved.
 */
package com.talnenia.redtides.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.talnenia.redtides.R;
import com.talnenia.redtides.utils.ConstantUtils;
import com.talnenia.redtides.utils.HelperUtils;
import com.talnenia.redtides.utils.PreferenceUtils;

public class SplashActivity extends AppCompatActivity {
    private DatabaseReference mDatabase;
    private TextView txtVersionApp, txtVersionResource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        PreferenceUtils.syncLanguage(this);
        // initDataVersion1_0_0 runs only while isInitResource is false, so later starts keep what
        // is stored.
        if (!PreferenceUtils.isInitResource(this)) {
            PreferenceUtils.initDataVersion1_0_0(getApplicationContext());
        }
        // Read after seeding, so the version shown and compared below reflects any data just
        // seeded.
        String oldVersion = PreferenceUtils.getVersionResource(this);
        txtVersionApp = findViewById(R.id.txtVersionApp);
        txtVersionApp.setText(getString(R.string.app) + ": 1.0.1");
        txtVersionResource = findViewById(R.id.txtVersionResource);
        txtVersionResource.setText(getString(R.string.resource) + ": " + oldVersion);
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // addListenerForSingleValueEvent delivers one snapshot and then detaches, so later server
        // changes are not seen while this screen is open.
        mDatabase.child(ConstantUtils.develop).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // getValue() is null for a missing child: a node that lacks one of these keys
                // is no resource update, and the stored data stays.
                for (String key : new String[]{ConstantUtils.version_resource, ConstantUtils.class_json,
                        ConstantUtils.hero_json, ConstantUtils.recommend_json}) {
                    if (dataSnapshot.child(key).getValue() == null) return;
                }
                String versionResource = dataSnapshot.child(ConstantUtils.version_resource).getValue().toString();
                // Any difference counts, not only a higher version: a stored "1.2" and a remote
                // "1.1" still replace the local data.
                if (!versionResource.equals(oldVersion)) {
                    Log.d("SplashActivity", "onDataChange: Change resource version " + versionResource);
                    String classes = dataSnapshot.child(ConstantUtils.class_json).getValue().toString();
                    String heroes = dataSnapshot.child(ConstantUtils.hero_json).getValue().toString();
                    String teams = dataSnapshot.child(ConstantUtils.recommend_json).getValue().toString();
                    // The version is stored along with the three data sets, so the next start
                    // compares against this update and skips it.
                    PreferenceUtils.setVersionResource(getApplicationContext(), versionResource);
                    PreferenceUtils.saveClasses(getApplicationContext(), classes);
                    PreferenceUtils.saveHeroes(getApplicationContext(), heroes);
                    PreferenceUtils.saveTeamRecommend(getApplicationContext(), teams);
                    PreferenceUtils.setInitResource(getApplicationContext(), true);
                    txtVersionResource.setText(getString(R.string.resource) + ": " + versionResource);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.d("SplashActivity", "onCancelled: " + databaseError);
            }
        });
        // When this returns false, the guide starts only from onRequestPermissionsResult.
        if (HelperUtils.checkStoragePermission(this)) {
            startGuide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PreferenceUtils.syncLanguage(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the guide for the storage request whether permission was granted or denied.
        if (requestCode == ConstantUtils.REQUEST_READ_EXTERNAL_STORAGE) {
            startGuide();
        }
    }

    private void startGuide() {
        // new Handler() uses the calling thread's looper, the main thread here, so the lambda runs
        // on the UI thread after 2200 ms.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(getApplicationContext(), StartGuideActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // Back from the guide leaves the app instead of returning to a spent splash.
            finish();
        }, 2200);
    }
}
