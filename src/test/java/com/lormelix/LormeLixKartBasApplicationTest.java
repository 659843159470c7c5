package com.lormelix;

import static com.lormelix.StandInCard.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormelix.gui.screens.LoginForm;
import com.lormelix.gui.screens.RenewalProcessForm;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start and the renewal and login screens, on a stand-in card that holds a certificate.
 */
public class LormeLixKartBasApplicationTest {

    private static final String CODE_ERROR = "Lütfen \"Üretim Kodu\"nu giriniz.";

    @BeforeClass
    public static void makeCard() throws Exception {
        make("Ayşe Çınar", "12345678901", "Örnek SM");
    }

    @After
    public void closeScreens() {
        // frame() returns the first visible frame of a class, so a frame left open by an earlier
        // test would be picked up instead of the new one.
        disposeFrames();
    }

    private static RenewalProcessForm startOnCard() throws Exception {
        LormeLixKartBasApplication.startApplication();
        // Polls every 100 ms for up to 15 s until the program's renewal frame is visible, and
        // fails the test if it never appears.
        return frame(RenewalProcessForm.class);
    }

    private static LoginForm enterCode(RenewalProcessForm renewal, String code) throws Exception {
        find(renewal, JTextField.class, null).setText(code);
        click(renewal, "İLERİ GİT");
        return frame(LoginForm.class);
    }

    @Test
    public void startShowsRenewalScreenWithCardCertificate() throws Exception {
        // The certificate is read from the card directory that make() filled, so the expected
        // values match the card actually used.
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new FileInputStream("target/card/holder.der"));
        SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy");

        List<String> texts = texts(startOnCard());
        // The serial number is written as uppercase hex (255 becomes "FF") and both dates as
        // day.month.year, the forms the labels are expected to hold.
        for (String value : new String[] {"12345678901", "Ayşe Çınar", cert.getSerialNumber().toString(16).toUpperCase(),
                date.format(cert.getNotBefore()), date.format(cert.getNotAfter()), "Örnek SM", "SoftHSM v2"}) {
            assertTrue(value + " in " + texts, texts.contains(value));
        }
    }

    @Test
    public void setCertInfoWithoutIssuerFillsOtherLabels() {
        RenewalProcessForm renewal = new RenewalProcessForm();
        // The JSON has no issuer key; only the TC and name labels should be filled.
        renewal.setCertInfo(new JSONObject().put("tc", "99").put("userFullName", "Ali"));
        List<String> texts = texts(renewal);
        assertFalse(texts.contains("ACME"));
        assertTrue(texts.contains("99") && texts.contains("Ali"));
    }

    @Test
    public void renewalRefusesEmptyCodeAndHandsCodeAndHolderToLogin() throws Exception {
        RenewalProcessForm renewal = startOnCard();
        // With the code field still empty, the click must leave the renewal frame open and turn
        // the error label red.
        click(renewal, "İLERİ GİT");
        assertEquals(Color.RED, find(renewal, JLabel.class, CODE_ERROR).getForeground());
        assertTrue(renewal.isVisible());

        List<String> texts = texts(enterCode(renewal, "URT-2026"));
        assertTrue(texts.contains("URT-2026") && texts.contains("Ayşe Çınar"));
        // Moving on to login disposes the renewal frame rather than just hiding it.
        assertFalse(renewal.isDisplayable());
    }

    @Test
    public void pastePutsClipboardTextInCodeField() throws Exception {
        RenewalProcessForm renewal = startOnCard();
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("KOPYA-7"), null);
        click(renewal, "Yapıştır");
        assertEquals("KOPYA-7", find(renewal, JTextField.class, null).getText());
    }

    @Test
    public void loginRefusesEmptyAndWrongPinAndLogsInWithRightOne() throws Exception {
        LoginForm login = enterCode(startOnCard(), "URT-1");
        JLabel message = find(login, JLabel.class, "Lütfen PIN kodunu giriniz.");
        JPasswordField pin = find(login, JPasswordField.class, null);

        click(login, "GİRİŞ");
        assertEquals(Color.RED, message.getForeground());
        pin.setText("0000");
        click(login, "GİRİŞ");
        // A wrong PIN surfaces the PKCS#11 error name in the message label.
        assertTrue(message.getText(), message.getText().contains("CKR_PIN_INCORRECT"));
        pin.setText(PIN);
        click(login, "GİRİŞ");
        assertEquals("Kart girişi başarılı.", message.getText());
    }
}
