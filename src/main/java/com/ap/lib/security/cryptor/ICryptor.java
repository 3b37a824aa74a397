package com.ap.lib.security.cryptor;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;

/**
 * @description Only for Business.
 *
 */
public interface ICryptor {
	
    /**
     * encrypt data to byte[] data.
     * 
     * @param secretKey
     * @param data
     * @return crypted data
     * @throws CryptionFailureException
     */
    public byte[] secretEncrypt(Key secretKey, byte[] data) throws CryptionFailureException;

    /**
     * decrypt to data
     * 
     * @param secretKey
     * @param cryptedData
     * @return data after decrypt
     * @throws CryptionFailureException
     */
    public abstract byte[] secretDecrypt(Key secretKey, byte[] cryptedData) throws CryptionFailureException;

    /**
     * writeSecretKeyToStream
     * 
     * @param secretKey
     * @param stream
     * @return
     */
    public abstract boolean writeSecretKeyToStream(Key secretKey, OutputStream stream);
    
    
    /**
     * readSecretKeyFromStream
     * 
     * @param stream
     * @return
     */
    public abstract Key readSecretKeyFromStream(InputStream stream);
}
