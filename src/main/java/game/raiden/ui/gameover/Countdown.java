/*
 * Game-over part of GameScene on its own 480x800 stage: a window showing the seconds left and a
 * store button leading to a BuyGold. start() resets the time and takes input; render() counts down
 * only in state 0, and when the time first reaches zero it asks the scene to fade into a new
 * Loading and GameScene, which reloads the atlases and rebuilds everything.
 */
package game.raiden.ui.gameover;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import game.raiden.GameScene;
import game.raiden.NumberFont;
import game.raiden.ui.mainmenu.Assets;
import game.raiden.ui.mainmenu.Loading;
import game.raiden.ui.store.BuyGold;

/*
 * 游戏结束：倒计时结束后重新开始；状态0倒计时，状态1购买金币
 */
public class Countdown
{
	public final int	SECONDS	= 10;
	private GameScene	scene;
	public BuyGold		buyGold;
	public Stage		stage;
	public byte			state;
	public float		time;

	public Countdown(GameScene scene)
	{
		this.scene = scene;
		stage = new Stage(480, 800, true);
		Image imgWindow = new Image(Assets.getInstance().atlas_store.findRegion("button-tipwindows"), Scaling.none, 1, "imgWindow");
		imgWindow.x = 240 - imgWindow.width / 2;
		imgWindow.y = 400 - imgWindow.height / 2;
		stage.addActor(imgWindow);
		NumberFont numTime = new NumberFont(Assets.getInstance().atlas_num05.findRegion("num05"), 8, "numTime");
		numTime.x = 230;
		numTime.y = 420;
		stage.addActor(numTime);
		Image btnStore = new Image(Assets.getInstance().atlas_button.findRegion("buttonStore"), Scaling.none, 1, "btnStore")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// While the purchase shows, render returns early, so the countdown stops.
				setState((byte) 1);
				return false;
			}
		};
		btnStore.x = 240 - btnStore.width / 2;
		btnStore.y = 320;
		stage.addActor(btnStore);
		buyGold = new BuyGold(this);
	}

	public void start()
	{
		time = SECONDS;
		setState((byte) 0);
	}

	public void setState(byte state)
	{
		this.state = state;
		Gdx.input.setInputProcessor(state == 0 ? stage : buyGold.stage_gold);
	}

	public void render(float delta)
	{
		if (state != 0)
		{
			buyGold.render();
			return;
		}
		// The time > 0 test makes the restart fire once: with 0.01 left and a 0.016 frame, time
		// becomes -0.006, the switch is queued, and later frames skip it.
		if (time > 0 && (time -= delta) <= 0)
		{
			scene.startScreen(new Loading(scene.getGame(), new GameScene(scene.getGame())), FadeOut.$(0.3f));
		}
		((NumberFont) stage.findActor("numTime")).setNumberVaule((int) Math.ceil(Math.max(time, 0)));
		stage.draw();
		stage.act(delta);
	}
}
