// Stand-in for the analytics SDK's online parameters (its server is not rebuilt): they are read from this device's
// own store, the shared preferences "online_config"; a parameter that is not there reads "".
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Empty here; the SDK fetches these parameters from its server.
	 */
	public static void updateOnlineConfig(Context context) {
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, "");
	}
}
