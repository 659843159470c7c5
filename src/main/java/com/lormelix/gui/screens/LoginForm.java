/*
 * Lets the card holder log in to the token with a PIN. After construction, callers fill in the
 * holder name and production code through setCertInfo and setProductionCode. The login button then
 * logs in on the session kept in EtugramContext, which must already be open. One message label
 * reports every outcome by changing text and colour: red for an empty PIN or a token error, green
 * for success, and only success prints an INFO log line.
 */
package com.lormelix.gui.screens;

import com.lormelix.context.EtugramContext;
import com.lormelix.enums.LogType;
import com.lormelix.utils.BaseUtil;

import iaik.pkcs.pkcs11.Session;
import iaik.pkcs.pkcs11.TokenException;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.json.JSONObject;

public class LoginForm extends javax.swing.JFrame {

    /**
     * Creates new form LoginForm
     */
    public LoginForm() {
        initComponents();
        // Centers after initComponents, because centering uses the packed size.
        setLocationRelativeTo(null);
        // Keeps the window at the packed size of the fixed layout below.
        setResizable(false);
    }

    /**
     * Shows the card holder's name; certInfo may be null.
     */
    public void setCertInfo(JSONObject certInfo) {
        // Guards a card without a certificate, for which SmartCard.getCertInfo returns only the
        // token model; the label then keeps its placeholder blanks.
        if (certInfo != null && certInfo.has("userFullName")) {
            jLabelUserFullname.setText(certInfo.getString("userFullName"));
        }
    }

    public void setProductionCode(String productionCode) {
        // CardInitializeForm passes the user's non-empty code here; the text is shown as given.
        jLabelProductionCode.setText(productionCode);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabelHeader = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabelUserFullname = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabelProductionCode = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        pinPasswordField = new javax.swing.JPasswordField();
        jLabelMessage = new javax.swing.JLabel();
        btnLogin = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Acme Yazılım Ltd.");
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/lormelix/gui/screens/resources/ETugram.ico")));

        jLabelHeader.setBackground(new Color(42, 54, 63));
        jLabelHeader.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHeader.setIcon(new ImageIcon(getClass().getResource("/com/lormelix/gui/screens/resources/header-logo.png")));
        jLabelHeader.setOpaque(true);

        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 1, 24)); // NOI18N
        jLabel1.setText("Kart Girişi");

        jLabel2.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel2.setText("SERTİFİKA SAHİBİ");

        // Ten blanks give the label a text height before a name is set; an empty JLabel would
        // collapse, and the rows below would move when it is filled.
        jLabelUserFullname.setText("          ");

        jLabel3.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel3.setText("ÜRETİM KODU");

        // Blank placeholder for the same reason as the name label.
        jLabelProductionCode.setText("          ");

        jLabel4.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabel4.setText("Kartınızın PIN kodunu girip \"GİRİŞ\" butonuna tıklayınız.");

        jLabel5.setFont(new java.awt.Font("Helvetica Neue", 1, 11)); // NOI18N
        jLabel5.setText("PIN");

        // Hidden as white on white until the login button shows an error or the result in it.
        jLabelMessage.setForeground(new java.awt.Color(255, 255, 255));
        // The text is set now so the label already holds its row; later results only replace text
        // and colour.
        jLabelMessage.setText("Lütfen PIN kodunu giriniz.");

        btnLogin.setBackground(new java.awt.Color(0, 51, 255));
        btnLogin.setFont(new java.awt.Font("Helvetica Neue", 1, 14)); // NOI18N
        btnLogin.setForeground(new java.awt.Color(255, 255, 255));
        btnLogin.setText("GİRİŞ");
        btnLogin.setBorder(new SoftBevelBorder(BevelBorder.RAISED, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white));
        btnLogin.setBorderPainted(false);
        btnLogin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnLoginActionPerformed(evt);
            }
        });

        getContentPane().setBackground(Color.white);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the header spans 520 px and the rest shares a leading edge 36 px in. The
        // PIN caption, the 136 px field and the 85 px button sit on one row with 18 px before the
        // button. The message label is 440 px wide, so a longer token message is cut off with an
        // ellipsis.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 520, GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabelUserFullname, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(jLabelProductionCode, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pinPasswordField, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btnLogin, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabelMessage, GroupLayout.PREFERRED_SIZE, 440, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: header, title, holder caption and name, code caption and code,
        // instruction, then the PIN row, centered vertically because the 34 px button is taller
        // than the 25 px field, with the message label directly under it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelUserFullname)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelProductionCode)
                .addGap(25, 25, 25)
                .addComponent(jLabel4)
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel5)
                    .addComponent(pinPasswordField, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnLogin, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelMessage)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Logs in as the card's user with the entered PIN on the session opened at the start.
     */
    private void btnLoginActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnLoginActionPerformed
        // getPassword gives a char array, so the PIN reaches login without becoming a String.
        char[] pin = pinPasswordField.getPassword();

        // Only an empty field is rejected; a PIN made of spaces goes to the token.
        if (pin.length == 0) {
            jLabelMessage.setText("Lütfen PIN kodunu giriniz.");
            jLabelMessage.setForeground(new Color(255, 0, 0));
            return;
        }
        try {
            // Logs in on the read-only session from SecurityUtil.initSecurityModules. A second
            // press after success reaches the token again, which answers that the user is already
            // logged in, and that error shows in red.
            EtugramContext.getPkcs11Session().login(Session.UserType.USER, pin);
            // Nothing is logged when login fails.
            BaseUtil.printLog(LogType.INFO, "Card login succeeded");
            jLabelMessage.setText("Kart girişi başarılı.");
            // Green marks success; the PIN field keeps its content.
            jLabelMessage.setForeground(new Color(0, 153, 51));
        } catch (TokenException ex) {
            // The token's answer, such as CKR_PIN_INCORRECT, is shown to the user.
            jLabelMessage.setText("PIN doğrulanamadı: " + ex.getMessage());
            jLabelMessage.setForeground(new Color(255, 0, 0));
        }
    }//GEN-LAST:event_btnLoginActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnLogin;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabelHeader;
    /**
     * Shared by all outcomes, so each press overwrites both the text and the colour of the last
     * one.
     */
    private javax.swing.JLabel jLabelMessage;
    /**
     * Filled by setProductionCode.
     */
    private javax.swing.JLabel jLabelProductionCode;
    /**
     * Filled by setCertInfo; stays blank if no name is given.
     */
    private javax.swing.JLabel jLabelUserFullname;
    private javax.swing.JPasswordField pinPasswordField;
    // End of variables declaration//GEN-END:variables
}
