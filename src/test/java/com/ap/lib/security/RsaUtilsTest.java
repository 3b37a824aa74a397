/*
 * Checks RsaUtils.encryptPwdByPublicKey against a PEM-framed public key. The public half of a
 * fresh key pair must produce Base64 ciphertext that RSACryptor decrypts back to the plain text
 * with the private half. Bytes that are not a valid key must produce null rather than an
 * exception.
 */
package com.ap.lib.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ap.lib.security.cryptor.RSACryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RsaUtilsTest {

    private static ByteArrayInputStream pem(byte[] encodedPublicKey) {
        // a PEM file as openssl writes it: 64 characters a line between the markers
        String body = android.util.Base64.encodeToString(encodedPublicKey, android.util.Base64.DEFAULT);
        // Base64.DEFAULT output already ends in a newline, so the end marker can follow the body
        // directly.
        String text = "-----BEGIN PUBLIC KEY-----\n" + body + "-----END PUBLIC KEY-----\n";
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void publicKeyEncryptsWhatTheMatchingPrivateKeyDecrypts() throws Exception {
        KeyPair pair = RSACryptor.getRSAKeyPair();
        String sealed = RsaUtils.getInstance().encryptPwdByPublicKey("密码 pass-123", pem(pair.getPublic().getEncoded()));

        // The Base64 string is decoded before decryption because the method returns text, not raw
        // cipher bytes.
        byte[] opened = new RSACryptor().secretDecrypt(pair.getPrivate(), new Base64Utils().decode(sealed));
        assertEquals("密码 pass-123", new String(opened));
    }

    @Test
    public void aKeyThatIsNotX509GivesNoCiphertext() {
        byte[] notAKey = "not a key".getBytes(StandardCharsets.US_ASCII);
        // The PEM framing itself is well formed, so the null can only come from the key bytes
        // failing to parse.
        assertNull(RsaUtils.getInstance().encryptPwdByPublicKey("x", pem(notAKey)));
    }
}
