package com.ap.lib.security.cryptor;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

/**
 * @description RSA implement ICryptor<br/>
 */
public class RSACryptor extends CryptorBase {

	/**
	 * get RSA key pair
	 * @return
	 * @throws CryptionFailureException
	 */
	public static KeyPair getRSAKeyPair() throws CryptionFailureException{
		KeyPair keyPair = null;
		// Key size comes from the provider default, because the generator is never initialized.
		try {
			// Get an instance of the KeyPairGenerator for RSA.
			KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");

			// Generate the public/private keys.
			keyPair = keyPairGenerator.generateKeyPair();
		} catch (Exception e) {
			// Every failure in this class becomes a CryptionFailureException with no message and
			// no cause.
			throw new CryptionFailureException();
		}
		
		return keyPair;
	}
	
	/**
	 * encrypt
	 */
	@Override
	public byte[] secretEncrypt(Key publicKeyOrSecretKey, byte[] data)
			throws CryptionFailureException {
		try {
			// Get an instance of the Cipher for RSA encryption/decryption.
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			// Initiate the Cipher, telling it that it is going to Encrypt, giving it
			// the public key.
			cipher.init(Cipher.ENCRYPT_MODE, publicKeyOrSecretKey);
            
			// Encrypt the string using the public key.
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new CryptionFailureException();
		}
	}

	/**
	 * A wrong key or damaged ciphertext shows up as CryptionFailureException.
	 */
	@Override
	public byte[] secretDecrypt(Key privateKeyOrSecretKey, byte[] cryptedData)
			throws CryptionFailureException {
		try {
			// Retrieve the Cipher for RSA encryption / decrytion
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			// Initiate the Cipher, telling it that it is going to be Decrypting, and
			// give it the private key.
			cipher.init(Cipher.DECRYPT_MODE, privateKeyOrSecretKey);

			// Decrypt the data using the private key.
			return cipher.doFinal(cryptedData);
		} catch (Exception e) {
			throw new CryptionFailureException();
		}
	}
	
}
