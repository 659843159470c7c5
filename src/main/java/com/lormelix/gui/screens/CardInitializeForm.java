/*
 * Asks for the production code the user copied from the website and passes it on to the login
 * screen. initComponents builds a fixed-size window whose error label stays invisible until a
 * press with an empty field turns it red. Otherwise btnEnterActionPerformed disposes this window
 * and opens a LoginForm that shows the code. Closing the window ends the application.
 */
package com.lormelix.gui.screens;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class CardInitializeForm extends javax.swing.JFrame {

    /**
     * Creates new form CardInitializeForm
     */
    public CardInitializeForm() {
        initComponents();
        // Runs after initComponents because centering uses the packed size; null centers the
        // window on the screen.
        setLocationRelativeTo(null);
        // Keeps the window at the size pack computes from the fixed sizes below.
        setResizable(false);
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
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        productionCodeTextField = new javax.swing.JTextField();
        jLabelError = new javax.swing.JLabel();
        btnEnter = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Acme Yazılım Ltd.");
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/lormelix/gui/screens/resources/ETugram.ico")));

        jLabelHeader.setBackground(new Color(42, 54, 63));
        jLabelHeader.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHeader.setIcon(new ImageIcon(getClass().getResource("/com/lormelix/gui/screens/resources/header-logo.png")));
        // A JLabel is transparent by default, so without this the dark background colour is not
        // painted.
        jLabelHeader.setOpaque(true);

        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 1, 24)); // NOI18N
        jLabel1.setText("Kart Başlatma İşlemi");

        jLabel2.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabel2.setText("Web sitesinden kopyaladığınız \"Üretim Kodu\"nu");

        jLabel3.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabel3.setText("yapıştırınız. Ardından \"İLERİ GİT\" butonuna tıklayınız.");

        jLabel4.setFont(new java.awt.Font("Helvetica Neue", 1, 11)); // NOI18N
        jLabel4.setText("ÜRETİM KODU");

        // Hidden as white on white until the enter button finds an empty code and turns it red.
        jLabelError.setForeground(new java.awt.Color(255, 255, 255));
        // Setting the text now makes the label take its full height in the layout, so showing the
        // error later only changes the colour and nothing moves.
        jLabelError.setText("Lütfen \"Üretim Kodu\"nu giriniz.");

        btnEnter.setBackground(new java.awt.Color(0, 51, 255));
        btnEnter.setFont(new java.awt.Font("Helvetica Neue", 1, 14)); // NOI18N
        btnEnter.setForeground(new java.awt.Color(255, 255, 255));
        btnEnter.setText("İLERİ GİT");
        btnEnter.setBorder(new SoftBevelBorder(BevelBorder.RAISED, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white));
        btnEnter.setBorderPainted(false);
        btnEnter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEnterActionPerformed(evt);
            }
        });

        // The white content pane is what makes the white error text invisible.
        getContentPane().setBackground(Color.white);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the header spans 460 px and every other row starts at a 36 px indent on
        // one leading edge; the code field is fixed at 136 px beside its caption and the button at
        // 85 px.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(jLabelError, GroupLayout.PREFERRED_SIZE, 204, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(productionCodeTextField, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE))
                    .addComponent(btnEnter, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: header 48 px, title 40 px, the two instruction lines, the error label,
        // caption and field sharing a baseline at 25 px, then the 34 px button.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel2)
                .addGap(8, 8, 8)
                .addComponent(jLabel3)
                .addGap(25, 25, 25)
                .addComponent(jLabelError)
                .addGap(12, 12, 12)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(productionCodeTextField, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEnter, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the window to the layout's preferred sizes before the constructor centers it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hands the entered production code to a new LoginForm.
     */
    private void btnEnterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEnterActionPerformed
        String issueCode = productionCodeTextField.getText();

        // Only null and the empty string are rejected, so a code made only of spaces is passed on.
        if (issueCode != null && !issueCode.isEmpty()) {
            // Disposing first means this form, including its error state, is gone once the login
            // screen opens.
            this.dispose();
            LoginForm loginForm = new LoginForm();
            // Set before setVisible so the code shows on the first paint.
            loginForm.setProductionCode(issueCode);
            loginForm.setVisible(true);
        } else {
            // The form stays open for another try, and the label stays red for the rest of this
            // window's life.
            jLabelError.setForeground(new Color(255, 0, 0));
        }
    }//GEN-LAST:event_btnEnterActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnEnter;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabelError;
    private javax.swing.JLabel jLabelHeader;
    /**
     * Read fresh on each press; its text is not trimmed or otherwise checked.
     */
    private javax.swing.JTextField productionCodeTextField;
    // End of variables declaration//GEN-END:variables
}
