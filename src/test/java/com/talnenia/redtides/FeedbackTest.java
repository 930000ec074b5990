/*
 * Fills in the feedback form and taps send, then checks either the refusal toast or the mail that
 * arrives at a GreenMail SMTP server on a free local port. AsyncTask work goes to a paused
 * executor, so the loading dialog can be seen before the send runs. finishSending then runs that
 * work and the result it hands to the main thread. The SMTP host and port are passed through
 * system properties, which tearDown clears so they do not carry into other tests.
 */
package com.talnenia.redtides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.talnenia.redtides.utils.DialogUtils;
import com.talnenia.redtides.view.activity.FeedbackActivity;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The feedback form: its checks, and the mail it sends through SMTP.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final PausedExecutorService background = new PausedExecutorService();
    private GreenMail greenMail;
    private FeedbackActivity feedback;

    @Before
    public void setUp() {
        // AsyncTask background work is queued here instead of running, until runAll is called.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // GMailSender reads its host from this property and falls back to the public server
        // without it, so mail it sends goes to this machine.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (greenMail != null) {
            greenMail.stop();
        }
        background.shutdown();
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        System.clearProperty("mail.password");
    }

    @Test
    public void incompleteFormIsRefusedWithItsReason() {
        // Each row holds a name, an email, the feedback text and the expected message. The rows
        // give an empty name, an address with no dot after the @, and empty feedback.
        Object[][] forms = {
                {"", "ann@mail.example", "Great app", R.string.message_name_null},
                {"Ann", "ann@mail", "Great app", R.string.message_email_invalid},
                {"Ann", "ann@mail.example", "", R.string.message_feedback_null},
        };
        for (Object[] form : forms) {
            send((String) form[0], (String) form[1], (String) form[2]);
            assertEquals(feedback.getString((int) form[3]), ShadowToast.getTextOfLatestToast());
            // The form is refused before any mail task is queued.
            assertFalse(background.hasQueuedTasks());
        }
    }

    @Test
    public void goodFormIsMailedToSupport() throws Exception {
        // dynamicPort takes a free port, which is passed on through mail.smtp.port below.
        greenMail = new GreenMail(ServerSetup.SMTP.dynamicPort());
        // The server accepts logins only from this user and password, and the same password is put
        // in mail.password.
        greenMail.withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@mail.example", "YOUR_MAIL_PASSWORD"));
        greenMail.start();
        System.setProperty("mail.password", "YOUR_MAIL_PASSWORD");
        System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));

        send("Ann", "ann@mail.example", "Great app, thanks!");
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is showing while the send task is still queued.
        assertTrue(loading instanceof DialogUtils && loading.isShowing());
        finishSending();

        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        assertEquals("support@mail.example", mails[0].getRecipients(Message.RecipientType.TO)[0].toString());
        // The subject is built from the name and email entered in the form.
        assertEquals("[RED TIDES][User: Ann-Feedback From: ann@mail.example]", mails[0].getSubject());
        assertEquals("Great app, thanks!", GreenMailUtil.getBody(mails[0]));
        assertFalse(loading.isShowing());
        assertEquals(feedback.getString(R.string.send_feedback_finish), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerIsReportedAndTheFormStays() throws Exception {
        // Binding port 0 gets a free port. The socket closes when the try block ends, so nothing
        // listens there and the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("mail.smtp.port", String.valueOf(closed.getLocalPort()));
        }

        send("Ann", "ann@mail.example", "Great app, thanks!");
        finishSending();

        assertEquals(feedback.getString(R.string.send_feedback_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // On failure the failure toast shows, the loading dialog is closed, and the activity keeps
        // running.
        assertFalse(feedback.isFinishing());
    }

    private void send(String name, String email, String text) {
        ((EditText) feedback.findViewById(R.id.edtName)).setText(name);
        ((EditText) feedback.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText(text);
        feedback.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the mail task's background work, then what it hands back to the main thread. */
    private void finishSending() {
        // runAll returns the number of tasks it ran, so exactly one task must have been queued.
        assertEquals(1, background.runAll());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
