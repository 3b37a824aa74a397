/*
 * Encrypts strings with an RSA public key using PKCS#1 v1.5 padding and returns raw or Base64
 * ciphertext. The key comes from a PEM text file at a fixed relative path or from a caller's
 * stream: blank and dash lines are dropped, and the rest is Base64-decoded and parsed as an X.509
 * public key. Callers share one lazily created instance, and caught failures are printed and
 * returned as null.
 */
package com.ap.lib.security;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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

public class RsaUtils {

    //rsa_public_key.pem 可以进行更改 根据业务情况做处理
    private static final String PUBLIC_KEY_FILE = "../apk/rsa_public_key.pem";

    //公钥
    private static final String PUBLIC_KEY_STRING = "";

    //加密算法
    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private static RsaUtils mRsaUtils;

    public static RsaUtils getInstance() {
        // The outer check skips locking once created; the inner one stops two threads that both
        // saw null from building two instances.
        if (mRsaUtils == null) {
            synchronized (RsaUtils.class) {
                if (mRsaUtils == null) {
                    try {
                        mRsaUtils = new RsaUtils();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return mRsaUtils;
    }

    /**
     * 从文件中获取公钥(没有加真实公钥) 用PUBLIC_KEY_STRING/或 rsa_public_key.pem
     *
     * @param password
     * @return
     */
    public String encryptPwdByPublicKey(String password) {
        String result;
        try {
            // Any exception while encrypting or encoding is printed and turns into a null result.
            result = Base64Utils.encode(encryptByPublicKey(password));
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * 从文件中获取公钥(没有加真实公钥) 用PUBLIC_KEY_STRING/或 rsa_public_key.pem
     *
     * @param password
     * @param inputStream
     * @return
     */
    public String encryptPwdByPublicKey(String password, InputStream inputStream) {
        String result;
        try {
            result = Base64Utils.encode(encryptByPublicKey(password, inputStream));
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }


    /**
     * 从文件中获取公钥(没有加真实公钥)
     *
     * @param data
     * @return
     */
    public byte[] encryptByPublicKey(String data) {
        // getBytes uses the platform default charset, so non-ASCII text can yield different
        // plaintext bytes on different systems.
        byte[] datas = data.getBytes();
        byte[] encryptedData;
        // try-with-resources closes the key file on every path; a missing file raises
        // FileNotFoundException, an IOException, and gives null.
        try (InputStream keyStream = new BufferedInputStream(new FileInputStream(PUBLIC_KEY_FILE))) {
            RSAPublicKey publicKey = loadPublicKeyFromFile(keyStream);
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encryptedData = cipher.doFinal(datas);
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            encryptedData = null;
        }
        return encryptedData;
    }

    /**
     * 从文件中获取公钥(没有加真实公钥)
     *
     * @param data
     * @return
     */
    public byte[] encryptByPublicKey(String data, InputStream inputStream) {
        byte[] datas = data.getBytes();
        byte[] encryptedData;
        try {
            // The caller keeps ownership of inputStream; neither it nor the wrapping buffer is
            // closed here.
            RSAPublicKey publicKey = loadPublicKeyFromFile(new BufferedInputStream(inputStream));
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            encryptedData = cipher.doFinal(datas);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            encryptedData = null;
        }
        return encryptedData;
    }


    /**
     * 从文件中输入流中获取公钥
     *
     * @param inputStream
     * @return
     */
    public RSAPublicKey loadPublicKeyFromFile(InputStream inputStream) {
        //read key bytes from file
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String readLine;
        try {
            while ((readLine = br.readLine()) != null) {
                // 跳过空行及 PEM 头尾标记行
                if (readLine.isEmpty() || readLine.charAt(0) == '-') {
                    continue;
                } else {
                    sb.append(readLine);
                    // Each kept line gets a carriage return after it, so the decoder receives body
                    // lines separated rather than run together.
                    sb.append('\r');
                }
            }
        } catch (IOException e) {
            // A read error is only printed; the lines read so far are still decoded.
            e.printStackTrace();
        }
        return loadPublicKeyFromString(sb.toString());
    }

    /**
     * 从字符串中加载公钥
     *
     * @param publicKeyStr
     * @return RSAPublicKey
     */
    public RSAPublicKey loadPublicKeyFromString(String publicKeyStr) {
        RSAPublicKey key;
        try {
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo, the body of a BEGIN PUBLIC
            // KEY file; anything else throws InvalidKeySpecException and returns null.
            byte[] buffer = new Base64Utils().decode(publicKeyStr);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            key = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (IOException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            key = null;
        }
        return key;
    }
}
