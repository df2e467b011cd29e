/*
 * Receives messages from IAPListener and from game code and turns them into UI work on the thread
 * it was created on. Every message first dismisses the shared progress dialog. The SMS_GOLD* and
 * SMS_JIHUO codes start a Purchase order for the matching pay code with quantity 1, and the result
 * comes back to the shared IAPListener. INIT_FINISH shows the init text as a toast. It relies on
 * CyvidexAndroid's static fields, which are set in onCreate.
 */
package zenrelio.space.jmfx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import game.raiden.FeeCallBack;

/**
 * 处理后台传递回来的消息， 完成界面刷新的功能
 * 
 */
public class IAPHandler extends Handler {

	/**
	 * Set from the constructor's cast; any Activity other than CyvidexAndroid throws
	 * ClassCastException.
	 */
	private CyvidexAndroid context;
	// 初始化完成
	public static final int INIT_FINISH = 10000;
	// 计費完成
	public static final int BILL_FINISH = 10001;
	// 查询完成
	public static final int QUERY_FINISH = 10002;
	// 退订完成
	public static final int UNSUB_FINISH = 10003;

	public static final int LOADING = 10004;

	public static final int SMS_SUCCESSS =10005;
	public static final int SMS_FAILED =10011;
	
	public static final int SMS_GOLD10 =10006;
	public static final int SMS_GOLD25 =10007;
	public static final int SMS_GOLD60 =10008;
	public static final int SMS_GOLD100 =10009;
	public static final int SMS_JIHUO =10010;
	
	private FeeCallBack feeCallBack;

	/**
	 * onStart fires right away, so the argument must be non-null.
	 */
	public void setFeeCallBack(FeeCallBack feeCallBack) {
		this.feeCallBack = feeCallBack;
		this.feeCallBack.onStart();
	}

	public IAPHandler(Activity context) {
		this.context = (CyvidexAndroid) context;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);

		// Dismissing before the switch means every message closes the dialog, including codes that
		// have no case.
		CyvidexAndroid.dismissProgressDialog();

		switch (msg.what) {
			
		case SMS_GOLD10:
			// The billing result is delivered to IAPListener.onBillingFinish.
			CyvidexAndroid.purchase.order(CyvidexAndroid.act, CyvidexAndroid.GOLD10, 1, CyvidexAndroid.listener);
			break;
		case SMS_GOLD25:
			CyvidexAndroid.purchase.order(CyvidexAndroid.act, CyvidexAndroid.GOLD25, 1, CyvidexAndroid.listener);
			break;
		case SMS_GOLD60:
			CyvidexAndroid.purchase.order(CyvidexAndroid.act, CyvidexAndroid.GOLD60, 1, CyvidexAndroid.listener);
			break;
		case SMS_GOLD100:
			CyvidexAndroid.purchase.order(CyvidexAndroid.act, CyvidexAndroid.GOLD100, 1, CyvidexAndroid.listener);
			break;
		case SMS_JIHUO:
			CyvidexAndroid.purchase.order(CyvidexAndroid.act,  CyvidexAndroid.ACT, 1, CyvidexAndroid.listener);
			break;
		case INIT_FINISH:
			initShow((String) msg.obj);
			break;
		}

	}

	private void initShow(String msg) {

		Toast.makeText(context, "初始化：" + msg, Toast.LENGTH_LONG).show();
	}

	public void showDialog(String title, String msg) {
		AlertDialog.Builder ad = new AlertDialog.Builder(context);
		ad.setTitle(title);
		ad.setIcon(context.getResources().getDrawable(R.drawable.icon));
		// A null message is replaced so the dialog always shows some text.
		if (msg == null) {
			msg = "Undefined error";
		}
		ad.setMessage(msg);
		ad.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		ad.create().show();
	}

}
