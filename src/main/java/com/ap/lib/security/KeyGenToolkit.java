/*
 * Standalone program that generates an RSA key pair through RSACryptor and writes the public and
 * private keys to two files, one directory above the working directory.
 */
package com.ap.lib.security;

import com.ap.lib.security.cryptor.RSACryptor;

import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyGenToolkit {

    public static void main(String[] args) throws Exception {
        RSACryptor rsa = new RSACryptor();
        KeyPair pair = rsa.getRSAKeyPair();
        PublicKey pub = pair.getPublic();
        PrivateKey pri = pair.getPrivate();
        // Relative paths resolve against the process working directory, and an existing file is
        // overwritten.
        FileOutputStream fos = new FileOutputStream("../test_public.key");
        rsa.writeSecretKeyToStream(pub, fos);
        fos.close();

        fos = new FileOutputStream("../test_private.key");
        rsa.writeSecretKeyToStream(pri, fos);
        fos.close();
    }

}
