/*
 * A fixed-size Swing window for the renewal step: it shows one certificate's details, taken from a
 * JSON object, and collects a production code for the next step. The caller builds the window,
 * then calls setCertInfo to fill the detail labels, and may call setPin. The user types or pastes
 * the code and presses the enter button. A non-empty code closes this window and opens LoginForm,
 * passing it the stored certInfo and the code; an empty code shows a red error message instead.
 * The change-card button closes this window and opens ChangeCardInformationForm, and passes no
 * data on.
 */
package com.lormelix.gui.screens;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.json.JSONObject;

/**
 * A window with a left column of certificate details (the issuer, card type and change-card button
 * sit below it) and a right column with the code field and its buttons.
 */
public class RenewalProcessForm extends javax.swing.JFrame {
    
    private boolean certificateRenewed = false;
    
    private String pin = null;
    /**
     * Stored by setCertInfo and passed unchanged to LoginForm. It stays null if setCertInfo is
     * never called, and LoginForm then receives null.
     */
    private JSONObject certInfo = null;
    
    /**
     * Creates new form RenewalProcessForm
     */
    public RenewalProcessForm() {
        // This must run first: it creates every component and calls pack, so the frame has its
        // final size before the next line centers it.
        initComponents();
        // A null argument centers the packed frame on the screen.
        setLocationRelativeTo(null);
        // The layout uses fixed widths, such as an 878-pixel header, so resizing would only add
        // empty space.
        setResizable(false);
    }
    
    /**
     * Fills the detail labels from the JSON keys tc, userFullName, caKey, begin, end, issuer and
     * hardTokenModel.
     */
    public void setCertInfo(JSONObject certInfo) {
        // The object is stored before parsing, so LoginForm still receives it even if filling a
        // label fails below.
        this.certInfo = certInfo;
        
        // A failure in any step, such as a null certInfo or a getString error, skips every label
        // after it. Labels set before the failure keep their new text, and the rest keep their
        // placeholders.
        try {
            // A missing "issuer" key gives an empty issuer.
            String issuer = certInfo.optString("issuer");
            // Keeps the text after the first "=" up to the next ",", so "CN=Sample CA, O=Org"
            // gives "Sample CA". An issuer without "=" is kept up to its first ",".
            issuer = issuer.substring(issuer.indexOf('=') + 1);
            // On an empty issuer, split returns one empty element, so index 0 exists and the label
            // gets "". The first attribute is taken whatever its key, so "O=Org,CN=X" gives "Org".
            issuer = issuer.split(",")[0];

            // Each missing key gives an empty label, which replaces the placeholder spaces set in
            // initComponents.
            jLabelPasaport.setText(certInfo.has("tc") ? certInfo.getString("tc") : "");
            jLabelUserFullname.setText(certInfo.has("userFullName") ? certInfo.getString("userFullName") : "");
            // The serial is shown in upper case, so "a1b2" is displayed as "A1B2".
            jLabelCertSerialNo.setText(certInfo.has("caKey") ? certInfo.getString("caKey").toUpperCase() : "");
            jLabelCertStartDate.setText(certInfo.has("begin") ? certInfo.getString("begin") : "");
            jLabelCertEndDate.setText(certInfo.has("end") ? certInfo.getString("end") : "");
            jLabelCertSeller.setText(issuer);
            jLabelCardType.setText(certInfo.has("hardTokenModel") ? certInfo.getString("hardTokenModel") : "");
        } catch(Exception ex) {
            // The user sees no message; the window stays open with whatever labels were filled.
            ex.printStackTrace();
        }
    }
    
    /**
     * Stores the given value as it is; it may be null.
     */
    public void setPin(String pin) {
        this.pin = pin;
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any property is set or the layout is built, because
        // the layout code refers to all of them.
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        btnEnter = new javax.swing.JButton();
        productionCodeTextField = new javax.swing.JTextField();
        jLabelError = new javax.swing.JLabel();
        jLabelHeader = new javax.swing.JLabel();
        btnPaste = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jLabelUserFullname = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabelCertSerialNo = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabelCertStartDate = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabelCertEndDate = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabelCertSeller = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabelCardType = new javax.swing.JLabel();
        label2 = new java.awt.Label();
        jLabel11 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        btnChangeCard = new javax.swing.JButton();
        jLabelPasaport = new javax.swing.JLabel();

        // Closing this window by its frame control ends the program, while both navigation buttons
        // only dispose it and open another form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Acme Yazılım Ltd.");
        // The window icon is loaded from a classpath resource next to this class.
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/lormelix/gui/screens/resources/ETugram.ico")));

        btnPaste.setBackground(new java.awt.Color(102, 102, 102));
        btnPaste.setFont(new java.awt.Font("Helvetica Neue", 1, 10)); // NOI18N
        btnPaste.setForeground(new java.awt.Color(255, 255, 255));
        btnPaste.setText("Yapıştır");
        btnPaste.setToolTipText("");
        // The enter and change-card buttons below use the same pattern: the listener only forwards
        // to a private handler method.
        btnPaste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPasteActionPerformed(evt);
            }
        });

        jLabelHeader.setBackground(new Color(42, 54, 63));
        jLabelHeader.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHeader.setIcon(new ImageIcon(getClass().getResource("/com/lormelix/gui/screens/resources/header-logo.png")));
        // A JLabel paints its background only when it is opaque, so without this the dark header
        // color would not show behind the logo.
        jLabelHeader.setOpaque(true);

        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 1, 24)); // NOI18N
        jLabel1.setText("Yenileme İşlemi");

        jLabel2.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        // The two instruction lines together ask the user to paste the production code copied from
        // the web site, then press the forward button.
        jLabel2.setText("Web sitesinden kopyaladığınız \"Üretim Kodu\"nu");

        jLabel3.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabel3.setText("yapıştırınız. Ardından \"İLERİ GİT\" butonuna tıklayınız.");

        jLabel4.setFont(new java.awt.Font("Helvetica Neue", 1, 11)); // NOI18N
        jLabel4.setText("ÜRETİM KODU");

        btnEnter.setBackground(new java.awt.Color(0, 51, 255));
        btnEnter.setFont(new java.awt.Font("Helvetica Neue", 1, 14)); // NOI18N
        btnEnter.setForeground(new java.awt.Color(255, 255, 255));
        btnEnter.setText("İLERİ GİT");
        btnEnter.setToolTipText("");
        btnEnter.setBorder(new SoftBevelBorder(BevelBorder.RAISED, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white));
        // With border painting off, the white bevel border is not drawn, and only the blue fill
        // and text show.
        btnEnter.setBorderPainted(false);
        btnEnter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEnterActionPerformed(evt);
            }
        });

        // White text on the white content pane makes this message invisible until
        // btnEnterActionPerformed turns it red.
        jLabelError.setForeground(new java.awt.Color(255, 255, 255));
        jLabelError.setText("Lütfen \"Üretim Kodu\"nu giriniz.");

        // The paste button shows both this icon and its text.
        btnPaste.setIcon(new ImageIcon(getClass().getResource("/com/lormelix/gui/screens/resources/clipboard-paste-option.png")));

        jLabel7.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel7.setText("SERTİFİKA SAHİBİ");

        // The placeholder spaces give empty labels a non-zero preferred width before pack;
        // setCertInfo later replaces them.
        jLabelUserFullname.setText("          ");

        jLabel8.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel8.setText("SERTİFİKA SERİ NO");

        jLabelCertSerialNo.setText("        ");

        jLabel9.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel9.setText("BAŞLANGIÇ TARİHİ");

        jLabelCertStartDate.setText("          ");

        jLabel10.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel10.setText("BİTİŞ TARİHİ");

        jLabelCertEndDate.setText("          ");

        jLabel12.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel12.setText("SERTİFİKA SAĞLAYICI");

        // This text shows only while setCertInfo has not been called, or has failed before the
        // issuer label was set (no certInfo given).
        jLabelCertSeller.setText("ACME");

        jLabel14.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel14.setText("KART TiPi");

        // The card-type placeholder works the same way: it holds width until setCertInfo sets the
        // real value.
        jLabelCardType.setText("    ");

        // In the layout this label is 214 wide and 2 tall, so it shows as a thin black rule beside
        // the section heading, and its text cannot be read.
        label2.setBackground(new java.awt.Color(0, 0, 0));
        label2.setForeground(new java.awt.Color(0, 0, 0));
        label2.setText("label1foehfhefhoefhoefhoehfehfoheofheohfoehfoehfoheofheohfoehfoeofhoehfoehfoeofheohfoehfoefeofoehfoehofheofhoefoehfoe");

        jLabel11.setFont(new java.awt.Font("Helvetica", 1, 16)); // NOI18N
        jLabel11.setText("SERTiFiKA BiLGiLERi");

        jLabel13.setFont(new java.awt.Font("Helvetica", 1, 13)); // NOI18N
        jLabel13.setText("TC/PASAPORT NO");

        // The change-card button uses the same blue style and unpainted border as the enter
        // button.
        btnChangeCard.setBackground(new java.awt.Color(0, 51, 255));
        btnChangeCard.setFont(new java.awt.Font("Helvetica", 1, 14)); // NOI18N
        btnChangeCard.setForeground(new java.awt.Color(255, 255, 255));
        btnChangeCard.setText("Kart Değiştir");
        btnChangeCard.setToolTipText("");
        btnChangeCard.setBorder(new SoftBevelBorder(BevelBorder.RAISED, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white));
        btnChangeCard.setBorderPainted(false);
        btnChangeCard.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnChangeCardActionPerformed(evt);
            }
        });

        jLabelPasaport.setText("          ");

        // This white background also hides jLabelError while its text is white.
        getContentPane().setBackground(Color.white);

        // GroupLayout needs the same content pane both as its constructor argument and as the
        // container it lays out.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the header spans a fixed 878 pixels. Below it, a 14-pixel left margin
        // starts the details column, a stretchable gap pushes the code-entry block right, and a
        // 36-pixel right margin follows; the enter button sits 142 pixels in from that block's
        // right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 878, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(btnChangeCard, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel13)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel11)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(label2, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE))
                            .addComponent(jLabel14)
                            .addComponent(jLabelCardType)
                            .addComponent(jLabelCertSeller))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel7)
                            .addComponent(jLabel8)
                            .addComponent(jLabel9)
                            .addComponent(jLabelCertStartDate)
                            .addComponent(jLabel10)
                            .addComponent(jLabelCertEndDate)
                            .addComponent(jLabelUserFullname, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelPasaport, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabelCertSerialNo, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel12))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabel2)
                                .addComponent(jLabel3)
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(73, 73, 73)
                                    .addComponent(jLabel1))
                                .addGroup(layout.createSequentialGroup()
                                    .addGap(5, 5, 5)
                                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(layout.createSequentialGroup()
                                            .addComponent(jLabel4)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(productionCodeTextField, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jLabelError, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(btnPaste, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(btnEnter, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addGap(142, 142, 142)))
                        .addGap(36, 36, 36))))
        );
        // Vertically, a 48-pixel header comes first. Then the details column and the code-entry
        // column share one group aligned on their bottoms, and the issuer, card type and
        // change-card button are stacked under whichever column is taller.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel11)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(label2, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addComponent(jLabel13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabelPasaport)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelUserFullname)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel8)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelCertSerialNo)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel9)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelCertStartDate)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelCertEndDate)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel12))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel2)
                        .addGap(8, 8, 8)
                        .addComponent(jLabel3)
                        .addGap(25, 25, 25)
                        .addComponent(jLabelError)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(12, 12, 12)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(layout.createSequentialGroup()
                                        .addGap(1, 1, 1)
                                        .addComponent(productionCodeTextField, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(layout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btnPaste, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btnEnter, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelCertSeller)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabelCardType)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnChangeCard, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame to the preferred sizes, so it must come after the layout groups are
        // set.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Copies the system clipboard's text into the code field, replacing whatever the field held.
     */
    private void btnPasteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPasteActionPerformed
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // This window is passed as the requestor, and a null result is handled by the check below.
        Transferable transferable = clipboard.getContents(this);

        // Eğer panodaki veri metin formatındaysa
        if (transferable != null && transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            // The text is inserted exactly as copied, so spaces or line breaks around the code are
            // kept. Reading can still fail if the clipboard contents change after the flavor
            // check.
            try {
                // Panodaki metni al
                String clipboardText = (String) transferable.getTransferData(DataFlavor.stringFlavor);
                
                // JTextField'e metni yapıştır
                productionCodeTextField.setText(clipboardText);
            } catch (UnsupportedFlavorException | IOException ex) {
                // On failure, the field keeps its previous text.
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_btnPasteActionPerformed

    /**
     * Opens the card-change form; neither certInfo nor any typed code is passed to it.
     */
    private void btnChangeCardActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnChangeCardActionPerformed
        // This frame is disposed before the next form is shown, so only one of these screens is
        // visible at a time.
        this.dispose();
        ChangeCardInformationForm changeCardInformationForm = new ChangeCardInformationForm();
        changeCardInformationForm.setVisible(true);
    }//GEN-LAST:event_btnChangeCardActionPerformed

    private void btnEnterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEnterActionPerformed
        // The field text is used as it is, without trimming.
        String issueCode = productionCodeTextField.getText();
        
        // Only emptiness is checked, so a code of "   " (three spaces) passes and is sent to
        // LoginForm as-is.
        if(issueCode != null && !issueCode.isEmpty()) {
            // This window is disposed before LoginForm is built, so pressing the button a second
            // time cannot open a second LoginForm from it.
            this.dispose();
            LoginForm loginForm = new LoginForm();
            
            // The stored certInfo is forwarded before the code, and it is null if setCertInfo was
            // never called.
            loginForm.setCertInfo(certInfo);
            loginForm.setProductionCode(issueCode);
            loginForm.setVisible(true);
        } else {
            // Turning the text red makes the preset message visible on the white background;
            // nothing turns it back to white later.
            jLabelError.setForeground(new Color(255, 0, 0));
        }
    }//GEN-LAST:event_btnEnterActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnChangeCard;
    /**
     * Its handler is btnEnterActionPerformed, which validates the code and moves on to LoginForm.
     */
    private javax.swing.JButton btnEnter;
    /**
     * Its handler is btnPasteActionPerformed, which fills productionCodeTextField from the
     * clipboard.
     */
    private javax.swing.JButton btnPaste;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabelCardType;
    private javax.swing.JLabel jLabelCertEndDate;
    /**
     * Set from the part of the issuer before its first comma; it shows its initial text until
     * setCertInfo reaches it.
     */
    private javax.swing.JLabel jLabelCertSeller;
    private javax.swing.JLabel jLabelCertSerialNo;
    private javax.swing.JLabel jLabelCertStartDate;
    /**
     * Always holds the same message; only its color changes, from white to red.
     */
    private javax.swing.JLabel jLabelError;
    private javax.swing.JLabel jLabelHeader;
    /**
     * Filled from the tc key of certInfo, or left empty if that key is missing.
     */
    private javax.swing.JLabel jLabelPasaport;
    private javax.swing.JLabel jLabelUserFullname;
    /**
     * An AWT label, not Swing, used only as the thin dark rule in the layout.
     */
    private java.awt.Label label2;
    /**
     * Read only by btnEnterActionPerformed and written by the paste handler or by typing.
     */
    private javax.swing.JTextField productionCodeTextField;
    // End of variables declaration//GEN-END:variables
}
