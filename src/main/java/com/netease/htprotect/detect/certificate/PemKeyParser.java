/*
 * Builds a KeyStore.PrivateKeyEntry from an EC private key given as hex-encoded PKCS#8 bytes plus
 * an XML document holding PEM certificates. loadKeyEntry clears the shared state and decodes the
 * key. It then scans the XML for the first Key element whose algorithm attribute is ecdsa and
 * turns each Certificate child with format pem into an X.509 certificate, keeping document order.
 * The parser, certificate list and key are instance fields reused across calls, and each call
 * resets them before parsing.
 */
package com.netease.htprotect.detect.certificate;

import android.util.Base64;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PemKeyParser {

    private final XmlPullParser parser;
    /**
     * Filled in document order by addCertificate; that order becomes the chain order of the
     * returned entry.
     */
    private final List<Certificate> certificates;
    private final CertificateFactory certFactory;
    /**
     * Assigned during loadKeyEntry and reset to null at the start of each call.
     */
    private PrivateKey privateKey;

    public PemKeyParser() throws CertificateException {
        parser = Xml.newPullParser();
        certificates = new ArrayList<>();
        certFactory = CertificateFactory.getInstance("X.509");
    }

    /**
     * Decodes a hex PKCS#8 string into an EC private key by the same steps loadKeyEntry performs
     * inline.
     */
    private static PrivateKey parsePrivateKey(String privateKey)
            throws GeneralSecurityException {

        byte[] privateBytes = hexToBytes(privateKey);
        PKCS8EncodedKeySpec keySpec =
                new PKCS8EncodedKeySpec(privateBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * Stops after the first matching ecdsa Key element, so later Key elements are ignored; a
     * document with none runs to END_DOCUMENT and leaves the list empty.
     */
    private void parseKeyEntries() throws IOException, XmlPullParserException {
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }

            if (event != XmlPullParser.START_TAG) {
                continue;
            }

            String tagName = parser.getName();
            String algorithm = parser.getAttributeValue(null, "algorithm");

            if ("Key".equals(tagName) && "ecdsa".equals(algorithm)) {
                // 只支持ecdsa
                parser.nextTag();
                while (!(parser.getEventType() == XmlPullParser.END_TAG && "Key".equals(parser.getName()))) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        String format = parser.getAttributeValue(null, "format");
                        if ("Certificate".equals(parser.getName()) && "pem".equals(format)) {
                            // Advances to the element's text content, which is handed on as the
                            // PEM block.
                            parser.next();
                            addCertificate(parser.getText());
                        }
                    }
                    parser.next();
                }
                break;
            }
        }
    }

    private void parseCertificates() throws IOException, XmlPullParserException {
        // Same inner scan as in parseKeyEntries, starting from the parser's current event.
        while (!(parser.getEventType() == XmlPullParser.END_TAG && "Key".equals(parser.getName()))) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String format =
                        parser.getAttributeValue(null, "format");
                if ("Certificate".equals(parser.getName()) && "pem".equals(format)) {
                    parser.next();
                    addCertificate(parser.getText());
                }
            }
            parser.next();
        }
    }

    /**
     * Example: "0aFF" becomes bytes 0x0A and 0xFF; Character.digit accepts both letter cases.
     */
    private static byte[] hexToBytes(String hex) {
        int len = hex.length();
        // Odd lengths such as "abc" are rejected before anything is allocated.
        if (len % 2 != 0) {
            throw new IllegalArgumentException("Hex string length must be even");
        }
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("Invalid hex character in string");
            }
            // high supplies the top four bits and low the bottom four.
            data[i / 2] = (byte) ((high << 4) | low);
        }
        return data;
    }

    private void addCertificate(String text) throws IOException {
        try {
            // A CertificateException is rethrown as IOException, so loadKeyEntry callers see
            // certificate failures as IOException.
            Certificate certificate = certFactory.generateCertificate(
                    new ByteArrayInputStream(decodePem(text))
            );
            certificates.add(certificate);
        } catch (CertificateException e) {
            throw new IOException(e);
        }
    }

    private static byte[] decodePem(String pem) {
        StringBuilder nopem = new StringBuilder();
        // Splits on newline only; the trim below also strips the carriage return left by CRLF
        // input.
        String[] lines = pem.split(Pattern.quote("\n"));
        for (String line : lines) {
            line = line.trim();
            // Skips blank lines and the armour lines that start with a dash; every other line is
            // treated as Base64.
            if (line.isEmpty() || line.charAt(0) == '-') {
                continue;
            }
            nopem.append(line).append("\n");
        }
        // Base64.DEFAULT tolerates the newlines kept between lines.
        return Base64.decode(nopem.toString(), Base64.DEFAULT);
    }

    /**
     * Returns an entry with the EC key and every certificate found, in document order. XML,
     * key-spec and certificate errors arrive as IOException.
     */
    public KeyStore.PrivateKeyEntry loadKeyEntry(String data, String privateKeyHex) throws IOException {
        try {
            parser.setInput(new StringReader(data));
            certificates.clear(); // Reset to avoid accumulation across multiple parses
            privateKey = null;
            
            // Odd-length or non-hex input throws IllegalArgumentException here, which is not
            // converted to IOException.
            byte[] privateBytes = hexToBytes(privateKeyHex);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("EC");
            privateKey = keyFactory.generatePrivate(keySpec);
            
            parseKeyEntries();
        } catch (XmlPullParserException | GeneralSecurityException e) {
            throw new IOException(e);
        }

        // Throws when the XML yielded no certificate, for example when there is no ecdsa Key
        // element or none of its Certificate children has format pem.
        if (privateKey == null || certificates.isEmpty()) {
            throw new IOException("No key or certificate found");
        }

        return new KeyStore.PrivateKeyEntry(
                privateKey,
                certificates.toArray(new Certificate[0])
        );
    }
}
