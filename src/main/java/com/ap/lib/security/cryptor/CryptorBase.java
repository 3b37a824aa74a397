/*
 * Saves and restores a java.security.Key using standard Java object serialization, so a stream
 * written by writeSecretKeyToStream can be read back by readSecretKeyFromStream. Failures are
 * logged and reported as false or null rather than thrown, and subclasses supply the encryption.
 */
package com.ap.lib.security.cryptor;

import com.ap.lib.log.LogRoot;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.Key;

/**
 * @description crypt base
 * @see ICryptor
 */
public abstract class CryptorBase implements ICryptor {

    /**
     * 写入密钥到流
     * @param secretKey 密钥
     * @param stream 输出流
     * @return
     */
    @Override
    public boolean writeSecretKeyToStream(Key secretKey, OutputStream stream){
        boolean bSucc = false;
        try {
            // 写入密钥对象
            ObjectOutputStream oos = new ObjectOutputStream(stream);
            oos.writeObject(secretKey);
            // Flush pushes the buffered header and object through to the caller's stream; neither
            // stream is closed here, so the caller still owns it.
            oos.flush();
            
            bSucc = true;
        } catch (Exception ex) {
            LogRoot.error(ex);
        }
        
        return bSucc;
    }

    /**
     * readSecretKeyFromStream
     * 
     * @param stream
     * @return
     */
    @Override
    public Key readSecretKeyFromStream(InputStream stream) {
        Key key = null;
        try {
            ObjectInputStream oisKey = new ObjectInputStream(stream);
            // A stream not written by ObjectOutputStream, or an object that is not a Key, is only
            // logged and yields null.
            key = (Key) oisKey.readObject();
        } catch (Exception e) {
            LogRoot.error(e);
        }
        return key;
    }
}
