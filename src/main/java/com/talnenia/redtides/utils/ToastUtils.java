/*
 * Static helper that shows the given message as a long-duration Android toast.
 */
package com.talnenia.redtides.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message){
        Toast.makeText(context,message, Toast.LENGTH_LONG).show();
    }
}
