/*
 * Main screen of the game: a 480x800 stage with a background and a store button, plus activation,
 * store and game-over parts, one of which is current by state. render() polls Back, renders only
 * the current part and then advances any pending screen change. setState() hands input to that
 * part's stage, except in play, where setInputEnabled does it. Store and Countdown are built in
 * show() and call back into setState, setInputEnabled and startScreen; BuyRank exists only while
 * the game is not activated.
 */
package game.raiden;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import game.raiden.ui.gameover.Countdown;
import game.raiden.ui.mainmenu.Assets;
import game.raiden.ui.store.BuyRank;
import game.raiden.ui.store.Store;

/*
 * 游戏场景
 */
public class GameScene implements Screen
{
	/**
	 * Instance fields, but final with constant values, so the switch cases below accept them.
	 */
	public final byte	STATE_PLAY		= 0;
	public final byte	STATE_ACTIVATE	= 1;
	public final byte	STATE_STORE		= 2;
	public final byte	STATE_GAMEOVER	= 3;
	public byte			state;

	private Game		game;
	public Stage		stage;
	public BuyRank		buyRank;
	public Store		store;
	public Countdown	countdown;

	private Screen		nextScreen;
	private Action		nextAction;
	// 返回键按下的那一帧才算一次；上一个画面留下的按住不算
	private boolean		backHeld		= true;

	public GameScene(Game game)
	{
		this.game = game;
	}

	public Game getGame()
	{
		return game;
	}

	/**
	 * 资源加载后才建立舞台
	 */
	@Override
	public void show()
	{
		// Back is caught, so it reaches render() as a held key instead of being handled by the
		// system.
		Gdx.input.setCatchBackKey(true);
		// Fixed 480x800 coordinates with y up; every position below is in these units.
		stage = new Stage(480, 800, true);
		stage.addActor(new Image(Assets.getInstance().atlas_loading.findRegion("loadingBg"), Scaling.none, 1, "bg"));
		Image btnStore = new Image(Assets.getInstance().atlas_button.findRegion("buttonStore"), Scaling.none, 1, "btnStore")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// Opens the store's gold purchase; returning false lets the touch go on to the
				// actors beneath.
				setState(STATE_STORE);
				return false;
			}
		};
		// Top right corner, 5 units in from both edges.
		btnStore.x = 480 - btnStore.getPrefWidth() - 5;
		btnStore.y = 800 - btnStore.height - 5;
		stage.addActor(btnStore);
		// Built before any setState call, since the store and game-over states use them.
		store = new Store(this);
		countdown = new Countdown(this);
		if (Config.isGameActivating)
		{
			setState(STATE_PLAY);
			// Only this branch gives input to the main stage; setState leaves play input to its
			// caller.
			setInputEnabled(true);
		}
		else
		{
			// Created only when not activated; STATE_ACTIVATE in setState, render and
			// onBackPressed all use it.
			buyRank = new BuyRank(this);
			setState(STATE_ACTIVATE);
		}
	}

	public void setState(byte state)
	{
		this.state = state;
		switch (state)
		{
		case STATE_ACTIVATE:
			Gdx.input.setInputProcessor(buyRank.stage_instructions);
			break;
		case STATE_STORE:
			// Store state 1 shows the gold purchase and moves input to its stage.
			store.setState((byte) 1);
			break;
		case STATE_GAMEOVER:
			// Resets the countdown to its full seconds and gives input to its stage.
			countdown.start();
			break;
		}
	}

	public void setInputEnabled(boolean enabled)
	{
		// With null no processor is set, so touches are dropped.
		Gdx.input.setInputProcessor(enabled ? stage : null);
	}

	/**
	 * 动作完成后进入新画面
	 */
	public void startScreen(Screen screen, Action action)
	{
		// The switch happens in render() once the action is done; a later call replaces a pending
		// one.
		nextScreen = screen;
		nextAction = action;
	}

	@Override
	public void render(float delta)
	{
		boolean back = Gdx.input.isKeyPressed(Keys.BACK);
		if (back && !backHeld)
		{
			onBackPressed();
		}
		backHeld = back;
		switch (state)
		{
		case STATE_PLAY:
			stage.draw();
			stage.act(delta);
			break;
		case STATE_ACTIVATE:
			buyRank.render();
			break;
		case STATE_STORE:
			store.render();
			break;
		case STATE_GAMEOVER:
			countdown.render(delta);
			break;
		}
		// Runs after the current part has rendered, so a countdown that ends this frame starts its
		// fade at once; with 16 ms frames a 0.3 s fade takes 19 frames, after which this screen
		// stops being rendered.
		if (nextAction != null)
		{
			nextAction.act(delta);
			if (nextAction.isDone())
			{
				game.setScreen(nextScreen);
			}
		}
	}

	private void onBackPressed()
	{
		// Back in the store or game-over state is ignored here.
		if (state == STATE_ACTIVATE)
		{
			buyRank.onBackPressed();
		}
		else if (state == STATE_PLAY)
		{
			setState(STATE_GAMEOVER);
		}
	}
}
