package com.ap.lib.security.smi;

import android.content.Context;

import com.ap.lib.security.cryptor.CryptionFailureException;
import com.ap.lib.security.cryptor.RSACryptor;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;

/**
 * @description RSACryptor Smi Impl
 * @see SmiCryptorBase
 *
 */
public class RSACryptorSMImpl extends SmiCryptorBase{

	private RSACryptor cryptor = new RSACryptor();

	private Key pubKey, priKey;

	/**
	 * 
	 * @param ctx
	 * @param pubKeyRawId public key
	 * @param priKeyRawId private key
	 */
	public RSACryptorSMImpl(Context ctx, int pubKeyRawId, int priKeyRawId){
		// Both raw resources must hold Key objects serialized by writeSecretKeyToStream. The
		// opened streams are closed once read.
		super();
		InputStream pubKeyStream = ctx.getResources().openRawResource(pubKeyRawId);
		try {
			pubKey = cryptor.readSecretKeyFromStream(pubKeyStream);
		} finally {
			closeQuietly(pubKeyStream);
		}
		InputStream priKeyStream = ctx.getResources().openRawResource(priKeyRawId);
		try {
			priKey = cryptor.readSecretKeyFromStream(priKeyStream);
		} finally {
			closeQuietly(priKeyStream);
		}
	}

	private static void closeQuietly(InputStream in) {
		try {
			in.close();
		} catch (IOException ignored) {
		}
	}

	/**
	 * 
	 * @param pubKeyStream public key
	 * @param priKeyStream private key
	 */
	public RSACryptorSMImpl(InputStream pubKeyStream, InputStream priKeyStream) {
		super();
		// A stream that fails to deserialize leaves its key null without throwing. The failure
		// only shows later, when encrypt or decrypt throws CryptionFailureException.
		pubKey = cryptor.readSecretKeyFromStream(pubKeyStream);
		priKey = cryptor.readSecretKeyFromStream(priKeyStream);
	}

	@Override
	public byte[] encrypt(byte[] data) throws CryptionFailureException {
		return cryptor.secretEncrypt(pubKey, data);
	}

	@Override
	public byte[] decrypt(byte[] cryptedData) throws CryptionFailureException {
		return cryptor.secretDecrypt(priKey, cryptedData);
	}

}
