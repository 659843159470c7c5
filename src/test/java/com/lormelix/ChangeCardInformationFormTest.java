/*
 * Runs the card-change path on one token: start with a certificate present, press Kart Değiştir,
 * remove the certificate, press Devam, then check the initialize screen's empty-code error and its
 * hand-off of the code to the login screen.
 */
package com.lormelix;

import static com.lormelix.StandInCard.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormelix.gui.screens.CardInitializeForm;
import com.lormelix.gui.screens.ChangeCardInformationForm;
import com.lormelix.gui.screens.LoginForm;
import com.lormelix.gui.screens.RenewalProcessForm;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Kart Değiştir, then Devam on a card whose certificate was deleted: the start shows the
 * initialize screen, which hands its code to the login screen.
 */
public class ChangeCardInformationFormTest {

    @Test
    public void changeCardChecksAgainAndInitializesCardWithoutCertificate() throws Exception {
        make("Ayşe Çınar", "12345678901", "Örnek SM");
        LormeLixKartBasApplication.startApplication();
        click(frame(RenewalProcessForm.class), "Kart Değiştir");
        ChangeCardInformationForm changeCard = frame(ChangeCardInformationForm.class);

        // Removed between the two starts, so the second start finds a card without a certificate
        // and opens the initialize screen.
        run("pkcs11-tool", "--module", System.getProperty("pkcs11.library"), "--login", "--pin", PIN,
                "--delete-object", "--type", "cert", "--id", "01");
        click(changeCard, "Devam");
        CardInitializeForm initialize = frame(CardInitializeForm.class);

        click(initialize, "İLERİ GİT");
        // The first press had an empty field, so the error label turned red.
        assertEquals(Color.RED, find(initialize, JLabel.class, "Lütfen \"Üretim Kodu\"nu giriniz.").getForeground());
        find(initialize, JTextField.class, null).setText("URT-3");
        click(initialize, "İLERİ GİT");
        assertTrue(texts(frame(LoginForm.class)).contains("URT-3"));
    }
}
