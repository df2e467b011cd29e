/*
 * Receives Purchase SDK callbacks and passes their results to the game. Init results go to
 * IAPHandler as INIT_FINISH messages carrying a reason string. Billing results invoke the
 * FeeCallBack given to setFeeCallBack, while query and unsubscribe results are only printed. Every
 * finishing callback also dismisses the shared progress dialog. The four apply and download hooks
 * do nothing.
 */
package zenrelio.space.jmfx;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import game.raiden.FeeCallBack;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private CyvidexAndroid context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";
	/**
	 * Must be set through setFeeCallBack before any billing result arrives, since onBillingFinish
	 * calls it without a null check.
	 */
	private FeeCallBack feeCallBack;

	public void setFeeCallBack(FeeCallBack feeCallBack) {
		this.feeCallBack = feeCallBack;
		this.feeCallBack.onStart();
	}

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (CyvidexAndroid) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	// 初始化结果回调函数
	@Override
	public void onInitFinish(int code) {

		Log.d(TAG, "Init finish, status code = " + code);

		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);

		// Purchase.getReason turns the status code into readable text for the toast.
		String result = "初始化结果：" + Purchase.getReason(code);

		message.obj = result;
		// sendToTarget queues the message on the handler's thread, so the toast appears there
		// whichever thread the SDK uses for the callback.
		message.sendToTarget();
	}

	// 计费结果回调方法
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		Message message = iapHandler.obtainMessage(IAPHandler.BILL_FINISH);

		// Only codes 102 and 104 count as success; any other code reports onFailed with the reason
		// text.
		if ((code == 102) || (code == 104)) {

			if (arg1 != null) {
				// Each non-blank extra is appended to the summary. For example, LeftDay "5" and
				// OrderId "88" give "订购结果：订购成功,剩余时间 ： 5,OrderID ： 88".
				String leftday = (String) arg1.get("LeftDay");
				if ((leftday != null) && (leftday.trim().length() != 0)) {
					result = result + "," + "剩余时间 ： " + leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if ((orderID != null) && (orderID.trim().length() != 0)) {
					result = result + "," + "OrderID ： " + orderID;
				}
				String paycode = (String) arg1.get("Paycode");
				if ((paycode != null) && (paycode.trim().length() != 0)) {
					result = result + "," + "Paycode:" + paycode;
				}
				String tradeID = (String) arg1.get("TradeID");
				if ((tradeID != null) && (tradeID.trim().length() != 0)) {
					result = result + "," + "tradeID:" + tradeID;
				}
				String ordertype = (String) arg1.get("OrderType");
				if ((ordertype != null) && (ordertype.trim().length() != 0)) {
					result = result + "," + "ORDERTYPE:" + ordertype;
				}

				// onSuccess fires once after the extras are read, whichever of them are present.
				feeCallBack.onSuccess();
			}
		} else {
			result = "订购结果:" + Purchase.getReason(code);
			feeCallBack.onFailed();
		}

		CyvidexAndroid.dismissProgressDialog();
		// The summary is only written to standard output.
		System.out.println(result);
	}

	// 查询结果回调函数
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		Message message = iapHandler.obtainMessage(IAPHandler.QUERY_FINISH);

		String result = "查询成功,该商品已购买";
		// Code 101 is the only one treated as already purchased, and arg1 is read without a null
		// check in this branch.
		if (code == 101) {
			String leftday = (String) arg1.get("LeftDay");
			if ((leftday != null) && (leftday.trim().length() != 0)) {
				result = result + "," + "剩余时间 ： " + leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if ((orderID != null) && (orderID.trim().length() != 0)) {
				result = result + "," + "OrderID ： " + orderID;
			}

			String paycode = (String) arg1.get("Paycode");
			if ((paycode != null) && (paycode.trim().length() != 0))
				result = result + "," + "Paycode:" + paycode;
		} else {
			// Any other code replaces the whole summary with the reason text.
			result = "查询结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
		CyvidexAndroid.dismissProgressDialog();
	}

	// 退订结果回调函数
	@Override
	public void onUnsubscribeFinish(int code) {
		// Like the query result, the unsubscribe text is only printed before the dialog is
		// dismissed.
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		CyvidexAndroid.dismissProgressDialog();
	}

}
