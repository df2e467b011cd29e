/*
 * Test driver shared by the tests: each Play sets up a fresh CyvidexAndroid activity under
 * Robolectric and runs 100 ms of frames, so the atlases are loaded and GameScene is current.
 * Frames advance the paused main looper. Taps are turned from 480x800 stage coordinates (y up)
 * into view pixels (y down), and every action runs frames afterwards, so its effects are in place
 * before any assertion.
 */
package zenrelio.space.jmfx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;

import cyvidex.com.sms.SMSUtil;

import game.raiden.Config;
import game.raiden.GameScene;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import mm.purchasesdk.Purchase;

/** Starts the game as Android does and plays it: frames, taps in stage coordinates, the Back key. */
class Play {
	final ActivityController<CyvidexAndroid> controller = Robolectric.buildActivity(CyvidexAndroid.class).setup();
	final CyvidexAndroid activity = controller.get();

	Play() {
		frames(100);
	}

	/** What one test leaves in the game's static state is not seen by the next. */
	static void reset() {
		Purchase.getInstance().setPaid(false);
		Purchase.getInstance().orders.clear();
		SMSUtil.state = -1;
		Config.getGoldType = 1;
		Config.isOpenBannerAd = "off";
	}

	/** Runs the main looper for ms of game time; a message loop that never ends stops after 2 * ms tasks. */
	void frames(long ms) {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		long end = SystemClock.uptimeMillis() + ms;
		// With frames posted every 16 ms, frames(50) runs about three of them.
		for (int task = 0; task < 2 * ms && looper.getNextScheduledTaskTime().toMillis() <= end; task++) {
			looper.runOneTask();
		}
	}

	GameScene scene() {
		// Throws ClassCastException while Loading is still the current screen.
		return (GameScene) ((Game) activity.getApplicationListener()).getScreen();
	}

	void tap(float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Stage y is up and view y is down, so y is flipped: stage (240, 610) on an 800-pixel-high
		// view lands at view y 190.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth() / 480,
				view.getHeight() - y * view.getHeight() / 800, 0));
		frames(50);
	}

	void tap(Actor actor) {
		// Taps the centre of the actor.
		tap(actor.x + actor.width / 2, actor.y + actor.height / 2);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(50);
		// Up only after 50 ms, so render sees Back held for at least one frame; the later 500 ms
		// lets any restart finish.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(500);
	}

	/** Pays for the activation, as a player does on a new install. */
	void activate() {
		Purchase.getInstance().setPaid(true);
		tap(65, 40); // BuyRank's OK
	}

	Play restart() {
		// The new Play reads the saved preferences and keeps whatever static state the old one
		// left.
		controller.pause().stop().destroy();
		return new Play();
	}
}
