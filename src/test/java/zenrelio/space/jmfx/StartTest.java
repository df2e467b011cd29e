/*
 * Checks a first start: setting up the purchase reports success in a toast and closes its progress
 * dialog, the online openSNS value reaches Config.isOpenSNS, and the unactivated game asks to
 * activate, with input on BuyRank's instructions. It also prints the toast and the screen state.
 */
package zenrelio.space.jmfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;

import game.raiden.Config;
import game.raiden.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startInitialisesPurchaseTakesOnlineParametersAndAsksToActivate() {
		// Written before the activity starts, since the start reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("online_config", 0).edit().putString("openSNS", "on").commit();
		Play play = new Play();
		GameScene scene = play.scene();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("screen: " + scene.getClass().getSimpleName() + ", state " + scene.state
				+ (scene.state == scene.STATE_ACTIVATE ? " (BuyRank: activate the game, OK / Cancel)" : ""));
		assertEquals("初始化：初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
		assertFalse(CyvidexAndroid.mProgressDialog.isShowing());
		assertEquals("on", Config.isOpenSNS);
		assertEquals(scene.STATE_ACTIVATE, scene.state);
		assertSame(scene.buyRank.stage_instructions, Gdx.input.getInputProcessor());
	}
}
