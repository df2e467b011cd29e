/*
 * Tests the gold purchase. With payment on, the four packs bought in the store add 10 + 25 + 60 +
 * 100 = 195 coins, which are shown and survive a restart. With payment off nothing is added, and
 * Cancel goes back to play from the store or to the countdown from game over, which then restarts
 * the game.
 */
package zenrelio.space.jmfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;

import game.raiden.Config;
import game.raiden.GameScene;
import game.raiden.NumberFont;
import game.raiden.Props;
import game.raiden.ui.store.BuyGold;

import java.util.Arrays;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyGoldTest {
	@Before
	public void reset() {
		Play.reset();
	}

	@Test
	public void paidPacksFromTheStoreAddTheirCoinsWhichAreKept() {
		Play play = new Play();
		play.activate();
		GameScene scene = play.scene();
		play.tap(scene.stage.findActor("btnStore"));
		BuyGold buyGold = scene.store.buyGold;
		assertSame(buyGold.stage_gold, Gdx.input.getInputProcessor());
		// With the default getGoldType of 1 there is no free-coin button; the second test sets 2
		// and expects one.
		assertNull(buyGold.stage_gold.findActor("btnFreecoin"));

		// Pack rows are 120 units apart, top to bottom.
		for (int y : new int[] { 610, 490, 370, 250 }) { // 10, 25, 60, 100 coins
			play.tap(240, y);
		}
		// The first order is the activation made by play.activate().
		assertEquals(Arrays.asList(CyvidexAndroid.ACT, CyvidexAndroid.GOLD10, CyvidexAndroid.GOLD25,
				CyvidexAndroid.GOLD60, CyvidexAndroid.GOLD100), Purchase.getInstance().orders);
		assertEquals(195, Props.coinNum);
		assertEquals(195, ((NumberFont) buyGold.stage_gold.findActor("numCoin")).number);

		// Zeroed, so only the saved value can bring back 195.
		Props.coinNum = 0;
		play.restart();
		assertEquals(195, Props.coinNum);
	}

	@Test
	public void unpaidAddsNothingAndCancelReturnsToStoreOrCountdown() {
		Config.getGoldType = 2;
		Play play = new Play();
		play.activate();
		// Payment is turned off only after activating, so the activation itself still succeeds.
		Purchase.getInstance().setPaid(false);
		GameScene scene = play.scene();
		play.tap(scene.stage.findActor("btnStore"));
		assertNotNull(scene.store.buyGold.stage_gold.findActor("btnFreecoin"));
		play.tap(240, 610); // 10 coins
		play.frames(500);
		assertEquals(Arrays.asList(CyvidexAndroid.ACT, CyvidexAndroid.GOLD10), Purchase.getInstance().orders);
		assertEquals(0, Props.coinNum);

		// Cancel leaves the store straight back to play, with the main stage taking input.
		play.tap(420, 40); // Cancel
		assertEquals(scene.STATE_PLAY, scene.state);
		assertSame(scene.stage, Gdx.input.getInputProcessor());

		play.back();
		assertEquals(scene.STATE_GAMEOVER, scene.state);
		play.tap(scene.countdown.stage.findActor("btnStore"));
		assertSame(scene.countdown.buyGold.stage_gold, Gdx.input.getInputProcessor());
		play.tap(420, 40); // Cancel
		assertSame(scene.countdown.stage, Gdx.input.getInputProcessor());
		// 11 s outlasts the 10 s countdown plus its 0.3 s fade, so a new GameScene must be
		// current.
		play.frames(11000);
		assertNotSame(scene, play.scene());
	}
}
