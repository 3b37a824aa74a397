package com.ap.lib.security;

import com.ap.lib.log.LogRoot;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Description : DES 加密（DES/ECB/PKCS5Padding，密钥取 key 的 UTF-8 字节前 8 位，结果 Base64）
 */
public class DESUtils {

    private static final String ALGORITHM = "DES";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * @param data 明文
     * @param key  密钥，至少 8 个字节
     * @return Base64 密文；失败时返回 null
     */
    public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESKeySpec(key.getBytes(UTF_8))));
            return Base64Utils.encode(cipher.doFinal(data.getBytes(UTF_8)));
        } catch (Exception e) {
            LogRoot.error(e);
            return null;
        }
    }
}
