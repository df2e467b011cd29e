/*
 * Sends a billing text message through the platform SmsManager and reports the outcome to a
 * FeeCallBack, also recording it in the shared static state that callers read through getState.
 * sendSMS stores the callback, fires onStart, registers one-shot receivers for the send and
 * delivery broadcasts, and then sends. The send-status receiver alone drives onSuccess or
 * onFailed. Because the callback sits in one static field, a newer sendSMS call replaces the
 * target that a still-pending result will reach.
 */
package cyvidex.com.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import game.raiden.FeeCallBack;

public class SMSUtil {

	public static final int SMS_MO = 1;
	public static final int SMS_COFM = 2;

	public static final int STATE_SENDING = 0;
	public static final int STATE_OK = 1;
	public static final int STATE_FAIL = 2;

	/**
	 * Starts at -1 until a result is recorded and then holds a STATE_* value;
	 * CyvidexAndroid.onActivityResult also writes it directly.
	 */
	public static int state = -1;

	private static FeeCallBack feeCallBack;

	/**
	 * 发送短信,通过短信接口
	 * 
	 * @param context
	 * @param phoneNum
	 *            短信端口号
	 * @param message
	 *            短信内容
	 * @param smsType
	 *            短信类别 1为点击扣费，2为短信确认，部分道具需要短信确认后，才能真正使用
	 * @param fcb
	 *            回调方法
	 */
	public static void sendSMS(final Context context, String phoneNum,
			String message, final int smsType, FeeCallBack fcb) {
		feeCallBack = fcb;
		// fcb must be non-null, because onStart is called here, outside the try block.
		feeCallBack.onStart();
		try {
			SmsManager smsManage = SmsManager.getDefault();

			// The port number is part of each action, so sends to different numbers fire separate
			// broadcasts, while sends to the same number share one action.
			final String SENT_SMS_ACTION = "DJ_SENT_SMS_ACTION_" + phoneNum;
			final String DELIVERED_SMS_ACTION = "DJ_DELIVERED_SMS_ACTION_"
					+ phoneNum;

			Intent sentIntent = new Intent(SENT_SMS_ACTION);
			PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
					sentIntent, 0);

			Intent deliverIntent = new Intent(DELIVERED_SMS_ACTION);
			PendingIntent deliverPI = PendingIntent.getBroadcast(context, 0,
					deliverIntent, 0);

			// 注册短信 发送状态
			context.registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context _context, Intent _intent) {
					// The SMS framework sets this result code when the send attempt ends;
					// RESULT_OK means the message left the device, not that it arrived.
					switch (getResultCode()) {
					case Activity.RESULT_OK:
						state = STATE_OK;
						feeCallBack.onSuccess();
						break;

					default:
						// A failed SMS_COFM send reports nothing, leaving state and the callback
						// untouched.
						if (smsType == SMS_MO) {
							state = STATE_FAIL;
							feeCallBack.onFailed();
						}
						break;
					}
					// Unregistering after the first broadcast makes each receiver handle exactly
					// one result.
					_context.unregisterReceiver(this);
				}
			}, new IntentFilter(SENT_SMS_ACTION));

			// 注册 短信到达状态消息
			context.registerReceiver(new BroadcastReceiver() {

				@Override
				public void onReceive(Context _context, Intent _intent) {
					// Delivery reports change nothing; this receiver only unregisters itself.
					switch (getResultCode()) {
					case Activity.RESULT_OK:
						if (smsType == SMS_MO) {

						} else {
						}
						break;

					default:
						if (smsType == SMS_MO) {
						} else {
						}
						break;
					}
					_context.unregisterReceiver(this);
				}
			}, new IntentFilter(DELIVERED_SMS_ACTION));

			// 发送短信
			smsManage.sendTextMessage(phoneNum, null, message, sentPI,
					deliverPI);

		} catch (Exception ex) {
			// Any exception reports failure at once; receivers already registered stay registered.
			ex.printStackTrace();
			state = STATE_FAIL;
			feeCallBack.onFailed();

		}
	}

	public static int getState() {
		return state;
	}

}
