package com.talnenia.redtides.gmail;

import android.content.Context;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends plain-text mail over SMTP, logging in with the given user and password. The server is
 * read from the system properties mail.smtp.host and mail.smtp.port, and is by default the mail
 * provider's (smtp.gmail.com, port 587 with STARTTLS).
 */
public class GMailSender {
    private final String user, password;

    public GMailSender(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /**
     * recipients is a comma-separated list of addresses. Throws when the mail can't be sent.
     */
    public void sendMail(Context context, String subject, String body, String sender, String recipients) throws Exception {
        Properties props = new Properties();
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.gmail.com"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sender));
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
        message.setSubject(subject, "UTF-8");
        message.setText(body, "UTF-8");
        Transport.send(message);
    }
}
