/*
 * Tests the Android-side calls. The banner is shown or hidden only when openBannerAd is on in the
 * online parameters. An SMS charge reports onStart and then success or failure through FeeCallBack
 * and SMSUtil's state. A charging result sent to onActivityResult is picked up by the activation,
 * and the message dialog and ad toast carry the expected text.
 */
package zenrelio.space.jmfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;

import cyvidex.com.sms.SMSUtil;

import game.raiden.Config;
import game.raiden.FeeCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
	@Before
	public void reset() {
		Play.reset();
	}

	@Test
	public void bannerShowsAndHidesOnlyWhenTurnedOnOnline() {
		Play play = new Play();
		// Play.reset leaves the banner switch off, so showAds(true) keeps it gone.
		CyvidexAndroid.showAds(true);
		play.frames(50);
		assertEquals(View.GONE, banner(play).getVisibility());

		// The online parameters are read when the game starts, so the game is restarted to take
		// the new value.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", 0).edit().putString("openBannerAd", "on").commit();
		play = play.restart();
		CyvidexAndroid.showAds(true);
		play.frames(50);
		assertEquals(View.VISIBLE, banner(play).getVisibility());
		CyvidexAndroid.showAds(false);
		play.frames(50);
		assertEquals(View.GONE, banner(play).getVisibility());
	}

	private View banner(Play play) {
		// Child 0 of the content view is the game's view, as Play.tap uses it; child 1 is the
		// banner.
		return ((ViewGroup) play.activity.findViewById(android.R.id.content)).getChildAt(1);
	}

	@Test
	public void smsChargeReportsItsSentResult() throws Exception {
		Play play = new Play();
		final StringBuilder calls = new StringBuilder();
		FeeCallBack callback = new FeeCallBack() {
			public void onStart() {
				calls.append("start ");
			}

			public void onSuccess() {
				calls.append("success ");
			}

			public void onFailed() {
				calls.append("failed ");
			}
		};
		SMSUtil.sendSMS(play.activity, "10658", "ACT", SMSUtil.SMS_MO, callback);
		TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10658", sms.getDestinationAddress());
		assertEquals("ACT", sms.getText());
		// Firing the sent intent with RESULT_OK is how Android reports that the message went out.
		sms.getSentIntent().send(play.activity, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle(); // the report, before the game's next frame takes the state
		assertEquals(SMSUtil.STATE_OK, SMSUtil.getState());

		SMSUtil.sendSMS(play.activity, "10658", "ACT", SMSUtil.SMS_MO, callback);
		shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent()
				.send(play.activity, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SMSUtil.STATE_FAIL, SMSUtil.getState());

		// Reset, so the failure below can only come from the null activity and not from the
		// previous send.
		SMSUtil.state = -1;
		SMSUtil.sendSMS(null, "10658", "ACT", SMSUtil.SMS_MO, callback);
		assertEquals(SMSUtil.STATE_FAIL, SMSUtil.getState());
		// Each send calls onStart first and then exactly one result; with a null activity it fails
		// at once.
		assertEquals("start success start failed start failed ", calls.toString());
	}

	@Test
	public void chargingResultIsTakenByTheActivation() {
		Play play = new Play();
		// A charging_res of 10001 must set STATE_FAIL straight away.
		play.activity.onActivityResult(334455, Activity.RESULT_OK, new Intent().putExtra("charging_res", 10001));
		assertEquals(SMSUtil.STATE_FAIL, SMSUtil.state);
		play.frames(50);
		// The game's next frames take the state and reset it to -1; a failure leaves the game
		// unactivated.
		assertEquals(-1, SMSUtil.state);
		assertFalse(Config.isGameActivating);

		play.activity.onActivityResult(334455, Activity.RESULT_OK,
				new Intent().putExtra("charging_res", 10000).putExtra("pbid", "42"));
		assertEquals(SMSUtil.STATE_OK, SMSUtil.state);
		play.frames(50);
		// A success both activates and moves the scene into play.
		assertTrue(Config.isGameActivating);
		assertEquals(play.scene().STATE_PLAY, play.scene().state);
	}

	@Test
	public void messageDialogAndAdToast() {
		Play play = new Play();
		// A null message is shown as Undefined error.
		CyvidexAndroid.iapHandler.showDialog("订购", null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("订购", shadowOf(dialog).getTitle().toString());
		assertEquals("Undefined error", shadowOf(dialog).getMessage().toString());

		// A received ad is reported in a toast.
		play.activity.onReceiveAd();
		assertEquals("广告请求成功！", ShadowToast.getTextOfLatestToast());
	}
}
