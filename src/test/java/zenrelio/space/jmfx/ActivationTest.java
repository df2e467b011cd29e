/*
 * Tests activation on BuyRank's screen of a fresh game. A paid OK activates, keeps the flag across
 * a restart and gives input to play. An unpaid OK stays on the instructions, and Cancel or Back
 * each lead to a new GameScene still asking to activate.
 */
package zenrelio.space.jmfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import game.raiden.Config;
import game.raiden.GameScene;

import java.util.Arrays;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
	@Before
	public void reset() {
		Play.reset();
	}

	@Test
	public void paidActivationPlaysOnAndIsKept() {
		Play play = new Play();
		play.activate();
		GameScene scene = play.scene();
		// Each OK places exactly one order, the ACT code.
		assertEquals(Arrays.asList(CyvidexAndroid.ACT), Purchase.getInstance().orders);
		assertTrue(Config.isGameActivating);
		assertEquals(scene.STATE_PLAY, scene.state);
		assertSame(scene.stage, Gdx.input.getInputProcessor());

		// Cleared by hand, so only the saved record can bring it back after the restart.
		Config.isGameActivating = false;
		scene = play.restart().scene();
		assertTrue(Config.isGameActivating);
		assertEquals(scene.STATE_PLAY, scene.state);
	}

	@Test
	public void unpaidKeepsTheInstructionsAndCancelOrBackRestartsTheGame() {
		Play play = new Play();
		GameScene scene = play.scene();
		// The 500 ms that follow give the unpaid purchase time to come back.
		play.tap(65, 40); // OK
		play.frames(500);
		assertEquals(Arrays.asList(CyvidexAndroid.ACT), Purchase.getInstance().orders);
		assertFalse(Config.isGameActivating);
		assertEquals(scene.STATE_ACTIVATE, scene.state);
		assertSame(scene.buyRank.stage_instructions, Gdx.input.getInputProcessor());

		// Cancel sits at the top right; a new GameScene object must follow.
		play.tap(415, 40); // Cancel
		play.frames(500);
		GameScene restarted = play.scene();
		assertNotSame(scene, restarted);
		assertEquals(restarted.STATE_ACTIVATE, restarted.state);

		// Back in the activation state goes through BuyRank.onBackPressed; input must end on the
		// newest scene's instructions stage.
		play.back();
		assertNotSame(restarted, play.scene());
		assertSame(play.scene().buyRank.stage_instructions, Gdx.input.getInputProcessor());
	}
}
