/*
 * Static helpers that set up a RecyclerView with a linear or grid layout, look up a drawable by
 * its resource name, and check or request storage permission.
 */
package com.talnenia.redtides.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HelperUtils {
    /**
     * type is the orientation given to LinearLayoutManager, and the order is not reversed;
     * setHasFixedSize(true) tells the RecyclerView that its size does not depend on adapter
     * contents.
     */
    public static void setLinearLayoutRecyclerView(Context context, RecyclerView rv, int type) {
        LinearLayoutManager recyclerlayout = new LinearLayoutManager(context, type, false);
        rv.setLayoutManager(recyclerlayout);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
    }

    public static void setGridLayoutRecyclerView(Context context, RecyclerView rv, int spanCount) {
        GridLayoutManager recyclerlayout = new GridLayoutManager(context, spanCount);
        rv.setLayoutManager(recyclerlayout);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setHasFixedSize(true);
    }

    public static Drawable getDrawbleString(Context context, String drawableName) {
        Resources res = context.getResources();
        // Resolves the name among this package's drawables at run time; getIdentifier returns 0
        // for an unknown name.
        int id = res.getIdentifier(drawableName, "drawable", context.getPackageName());
        // no drawable with this name
        if (id == 0) {
            // Callers such as dialogHeroInfo check for null to use a fallback image.
            return null;
        }
        return res.getDrawable(id);
    }

    /**
     * Returns true only when write permission is already granted. Otherwise it starts the system
     * request for write and read permissions and returns false at once; the answer arrives later
     * in the activity's onRequestPermissionsResult with request code REQUEST_READ_EXTERNAL_STORAGE
     * (111). Only the write permission is checked.
     */
    public static boolean checkStoragePermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    ConstantUtils.REQUEST_READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }
}
