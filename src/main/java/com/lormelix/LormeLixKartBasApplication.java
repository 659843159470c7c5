/*
 * Starts a Swing desktop tool for a smart card. It sets the Nimbus look and feel, then runs
 * checkControls until the card status check and security module setup pass. It then reads the
 * card's certificate info and searches the PKCS#11 session in EtugramContext for X.509
 * certificates. If any are found it opens the renewal form, otherwise the initialization form.
 * Errors go through showDialog, which can end the process. The two static fields are the state
 * shared across these steps.
 */
package com.lormelix;

import com.lormelix.blo.CardStatusBLO;
import com.lormelix.cardmanager.SmartCard;
import com.lormelix.context.EtugramContext;
import com.lormelix.enums.LogType;
import com.lormelix.exception.EtugramCardException;
import com.lormelix.gui.screens.CardInitializeForm;
import com.lormelix.gui.screens.RenewalProcessForm;
import com.lormelix.utils.BaseUtil;
import com.lormelix.utils.SecurityUtil;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.json.JSONObject;

public class LormeLixKartBasApplication {

    /**
     * One instance serves every retry of checkControls, so each wait screen is opened and closed
     * on the same object.
     */
    static CardStatusBLO cardStatusBLO = new CardStatusBLO();
    /**
     * showMainPanel resets this to null and then fills it, so showRenewalForm never receives info
     * left over from an earlier read.
     */
    static JSONObject certInfo = null;

    public static void main(String args[]) {
        try {
            // The first installed look and feel named Nimbus wins. If none has that name, the
            // default stays and nothing is thrown.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure here is only logged, and startup goes on with the default look and
            // feel.
            java.util.logging.Logger.getLogger(CardInitializeForm.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CardInitializeForm.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CardInitializeForm.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CardInitializeForm.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // Runs whether or not the look and feel was changed.
        startApplication();

    }

    public static void startApplication() {
        // checkControls returns normally only after a pass without EtugramCardException, so the
        // PKCS#11 session is ready before showMainPanel uses it.
        checkControls();
        showMainPanel();
    }

    public static void checkControls() {
        try {
            cardStatusBLO.checkCardStatus();
            cardStatusBLO.loadWaitScreen("Kart bilgileri okunuyor. Lütfen bekleyiniz...", 1000);
            SecurityUtil.initSecurityModules();
            cardStatusBLO.closeWaitScreen();
        } catch (EtugramCardException e) {
            // Closed before the dialog so the wait screen does not sit over it.
            cardStatusBLO.closeWaitScreen();
            showDialog(e.getCode(),e.getMessage());
            // Each retry is a nested call. The checks repeat until one passes or showDialog ends
            // the process.
            checkControls();
        }
    }

    private static void showMainPanel() {
        certInfo = null;
        SmartCard smartCard = new SmartCard();
        try {
            certInfo = smartCard.getCertInfo();
            Object[] objects = SecurityUtil.findX509Certs(EtugramContext.getPkcs11Session());
            // Any certificate object means the card is already set up. A length of 1 opens the
            // renewal form, and 0 opens the initialization form.
            if (objects.length > 0) {
                BaseUtil.printLog(LogType.INFO, "Card has certificate and is already initialized");
                showRenewalForm();
            } else {
                showCardInitializeForm();
            }
        } catch (Exception ex) {
            // On failure no form is shown; the error is told to the user.
            ex.printStackTrace();
            showDialog(0, "Kart bilgileri okunamadı: " + ex.getMessage());
        }
    }

    private static void showCardInitializeForm() {
        CardInitializeForm cardInitializeForm = new CardInitializeForm();
        cardInitializeForm.setVisible(true);
    }

    private static void showRenewalForm() {
        RenewalProcessForm renewalProcessForm = new RenewalProcessForm();
        // Hands over the info read from the card in showMainPanel, which must run first.
        renewalProcessForm.setCertInfo(certInfo);
        renewalProcessForm.setVisible(true);
    }
    
    
    private static void showDialog(int errorCode, String error) {
        // The frame is never made visible. It only owns the dialog, and being always on top keeps
        // the dialog above other windows.
        JFrame frame = new JFrame("Uyarı");
        frame.setAlwaysOnTop(true);
        int input = 0;
        String msg = "<html>Cihazınızın içerisindeki sim kart düzgün şekilde okunamamaktadır. Aşağıdaki adımları gerçekleştiriniz."
                + "<br><br>"
                + "1.Bilgisayarınıza takılı usb cihazını çıkarınız<br>"
                + "2.Cihazın içerisindeki sim kartı çıkarınız<br>"
                + "3.Sim kartı usb cihazının üzerindeki simgeye uygun şekilde tekrar takınız ve iyice yerleştiğinden emin olunuz<br>"
                + "4.Usb cihazını tekrar bilgisayarınıza takıp uygulamayı yeniden çalıştırınız<br>";
        String title = "Örnek Yazılım Ltd.";
        Object newOptions[] = {"Tamam"};
        // For an unreadable card, fixed steps for reseating the SIM replace the error text. The
        // process then exits whichever way the dialog closes.
        if(errorCode == EtugramCardException.CARD_UNREADABLE){
            input = JOptionPane.showOptionDialog(frame, msg, title, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, newOptions, newOptions[0]);
            System.exit(0);
        }
        else{
            // Other codes show the caller's message as given.
            input = JOptionPane.showOptionDialog(frame, error, title, JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, newOptions, newOptions[0]);
        }
        frame.dispose();
        // Closing the dialog window ends the program; pressing the single option returns 0, so
        // checkControls retries.
        if (input == JOptionPane.CLOSED_OPTION) {
            System.exit(0);
        }
    }
}
