/*
 * Runs the application start on a background thread and answers its dialogs. A driver path that
 * cannot be loaded gives the same error again after each Tamam. Once a working path is set but the
 * token is deleted, the unreadable-card instructions appear.
 */
package com.lormelix;

import static com.lormelix.StandInCard.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * A driver that cannot be loaded is reported and retried; a card that cannot be read ends in the
 * code 74 instructions.
 */
public class CardErrorTest {

    @Test
    public void badDriverIsRetriedAndMissingCardShowsInstructions() throws Exception {
        make();
        run("softhsm2-util", "--delete-token", "--token", "Kart");
        String library = System.getProperty("pkcs11.library");
        System.setProperty("pkcs11.library", "/yok/libkart.so");
        Thread start = new Thread(LormeLixKartBasApplication::startApplication);
        start.setDaemon(true);
        start.start();

        JOptionPane driverError = optionPane(null);
        assertEquals("Kart sürücüsü yüklenemedi: /yok/libkart.so", driverError.getMessage());
        click(driverError, "Tamam");
        JOptionPane retried = optionPane(driverError);
        assertEquals(driverError.getMessage(), retried.getMessage());

        // Restored before the second Tamam so the next retry loads the driver and reaches the card
        // check.
        System.setProperty("pkcs11.library", library);
        click(retried, "Tamam");
        String instructions = (String) optionPane(retried).getMessage();
        assertTrue(instructions, instructions.contains("sim kart düzgün şekilde okunamamaktadır"));
    }
}
