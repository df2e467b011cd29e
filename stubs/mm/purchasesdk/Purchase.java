// Stand-in for the purchase SDK (billing service, not rebuilt). Every order answers unpaid, unless a test's own call
// to setPaid(true) says otherwise; a paid order answers 102 with its details. The paycodes ordered are kept.
package mm.purchasesdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int NOT_PAID = 401;
	private static final Purchase instance = new Purchase();
	public final List<String> orders = new ArrayList<String>();
	private boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case NOT_PAID:
			return "未付费";
		default:
			return "未知错误(" + code + ")";
		}
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/**
	 * Ignores both values, which the SDK uses to identify the app.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	/**
	 * Always reports INIT_OK at once, without the SDK's contact with its billing service.
	 */
	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, OnPurchaseListener listener) {
		orders.add(paycode);
		if (!paid) {
			listener.onBillingFinish(NOT_PAID, null);
			return;
		}
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("Paycode", paycode);
		details.put("OrderId", "order-" + orders.size());
		details.put("TradeID", "trade-" + orders.size());
		listener.onBillingFinish(ORDER_OK, details);
	}
}
