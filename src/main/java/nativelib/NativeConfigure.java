/*
 * Loads the native library NativeConfigure when the class loads, and getDBEncryptePassword is
 * implemented in it.
 */
package nativelib;

/**
 * @description 数据库加密密钥
 *
 */
public class NativeConfigure {
	static {
        System.loadLibrary("NativeConfigure");
    }
	
	public native static String getDBEncryptePassword();
}
