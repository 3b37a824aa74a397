/*
 * Reads ConnectivityManager's active network: one method reports whether it is connected, and the
 * other whether its type is Wi-Fi.
 */
package com.ap.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @description 网络相关
 *
 */
public class NetworkUtil {

	/** 
	 * 检查网络 
	 * @param context 
	 * @return true if the active network is connected
	 */
	public static boolean checkNetwork(Context context) { 
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo net = conn.getActiveNetworkInfo();
		// With no active network the method returns false instead of dereferencing null.
		return net != null && net.isConnected();
	}
	
	
	/**
	 * WIFI是否连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWifiConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
	        // Only the type of the active network is checked, not isConnected. A null context or
	        // no active network returns false.
	        if (mWiFiNetworkInfo != null && mWiFiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
	            return true;
	        }
		}
		return false;
	}
}
