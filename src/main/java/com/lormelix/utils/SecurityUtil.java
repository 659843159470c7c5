package com.lormelix.utils;

import com.lormelix.context.EtugramContext;
import com.lormelix.exception.EtugramCardException;

import iaik.pkcs.pkcs11.Session;
import iaik.pkcs.pkcs11.Slot;
import iaik.pkcs.pkcs11.Token;
import iaik.pkcs.pkcs11.TokenException;
import iaik.pkcs.pkcs11.objects.X509PublicKeyCertificate;

public class SecurityUtil {

    /**
     * The card's token: the first present one that is initialized, or null when there is none.
     */
    public static Token findCardToken(iaik.pkcs.pkcs11.Module module) throws TokenException {
        for (Slot slot : module.getSlotList(true)) {
            Token token = slot.getToken();
            if (token.getTokenInfo().isTokenInitialized()) {
                return token;
            }
        }
        return null;
    }

    /**
     * Opens a session on the card's token and keeps it in EtugramContext, closing the one left
     * from an earlier run.
     */
    public static void initSecurityModules() throws EtugramCardException {
        Session oldSession = EtugramContext.getPkcs11Session();
        EtugramContext.setPkcs11Session(null);
        try {
            if (oldSession != null) {
                oldSession.closeSession();
            }
            Token token = findCardToken(EtugramContext.getPkcs11Module());
            if (token == null) {
                throw new EtugramCardException(EtugramCardException.CARD_UNREADABLE, "Kart okunamadı.");
            }
            EtugramContext.setPkcs11Session(token.openSession(Token.SessionType.SERIAL_SESSION,
                    Token.SessionReadWriteBehavior.RO_SESSION, null, null));
        } catch (TokenException e) {
            throw new EtugramCardException(EtugramCardException.SESSION_NOT_OPENED,
                    "Kart ile oturum açılamadı: " + e.getMessage());
        }
    }

    /**
     * The X.509 certificate objects on the card; an empty array when there are none.
     */
    public static Object[] findX509Certs(Session session) throws TokenException {
        session.findObjectsInit(new X509PublicKeyCertificate());
        try {
            return session.findObjects(Integer.MAX_VALUE);
        } finally {
            session.findObjectsFinal();
        }
    }
}
