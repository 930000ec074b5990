/*
 * Full-screen dialog with one constructor per kind: a given layout, the loading screen, a
 * one-button message, a two-button confirmation, and a language picker. Each constructor sets the
 * layout through setLayoutDialog before looking up views, because findViewById finds views only
 * after setContentView. The static showLoading helpers show the loading dialog and dismiss it
 * after a delay. The settings dialog keeps the pending choice in langSettings and reports it
 * through OnClickSettings only on OK, and only when it differs from the starting value.
 */
package com.talnenia.redtides.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talnenia.redtides.R;
import com.talnenia.redtides.interfaces.OnClickDialog;
import com.talnenia.redtides.interfaces.OnClickSettings;

public class DialogUtils extends Dialog {

    /**
     * Pending language in the settings dialog; other constructors leave it 0, the same value as
     * EN.
     */
    private int langSettings;

    /**
     * dialog with a given layout
     *
     * @param context
     * @param layout
     */
    public DialogUtils(@NonNull Context context, int layout) {
        // requestWindowFeature must run before setContentView; setLayoutDialog requests it again,
        // also before setting content.
        super(context, R.style.StyleDialogFullScreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayoutDialog(layout);
    }

    /**
     * dialog loading with layout loading stander 
     *
     * @param context
     */
    public DialogUtils(@NonNull Context context) {
        super(context, R.style.StyleDialogFullScreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayoutDialog(R.layout.layout_loading);
    }

    /**
     * function show dialog loading
     *
     * @param context
     */
    public static void showLoading(Context context) {
        // A Handler built with no arguments binds to the calling thread's Looper, so this must be
        // called on a thread that has one, normally the main thread. The dialog closes after a
        // fixed 400 ms.
        DialogUtils dialog = new DialogUtils(context);
        dialog.show();

        new Handler().postDelayed(() -> dialog.dismiss(), 400);
    }

    /**
     * function show dialog loading timming
     *
     * @param context
     * @param timeMilliseconds
     */
    public static void showLoading(Context context, int timeMilliseconds) {
        DialogUtils dialog = new DialogUtils(context);
        dialog.show();

        // Dismissal depends only on the timer and does not track any task, so the dialog closes
        // after timeMilliseconds whether the work is done or not.
        new Handler().postDelayed(() -> dialog.dismiss(), timeMilliseconds);
    }

    /**
     * dialog ok with one button
     *
     * @param context
     * @param title
     * @param message
     */
    public DialogUtils(@NonNull Context context, String title, String message) {
        super(context, R.style.StyleDialogFullScreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayoutDialog(R.layout.layout_dialog_ok);

        // layout_dialog_ok must contain txtTitle, txtMessage and btnOK, or the setText and
        // listener calls below throw NullPointerException.
        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtMessage = findViewById(R.id.txtMessage);
        Button btnOK = findViewById(R.id.btnOK);

        txtTitle.setText(title);
        txtMessage.setText(message);
        btnOK.setOnClickListener(view -> dismiss());
    }

    /**
     * function show hero information
     *
     * @param name
     */
    public void dialogHeroInfo(String name) {
        // Works only on a dialog whose layout has imgHeroInfo. Example: name "x" looks up the
        // drawable "info_x" and falls back to the placeholder when getDrawbleString returns null.
        ImageView imageView = findViewById(R.id.imgHeroInfo);
        Drawable resource = HelperUtils.getDrawbleString(getContext(), "info_" + name);
        if (resource != null) {
            imageView.setImageDrawable(resource);
        } else {
            imageView.setImageResource(R.drawable.placeholder);
        }
    }

    /**
     * dialog ok with two button
     *
     * @param context
     * @param title
     * @param message
     * @param eventClickDialog
     */
    public DialogUtils(Context context, String title, String message, OnClickDialog eventClickDialog) {
        super(context, R.style.StyleDialogFullScreen);
        setLayoutDialog(R.layout.layout_dialog_request);

        TextView txtTitle = findViewById(R.id.txtTitle);
        TextView txtMessage = findViewById(R.id.txtMessage);
        TextView btnCancel = findViewById(R.id.btnCancel);
        Button btnOK = findViewById(R.id.btnOK);

        txtTitle.setText(title);
        txtMessage.setText(message);
        btnCancel.setOnClickListener(view -> dismiss());
        // Closes the dialog before calling onYes; Cancel closes it without calling the callback.
        btnOK.setOnClickListener(view -> {
            dismiss();
            eventClickDialog.onYes();
        });
    }

    /**
     * dialog settings
     *
     * @param activity
     * @param shared
     * @param settings
     */
    public DialogUtils(Activity activity, int shared, OnClickSettings settings) {
        super(activity, R.style.StyleDialogFullScreen);
        setLayoutDialog(R.layout.layout_dialog_settings);

        TextView btnCancel = findViewById(R.id.btnCancel);
        Button btnOK = findViewById(R.id.btnOK);
        Button btnEnglish = findViewById(R.id.btnEnglish);
        Button btnVietnam = findViewById(R.id.btnVietnam);
        // shared is the starting language, kept for the comparison on OK.
        langSettings = shared;

        setLanguage(langSettings, btnEnglish, btnVietnam);

        // Tapping the language already selected does nothing; otherwise it stores the new choice
        // and swaps the highlights. Cancel discards the choice.
        btnVietnam.setOnClickListener(view -> {
            if (langSettings != ConstantUtils.VI) {
                langSettings = ConstantUtils.VI;
                setLanguage(langSettings, btnEnglish, btnVietnam);
            }
        });
        btnEnglish.setOnClickListener(view -> {
            if (langSettings != ConstantUtils.EN) {
                langSettings = ConstantUtils.EN;
                setLanguage(langSettings, btnEnglish, btnVietnam);
            }
        });
        btnCancel.setOnClickListener(view -> dismiss());
        btnOK.setOnClickListener(view -> {
            dismiss();
            // Compared with the starting value, so switching to the other language and back
            // reports nothing.
            if (langSettings != shared) {
                settings.onChangeLanguage(langSettings);
            }
        });
    }

    /**
     * @param key
     * @param btnEnglish
     * @param btnVietnam
     */
    private void setLanguage(int key, Button btnEnglish, Button btnVietnam) {
        // Any key other than VI highlights English, so EN and unknown values look the same.
        if (key == ConstantUtils.VI) {
            btnVietnam.setBackgroundResource(R.drawable.button_green_border_white);
            btnEnglish.setBackgroundResource(R.drawable.button_border_white);
        } else {
            btnEnglish.setBackgroundResource(R.drawable.button_green_border_white);
            btnVietnam.setBackgroundResource(R.drawable.button_border_white);
        }
    }

    /**
     * function set layout dialog
     *
     * @param layout
     */
    private void setLayoutDialog(int layout) {
        // The transparent background and full-size window let the layout's own drawing fill the
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public int getLangSettings() {
        return langSettings;
    }

    /**
     * Changes the pending choice but does not update the button highlights.
     */
    public void setLangSettings(int langSettings) {
        this.langSettings = langSettings;
    }
}
