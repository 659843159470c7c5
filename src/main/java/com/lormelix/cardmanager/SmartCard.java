/*
 * Builds a JSON summary of the inserted card: always the token model and, when the token holds
 * X.509 certificate objects, holder and validity fields parsed from the first of them. It uses the
 * session kept in EtugramContext, so SecurityUtil.initSecurityModules must have opened one first.
 * rdnValue picks single attributes out of the subject name.
 */
package com.lormelix.cardmanager;

import com.lormelix.context.EtugramContext;
import com.lormelix.utils.SecurityUtil;

import iaik.pkcs.pkcs11.Session;
import iaik.pkcs.pkcs11.objects.X509PublicKeyCertificate;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import org.json.JSONObject;

public class SmartCard {

    /**
     * Reads the token model and the first X.509 certificate on the card. A card without a
     * certificate gives only the token model.
     */
    public JSONObject getCertInfo() throws Exception {
        Session session = EtugramContext.getPkcs11Session();
        JSONObject certInfo = new JSONObject();
        // PKCS#11 pads token info text with blanks to a fixed width, hence the trim.
        certInfo.put("hardTokenModel", session.getToken().getTokenInfo().getModel().trim());

        Object[] certs = SecurityUtil.findX509Certs(session);
        if (certs.length == 0) {
            return certInfo;
        }
        byte[] value = ((X509PublicKeyCertificate) certs[0]).getValue().getByteArrayValue();
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(value));
        // serialNumber (2.5.4.5) is named so that it prints as text, not as #hex.
        String subject = cert.getSubjectX500Principal().getName(X500Principal.RFC2253, Map.of("2.5.4.5", "SERIALNUMBER"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        // Unlike the subject, no keyword map is passed here.
        certInfo.put("issuer", cert.getIssuerX500Principal().getName());
        certInfo.put("tc", rdnValue(subject, "SERIALNUMBER"));
        certInfo.put("userFullName", rdnValue(subject, "CN"));
        // Lower-case hex without leading zeros; a serial of 4095 gives fff.
        certInfo.put("caKey", cert.getSerialNumber().toString(16));
        certInfo.put("begin", dateFormat.format(cert.getNotBefore()));
        certInfo.put("end", dateFormat.format(cert.getNotAfter()));
        return certInfo;
    }

    private static String rdnValue(String name, String type) throws Exception {
        for (Rdn rdn : new LdapName(name).getRdns()) {
            if (rdn.getType().equalsIgnoreCase(type)) {
                return rdn.getValue().toString();
            }
        }
        // An absent attribute yields an empty string, so tc or userFullName is then present but
        // empty; the first matching RDN wins.
        return "";
    }
}
