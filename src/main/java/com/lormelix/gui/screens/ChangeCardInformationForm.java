/*
 * Asks the user to swap the inserted card and press Devam, then reruns the application start for
 * the new card. initComponents builds a fixed-size window with a title, two instruction lines and
 * one button. The button handler disposes the window and runs
 * LormeLixKartBasApplication.startApplication on a new thread, so which screen follows depends on
 * what that start finds. Closing the window instead ends the application.
 */
package com.lormelix.gui.screens;

import com.lormelix.LormeLixKartBasApplication;

import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class ChangeCardInformationForm extends javax.swing.JFrame {

    /**
     * Creates new form ChangeCardInformationForm
     */
    public ChangeCardInformationForm() {
        initComponents();
        // After initComponents so centering uses the packed size; null centers the window on the
        // screen.
        setLocationRelativeTo(null);
        // Keeps the window at the size pack computed.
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
        btnContinue = new javax.swing.JButton();

        // Closing the window ends the application rather than returning to an earlier screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Acme Yazılım Ltd.");
        setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/com/lormelix/gui/screens/resources/ETugram.ico")));

        jLabelHeader.setBackground(new Color(42, 54, 63));
        jLabelHeader.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelHeader.setIcon(new ImageIcon(getClass().getResource("/com/lormelix/gui/screens/resources/header-logo.png")));
        // Needed for the dark header colour to show, since a JLabel paints no background by
        // default.
        jLabelHeader.setOpaque(true);

        jLabel1.setFont(new java.awt.Font("Helvetica Neue", 1, 24)); // NOI18N
        jLabel1.setText("Kart Değiştir");

        jLabel2.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        jLabel2.setText("Takılı olan kartı çıkarıp diğer kartı takınız.");

        jLabel3.setFont(new java.awt.Font("Helvetica Neue", 1, 13)); // NOI18N
        // The button name given here must match the text set on btnContinue below.
        jLabel3.setText("Ardından \"Devam\" butonuna tıklayınız.");

        btnContinue.setBackground(new java.awt.Color(0, 51, 255));
        btnContinue.setFont(new java.awt.Font("Helvetica Neue", 1, 14)); // NOI18N
        btnContinue.setForeground(new java.awt.Color(255, 255, 255));
        btnContinue.setText("Devam");
        btnContinue.setBorder(new SoftBevelBorder(BevelBorder.RAISED, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white, java.awt.Color.white));
        btnContinue.setBorderPainted(false);
        btnContinue.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnContinueActionPerformed(evt);
            }
        });

        getContentPane().setBackground(Color.white);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the header spans 460 px and the other rows share a leading edge 36 px in,
        // with the button fixed at 85 px.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabelHeader, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createSequentialGroup()
                .addGap(36, 36, 36)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3)
                    .addComponent(btnContinue, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: header 48 px, title 40 px, the two instruction lines, then the 34 px
        // button after a 25 px gap.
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
                .addComponent(btnContinue, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the window from these fixed sizes before the constructor centers it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks the newly inserted card again. The checks run off the event thread so that the wait
     * screen is painted.
     */
    private void btnContinueActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnContinueActionPerformed
        // The window goes away before the restart so it is not left on screen while the checks and
        // their wait screen run.
        this.dispose();
        // No reference to the thread is kept, so nothing here waits for it or sees an exception it
        // throws.
        new Thread(LormeLixKartBasApplication::startApplication).start();
    }//GEN-LAST:event_btnContinueActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton btnContinue;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabelHeader;
    // End of variables declaration//GEN-END:variables
}
