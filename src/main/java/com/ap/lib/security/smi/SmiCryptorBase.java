/*
 * Abstract byte-array encryption API whose implementations hold their own keys, so callers pass
 * only data.
 */
package com.ap.lib.security.smi;

import com.ap.lib.security.cryptor.CryptionFailureException;

/**
 * @description encrypt/decrypt interface
 * @see RSACryptorSMImpl
 */
public abstract class SmiCryptorBase {

	// [encrypt/decrypt interface]
	public abstract byte[] encrypt(byte[] data) throws CryptionFailureException;

	public abstract byte[] decrypt(byte[] cryptedData) throws CryptionFailureException;

}
