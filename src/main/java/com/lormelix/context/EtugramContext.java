package com.lormelix.context;

import iaik.pkcs.pkcs11.Session;

/**
 * Holds the PKCS#11 module loaded for this run and the session open on the card.
 */
public class EtugramContext {

    private static iaik.pkcs.pkcs11.Module pkcs11Module = null;
    private static Session pkcs11Session = null;

    public static iaik.pkcs.pkcs11.Module getPkcs11Module() {
        return pkcs11Module;
    }

    public static void setPkcs11Module(iaik.pkcs.pkcs11.Module pkcs11Module) {
        EtugramContext.pkcs11Module = pkcs11Module;
    }

    public static Session getPkcs11Session() {
        return pkcs11Session;
    }

    public static void setPkcs11Session(Session pkcs11Session) {
        EtugramContext.pkcs11Session = pkcs11Session;
    }
}
