/*
 * Parses an RSA public key from PEM text and encrypts bytes with it using PKCS#1 v1.5 padding.
 * CryptoManager calls both methods to wrap its native key.
 */
package face.verify;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaUtils
{
    public static RSAPublicKey parsePublicKey(String pem)
            throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        StringBuilder sb = new StringBuilder();
        String[] lines = pem.split("\n");
        for (String line : lines) {
            // Drops lines starting with a dash, such as the BEGIN and END markers. An empty line
            // inside the text makes charAt(0) throw.
            if (line.charAt(0) != '-') {
                sb.append(line).append('\r');
            }
        }
        // Flag 0 is Base64.DEFAULT, which skips the line breaks added above. The decoded bytes
        // must be an X.509 SubjectPublicKeyInfo.
        byte[] decoded = Base64.decode(sb.toString(), 0);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decoded);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    public static byte[] encrypt(RSAPublicKey publicKey, byte[] input)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The input must fit in one RSA block. With a 2048-bit key, PKCS#1 padding allows at most
        // 245 bytes, and larger input makes doFinal throw.
        return cipher.doFinal(input);
    }
}
