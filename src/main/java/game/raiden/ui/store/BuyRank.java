/*
 * Drives an activation purchase with 480 by 800 stages for instructions, success and failure, plus
 * a waiting overlay. The instructions OK button posts SMS_JIHUO to iapHandler and registers a
 * callback whose onSuccess calls buySuccess; render also polls SMSUtil.state every frame and can
 * call buySuccess. buySuccess sets Config.isGameActivating, saves the activation record and puts
 * the shared static GameScene back into state 0 with input enabled. Cancel and the back key stop
 * the music and start a fresh GameScene behind a Loading screen.
 */
package game.raiden.ui.store;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import game.raiden.Config;
import game.raiden.FeeCallBack;
import game.raiden.GameRecord;
import game.raiden.GameScene;
import game.raiden.com.Media;
import game.raiden.ui.mainmenu.Assets;
import game.raiden.ui.mainmenu.Loading;

import ourpalm.android.charging.Ourpalm_StartChargingActivity;

import cyvidex.com.sms.SMSUtil;

import zenrelio.space.jmfx.CyvidexAndroid;
import zenrelio.space.jmfx.IAPHandler;

/*
 * 购买等级
 */
public class BuyRank
{
	Ourpalm_StartChargingActivity	start;
	public final byte				STATE_INSTRUCTIONS	= 0;
	public final byte				STATE_SUCESS		= 1;
	public final byte				STATE_FAILD			= 2;
	public final byte				STATE_SENDING		= 3;
	public byte						state;
	
	public Stage					stage_instructions;
	public Stage					stage_sucess;
	public Stage					stage_faild;
	public Stage					stage_sending;
	
	/**
	 * Static so that the static buySuccess can reach it; each new BuyRank replaces it.
	 */
	public static GameScene			scene;
	
	public BuyRank(GameScene scene)
	{
		BuyRank.scene = scene;
		init();
	}
	
	private void init()
	{
		stage_instructions = new Stage(480,
				800, true);
		stage_sucess = new Stage(480, 800,
				true);
		stage_faild = new Stage(480, 800, true);
		
		TextureRegion trButtonOk = Assets.getInstance().atlas_button.findRegion("buttonOk");
		TextureRegion trButtonCancel = Assets.getInstance().atlas_button.findRegion("buttonCancel");
		Image btnOk = new Image(trButtonOk, Scaling.none, 1, "btnOk")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_JIHUO);
				CyvidexAndroid.listener.setFeeCallBack(getBack());
				return false;
			}
			
		};
		btnOk.x = 5;
		btnOk.y = 10;
		stage_instructions.addActor(btnOk);
		
		Image btnCancel = new Image(trButtonCancel, Scaling.none, 1, "btnCancel")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				cancel();
				return false;
			}
			
		};
		// Right-aligned with a 5-unit margin, mirroring btnOk at x 5.
		btnCancel.x = 480 - btnCancel.getPrefWidth() - 5;
		btnCancel.y = 10;
		stage_instructions.addActor(btnCancel);
		
		
		Image btnOk1 = new Image(trButtonOk, Scaling.none, 1, "btnOk")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// Success OK returns the scene to state 0, turns its input back on, then calls the
				// empty dispose.
				scene.setState((byte) 0);
				scene.setInputEnabled(true);
				dispose();
				return false;
			}
			
		};
		btnOk1.x = 5;
		btnOk1.y = 10;
		stage_sucess.addActor(btnOk1);
		
		Image btnOk2 = new Image(trButtonOk, Scaling.none, 1, "btnOk")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// Failure OK goes back to the instructions stage so the purchase can be tried
				// again.
				setState(STATE_INSTRUCTIONS);
				return false;
			}
			
		};
		btnOk2.x = 5;
		btnOk2.y = 10;
		stage_faild.addActor(btnOk2);
	}
	
	private void loadSending() {
		stage_sending = new Stage(480, 800,
				true);
		
		TextureRegion trbuttonTipwindows = Assets.getInstance().atlas_store.findRegion("button-tipwindows");
		TextureRegion trSending = Assets.getInstance().atlas_store.findRegion("label-waiting");

		Image imgWindow = new Image(trbuttonTipwindows, Scaling.none,
				1, "imgWindow");
		imgWindow.x = stage_sending.width() / 2 - trbuttonTipwindows.getRegionWidth() / 2;
		imgWindow.y = stage_sending.height() / 2 - trbuttonTipwindows.getRegionHeight() / 2;
		stage_sending.addActor(imgWindow);
		
		Image img = new Image(trSending, Scaling.none,
				1, "imgWindow");
		img.x = stage_sending.width() / 2 - trSending.getRegionWidth() / 2;
		img.y = stage_sending.height() / 2 - trSending.getRegionHeight() / 2;
		stage_sending.addActor(img);
		
	}
	
	
	/**
	 * 设置状态
	 */
	private void setState(byte state)
	{
		// Stores the state and makes only the matching stage receive touches.
		this.state = state;
		switch (state)
		{
		case STATE_INSTRUCTIONS:
			
			Gdx.input.setInputProcessor(stage_instructions);
			
			break;
		case STATE_SUCESS:
			
			Gdx.input.setInputProcessor(stage_sucess);
			
			break;
		case STATE_FAILD:
			
			Gdx.input.setInputProcessor(stage_faild);
			
			break;
		case STATE_SENDING:
			
			Gdx.input.setInputProcessor(stage_sending);
			
			break;
		}
	}
	
	/**
	 * 绘制
	 */
	public void render()
	{
		switch (state)
		{
		case STATE_INSTRUCTIONS:
			stage_instructions.draw();
			stage_instructions.act(Gdx.graphics.getDeltaTime());
			break;
		case STATE_SUCESS:
			stage_sucess.draw();
			stage_sucess.act(Gdx.graphics.getDeltaTime());
			break;
		case STATE_FAILD:
			stage_faild.draw();
			stage_faild.act(Gdx.graphics.getDeltaTime());
			break;
		// Instructions are drawn first, so the waiting overlay appears on top of them.
		case STATE_SENDING:
			stage_instructions.draw();
			stage_instructions.act(Gdx.graphics.getDeltaTime());
			stage_sending.draw();
			stage_sending.act(Gdx.graphics.getDeltaTime());
			break;
		}
		// Runs every frame in any state, so a result in SMSUtil.state is noticed whatever is on
		// screen.
		checkSms();
	}
	
	public void onBackPressed()
	{
		cancel();
	}
	
	private void cancel()
	{
		Media.stopMusic();
		// Builds a new GameScene on the same game, wrapped in a Loading screen, with a 0.3 second
		// fade-out.
		scene.startScreen(new Loading(scene.getGame(), new GameScene(scene
				.getGame())), FadeOut.$(0.3f));
	}
	
	public void dispose()
	{
		
	}
	
	/**
	 * 检查短信状态
	 */
	private void checkSms()
	{
		// A value of 1 calls buySuccess, and 2 is only cleared; either way state is reset to -1 so
		// each result is handled once.
		if (SMSUtil.state == 1)
		{
			buySuccess();
			SMSUtil.state = -1;
		}
		else if (SMSUtil.state == 2)
		{
			SMSUtil.state = -1;
		}
	}
	
	public static void buySuccess()
	{
		// The flag is set before the record is saved, so the saved record can reflect activation.
		Config.isGameActivating = true;
		GameRecord.saveActivationRecord();
		
		scene.setState((byte) 0);
		scene.setInputEnabled(true);
	}
	
	/**
	 * Only onSuccess acts; onStart and onFailed leave the screen unchanged.
	 */
	private FeeCallBack getBack() {
		return new FeeCallBack() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess() {
				buySuccess();
			}

			@Override
			public void onFailed() {
			}
		};
	}
	
}
