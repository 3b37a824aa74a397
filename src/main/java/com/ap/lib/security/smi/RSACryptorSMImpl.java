package com.ap.lib.security.smi;

import android.content.Context;

import com.ap.lib.security.cryptor.CryptionFailureException;
import com.ap.lib.security.cryptor.RSACryptor;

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
		// opened streams are never closed here.
		this(ctx.getResources().openRawResource(pubKeyRawId),
				ctx.getResources().openRawResource(priKeyRawId));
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
