/*
 * Checks that the card can be used and shows a short wait message. checkCardStatus loads the
 * PKCS#11 module into EtugramContext on first use and reuses it afterwards, then asks
 * SecurityUtil.findCardToken for an initialized token. Each failure becomes an
 * EtugramCardException whose code tells a driver problem apart from an unreadable card.
 * loadWaitScreen and closeWaitScreen share the waitScreen field, so the same instance must close
 * the window it opened.
 */
package com.lormelix.blo;

import com.lormelix.context.EtugramContext;
import com.lormelix.exception.EtugramCardException;
import com.lormelix.utils.SecurityUtil;

import iaik.pkcs.pkcs11.DefaultInitializeArgs;
import iaik.pkcs.pkcs11.TokenException;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class CardStatusBLO {

    /**
     * Only the most recently opened window; null before the first loadWaitScreen and after
     * closeWaitScreen.
     */
    private JWindow waitScreen = null;

    /**
     * Loads the PKCS#11 driver named by the pkcs11.library setting once per run, then checks that
     * a card is inserted.
     */
    public void checkCardStatus() throws EtugramCardException {
        // A failed load stores nothing, so the next call tries again with the property as it
        // stands then.
        if (EtugramContext.getPkcs11Module() == null) {
            String library = System.getProperty("pkcs11.library");
            try {
                iaik.pkcs.pkcs11.Module module = iaik.pkcs.pkcs11.Module.getInstance(library);
                module.initialize(new DefaultInitializeArgs());
                EtugramContext.setPkcs11Module(module);
            } catch (Exception e) {
                // The message names the path tried, or the word null when the property is unset.
                throw new EtugramCardException(EtugramCardException.DRIVER_NOT_LOADED,
                        "Kart sürücüsü yüklenemedi: " + library);
            }
        }
        try {
            if (SecurityUtil.findCardToken(EtugramContext.getPkcs11Module()) == null) {
                throw new EtugramCardException(EtugramCardException.CARD_UNREADABLE, "Kart okunamadı.");
            }
        } catch (TokenException e) {
            throw new EtugramCardException(EtugramCardException.CARD_UNREADABLE, "Kart okunamadı: " + e.getMessage());
        }
    }

    /**
     * Shows the message in a small window and keeps the caller for millis ms so that it is seen.
     */
    public void loadWaitScreen(String message, int millis) {
        JLabel label = new JLabel(message);
        label.setFont(new Font("Helvetica Neue", Font.BOLD, 13)); // NOI18N
        label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(0, 51, 255)),
                BorderFactory.createEmptyBorder(20, 30, 20, 30)));
        waitScreen = new JWindow();
        waitScreen.getContentPane().setBackground(Color.white);
        waitScreen.getContentPane().add(label);
        waitScreen.pack();
        waitScreen.setLocationRelativeTo(null);
        waitScreen.setVisible(true);
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller; the wait is simply cut short.
            Thread.currentThread().interrupt();
        }
    }

    public void closeWaitScreen() {
        if (waitScreen != null) {
            waitScreen.dispose();
            waitScreen = null;
        }
    }
}
