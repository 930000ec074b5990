/*
 * Feedback form that checks name, email and message and then sends them as mail in the background.
 * onClickSend checks the fields in order and shows a toast for the first one that fails. Only when
 * all pass does it build a subject and start SendMailTask with subject and body. The task shows a
 * progress dialog, sends through GMailSender off the main thread, then dismisses the dialog and
 * reports the outcome by toast.
 */
package com.talnenia.redtides.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnenia.redtides.R;
import com.talnenia.redtides.gmail.GMailSender;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.edtFeedback)
    EditText edtFeedback;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.btnSend)
    Button btnSend;

    private final int SEND_MAIL_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setTitle(getString(R.string.feed_back));
    }

    @OnClick(R.id.btnSend)
    public void onClickSend() {
        String userNameText = edtName.getText().toString();
        String email = edtEmail.getText().toString();
        String feedback = edtFeedback.getText().toString();
        // Only the first problem is reported, so an empty name hides a bad email.
        if (TextUtils.isEmpty(userNameText)) {
            ToastUtils.showToast(this, getString(R.string.message_name_null));
        } else if (!isValidEmail(email)) {
            ToastUtils.showToast(this, getString(R.string.message_email_invalid));
        } else if (TextUtils.isEmpty(feedback)) {
            ToastUtils.showToast(this, getString(R.string.message_feedback_null));
        } else {
            // Example: with app name "Tides" and user "sam" the subject starts "[TIDES][User:
            // sam-", then the feedback label, " From: ", the email and "]".
            sendMail("[" + getString(R.string.app_name).toUpperCase() + "][User: " + userNameText + "-" + getString(R.string.feedback) + " From: " + email + "]", feedback);
        }
    }

    private boolean isValidEmail(CharSequence email) {
        // Empty input fails before matching; otherwise the whole string must match the
        // EMAIL_ADDRESS pattern.
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

    private void sendMail(String topic, String body) {
        try {
            // Only exceptions thrown while starting the task are caught here; errors during
            // sending are handled in doInBackground.
            new SendMailTask(this).execute(topic, body);
        } catch (Exception e) {
            Log.e("SendMail", e.getMessage(), e);
        }
    }

    /**
     * Raw AsyncTask with plain Object arguments and result: args[0] is the subject and args[1] the
     * body.
     */
    public class SendMailTask extends AsyncTask {
        private Activity sendMailActivity;
        private DialogUtils dialogUtils;

        public SendMailTask(Activity activity) {
            sendMailActivity = activity;
        }

        @Override
        protected void onPreExecute() {
            dialogUtils = new DialogUtils(sendMailActivity);
            dialogUtils.show();
        }

        @Override
        protected Object doInBackground(Object... args) {
            try {
                Log.i("SendMailTask", "About to instantiate GMail...");
                new GMailSender("sender@mail.example", System.getProperty("mail.password")).sendMail(FeedbackActivity.this, args[0].toString(), args[1].toString(), "feedback@mail.example", "support@mail.example");
                Log.i("SendMailTask", "Mail Sent.");
            } catch (Exception e) {
                // Calls onProgressUpdate on the UI thread, which closes the progress dialog early
                // when sending fails.
                publishProgress(e.getMessage());
                Log.e("SendMailTask", e.getMessage(), e);
                // A toast has to be shown on the UI thread, so it is posted from this worker
                // thread.
                runOnUiThread(() -> ToastUtils.showToast(FeedbackActivity.this, e.getMessage()));
                // A non-null result marks the sending as failed
                return e;
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Object... values) {
            dialogUtils.dismiss();
        }

        @Override
        public void onPostExecute(final Object result) {
            dialogUtils.dismiss();
            // On failure the user sees two toasts: the exception message posted from
            // doInBackground, then this failure message.
            if (result != null) {
                ToastUtils.showToast(sendMailActivity, getString(R.string.send_feedback_failure));
            } else {
                ToastUtils.showToast(sendMailActivity, getString(R.string.send_feedback_finish));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEND_MAIL_REQUEST) {
            ToastUtils.showToast(this, getString(R.string.send_email));
        }
    }
}
