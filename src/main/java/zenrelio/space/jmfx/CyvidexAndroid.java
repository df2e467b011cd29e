/*
 * Hosts the game as a libGDX Android application and sets up the payment and analytics services it
 * depends on. onCreate publishes the activity, a progress dialog, the IAPHandler/IAPListener pair
 * and the Purchase instance in static fields that the other classes read, so none of them is
 * usable before onCreate runs. It then copies online switches into Config, starts Raiden, and adds
 * a hidden layout whose visibility showAds toggles through the main-thread handler.
 * onActivityResult turns the charging screen's answer into SMSUtil.state.
 */
package zenrelio.space.jmfx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.umeng.analytics.MobclickAgent;

import game.raiden.Config;
import game.raiden.Raiden;

import mm.purchasesdk.Purchase;

import ourpalm.android.charging.Ourpalm_StartChargingActivity;

import cyvidex.com.sms.SMSUtil;

public class CyvidexAndroid extends AndroidApplication {
	private static final int HIDE_ADS = 0;
	private static final int SHOW_ADS = 1;
	/**
	 * Created in onCreate; it must exist before showAds posts a message.
	 */
	private static RelativeLayout parent;

	/**
	 * Views may only change on the UI thread, so showAds posts here instead of touching parent
	 * directly.
	 */
	protected static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS:
				parent.setVisibility(View.VISIBLE);
				break;
			case HIDE_ADS:
				parent.setVisibility(View.GONE);
				break;
			}
		};
	};
	// 支付
	public static final String ACT = "30000278924501";// 计费代码
	public final static String GOLD10 = "30000842095501";// 计费代码
	public final static String GOLD25 = "30000842095502";// 计费代码
	public final static String GOLD60 = "30000842095503";// 计费代码
	public final static String GOLD100 = "30000842095504";// 计费代码

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	public static ProgressDialog mProgressDialog;

	public static Activity act;
	public static IAPHandler iapHandler;
	public static IAPListener listener;
	public static Purchase purchase;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		act = this;
		mProgressDialog = new ProgressDialog(act);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		// The handler is built first because the listener keeps a reference to it.
		iapHandler = new IAPHandler(act);
		listener = new IAPListener(act, iapHandler);
		purchase = Purchase.getInstance();// 初始化
		// Failures in setAppInfo and init are only printed, and start-up continues.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			purchase.init(act, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The dialog stays up until IAPHandler handles its first message, such as INIT_FINISH.
		showProgressDialog();

		MobclickAgent.updateOnlineConfig(this);

		// 在线参数开关
		String offerWall = MobclickAgent.getConfigParams(act, "openOfferWall");
		String bannerAd = MobclickAgent.getConfigParams(act, "openBannerAd");
		String sns = MobclickAgent.getConfigParams(act, "openSNS");
		// A blank parameter leaves the existing Config value in place.
		if (!offerWall.equals("")) {
			Config.isOpenOfferWall = offerWall;
		}
		if (!bannerAd.equals("")) {
			Config.isOpenBannerAd = bannerAd;
		}
		if (!sns.equals("")) {
			Config.isOpenSNS = sns;
		}
		
		// initialize makes the game the content view; the ad layout is added over it afterwards,
		// full width and wrap-content height (-1, -2).
		initialize(new Raiden(), false);
		parent = new RelativeLayout(this);
		parent.setVisibility(View.GONE);
		addContentView(parent, new RelativeLayout.LayoutParams(-1, -2));
	}

	public static void showProgressDialog() {
		// Recreates the dialog lazily if it is missing.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(act);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		// The isShowing check keeps repeated calls from showing it again.
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public static void dismissProgressDialog() {
		if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
			mProgressDialog.dismiss();
		}
	}

	// 内置支付
	public Ourpalm_StartChargingActivity start;

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results with request code 334455 are read below.
		Log.i("info", "requestCode == " + requestCode);
		// 如果是计费界面返回
		if (requestCode == 334455) {
			int result = data.getIntExtra("charging_res", 0);
			String pbid = data.getStringExtra("pbid");
			// 如果是计费成功
			if (result == 10000) {
				Log.i("info", "计费成功");

				// Writing the shared state is how this result reaches code that polls
				// SMSUtil.getState.
				SMSUtil.state = SMSUtil.STATE_OK;
				if (pbid.equals("42")) {
				} else if (pbid.equals("43")) {
				} else if (pbid.equals("44")) {
				} else if (pbid.equals("45")) {
				} else if (pbid.equals("46")) {
				} else {

				}

			}
			// 如果是计费失败
			else if (result == 10001) {
				Log.i("info", "计费失败");
				SMSUtil.state = SMSUtil.STATE_FAIL;
			}
		}
	}

	public static void showAds(boolean show) {
		// Calls are ignored unless the switch is exactly "on".
		if (!Config.isOpenBannerAd.equals("on")) {
			return;
		}
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	public void onReceiveAd() {
		Toast.makeText(getApplicationContext(), "广告请求成功！", Toast.LENGTH_SHORT).show();
	}

}
