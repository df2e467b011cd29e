/*
 * Builds four fixed 480 by 800 scene2d stages for buying coins: a price list, a success tip, a
 * failure tip and a waiting tip. Tapping a price button stores that coin amount in priceType,
 * registers a new FeeCallBack on the static listener, then posts the matching message to
 * iapHandler. The callback's onSuccess later adds priceType to Props.coinNum and saves. Cancel
 * hands control back to whichever owner was passed in, a Store or a Countdown, with state 0.
 * render draws the price stage and refreshes the coin count from Props.coinNum every frame.
 */
package game.raiden.ui.store;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import game.raiden.Config;
import game.raiden.FeeCallBack;
import game.raiden.NumberFont;
import game.raiden.Props;
import game.raiden.ui.gameover.Countdown;
import game.raiden.ui.mainmenu.Assets;

import zenrelio.space.jmfx.CyvidexAndroid;
import zenrelio.space.jmfx.IAPHandler;

public class BuyGold
{
	/**
	 * Only one of store and countdown is set, depending on which constructor ran; the cancel
	 * button tests store first.
	 */
	private Store			store;
	private Countdown		countdown;
	TextureRegion			trbg;
	TextureRegion			trButtonOk;
	TextureRegion			trButtonCancel;
	TextureRegion			trCoin;
	TextureRegion			trbuttonTipwindows;
	TextureRegion			trCoinBg;
	TextureRegion			trFreecoin;

	TextureRegion			trPrice1;
	TextureRegion			trPrice2;
	TextureRegion			trPrice3;
	TextureRegion			trPrice4;
	TextureRegion			trOk;
	TextureRegion			trFail;
	TextureRegion			trSending;

	
	public Stage			stage_gold;
	public Stage			stage_buygoldok;
	public Stage			stage_buygoldfail;
	public Stage			stage_sending;
	
	/**
	 * These values pick which stage setState makes the input processor.
	 */
	public final byte		STATE_BUYGOLD	= 0;
	public final byte		STATE_BUYGOLDOK	= 1;
	public final byte		STATE_BUYGOLDFAIL	= 2;
	public final byte		STATE_SENDING	= 3;

	public byte				state;
	
	/**
	 * Coin amounts credited on success; for example, tapping the second price button makes
	 * onSuccess add 25 to Props.coinNum.
	 */
	public final int 		PRICE1			= 10;
	public final int 		PRICE2			= 25;
	public final int        PRICE3 			= 60;
	public final int       PRICE4 			= 100;

	/**
	 * Shared by all four price buttons and the callback, so the amount credited is the one from
	 * the most recent tap before onSuccess runs.
	 */
	public int 				priceType;
	public BuyGold(Countdown countdown)
	{
		this.countdown = countdown;
		init();
	}
	
	public BuyGold(Store store)
	{
		this.store = store;
		init();
	}
	
	/**
	 * The regions must be looked up before the load methods run, because those methods read the tr
	 * fields; the Assets atlases must already be loaded.
	 */
	public void init()
	{
		trbg = Assets.getInstance().atlas_loading.findRegion("loadingBg");
		trButtonOk = Assets.getInstance().atlas_button.findRegion("buttonOk");
		trButtonCancel = Assets.getInstance().atlas_button.findRegion("buttonCancel");
		trCoin = Assets.getInstance().atlas_store.findRegion("coin");
		trbuttonTipwindows = Assets.getInstance().atlas_store.findRegion("button-tipwindows");
		trCoinBg = Assets.getInstance().atlas_store.findRegion("coinBg");
		trFreecoin = Assets.getInstance().atlas_storeLabel.findRegion("button-freecoin");
		trPrice1 = Assets.getInstance().atlas_storeLabel.findRegion("button-price1");
		trPrice2 = Assets.getInstance().atlas_storeLabel.findRegion("button-price2");
		trPrice3 = Assets.getInstance().atlas_storeLabel.findRegion("button-price3");
		trPrice4 = Assets.getInstance().atlas_storeLabel.findRegion("button-price4");
		trOk = Assets.getInstance().atlas_storeLabel.findRegion("label-ok");
		trFail = Assets.getInstance().atlas_storeLabel.findRegion("label-fail");
		trSending = Assets.getInstance().atlas_storeLabel.findRegion("label-waiting");

		loadGold();
		loadBuyGoldOkTip();
		loadBuyGoldFailTip();
		loadSending();
	}

	private void loadGold()
	{

		// All coordinates below are in this fixed 480 by 800 space.
		stage_gold = new Stage(480, 800, true);

		Image img = new Image(trbg, Scaling.none, 1, "actor");
		img.x = 0;
		img.y = 0;
		stage_gold.addActor(img);

		Image btnCancel = new Image(trButtonCancel,
				Scaling.none, 1, "btnCancel")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// Hands state 0 back to the owner, which then takes over input and drawing.
				if (store != null) {
					store.setState((byte) 0);
				}  else if (countdown != null) {
					countdown.setState((byte) 0);
				}
				// Returning false leaves the touch unclaimed, so the action runs on press alone.
				return false;
			}
			
		};
		// Right-aligned: x is the stage width minus the button's preferred width.
		btnCancel.x = 480 - btnCancel.getPrefWidth();
		btnCancel.y = 10;
		stage_gold.addActor(btnCancel);
		
		Image imgCoinBg = new Image(trCoinBg, Scaling.none,
				1, "imgCoinBg");
		// Centred horizontally: half the stage width minus half the region width, so a 300-wide
		// region lands at 240 - 150 = 90.
		imgCoinBg.x = stage_gold.width() / 2 - trCoinBg.getRegionWidth() / 2;
		imgCoinBg.y = 700;
		stage_gold.addActor(imgCoinBg);
		
		Image imgCoin = new Image(trCoin, Scaling.none,
				1, "imgCoin");
		imgCoin.x = 160;
		imgCoin.y = 705;
		stage_gold.addActor(imgCoin);
		
		TextureRegion tr_num05 = Assets.getInstance().atlas_num05.findRegion("num05");
		// The name "numCoin" must match the lookup in drawGold.
		NumberFont numCoin = new NumberFont(tr_num05, 8, "numCoin");
		numCoin.x = 210;
		numCoin.y = 722;
		stage_gold.addActor(numCoin);
		
		Image btnFreecoin = new Image(trFreecoin,
				Scaling.none, 1, "btnFreecoin")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// This button consumes no touch and has no action of its own.
				return false;
			}
			
		};
		
		// The free coin button is added only when Config.getGoldType is 2; for 1 or any other
		// value it never appears on the stage.
		switch (Config.getGoldType)
		{
		case 2:
			btnFreecoin.x = 140;
			btnFreecoin.y = 105;
			stage_gold.addActor(btnFreecoin);
			break;
		case 1:
			break;
		}
		
		Image btnPrice = new Image(trPrice1,
				Scaling.none, 1, "btnPrice")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// priceType is set first, so the callback created next credits this amount.
				buyGold(PRICE1);
				
				// The callback is registered before the message is sent, so it is in place when
				// the purchase starts.
				CyvidexAndroid.listener.setFeeCallBack(getBack());
			    CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_GOLD10);
			    
				return false;
			}
			
		};
		// All four price buttons share this x, taken from trPrice3's width, and are stacked 120
		// units apart from y 560 down to 200.
		btnPrice.x = 240 - trPrice3.getRegionWidth() / 2;
		btnPrice.y = 560;
		stage_gold.addActor(btnPrice);
		
		Image btnPrice1 = new Image(trPrice2,
				Scaling.none, 1, "btnPrice")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				buyGold(PRICE2);
				
				CyvidexAndroid.listener.setFeeCallBack(getBack());
			    CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_GOLD25);
				return false;
			}
			
		};
		btnPrice1.x = 240 - trPrice3.getRegionWidth() / 2;
		btnPrice1.y = 440;
		stage_gold.addActor(btnPrice1);
		
		Image btnPrice2 = new Image(trPrice3,
				Scaling.none, 1, "btnPrice")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				buyGold(PRICE3);
				CyvidexAndroid.listener.setFeeCallBack(getBack());
			    CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_GOLD60);
				return false;
			}
			
		};
		btnPrice2.x = 240 - trPrice3.getRegionWidth() / 2;
		btnPrice2.y = 320;
		stage_gold.addActor(btnPrice2);
		
		Image btnPrice3 = new Image(trPrice4,
				Scaling.none, 1, "btnPrice")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				buyGold(PRICE4);
				CyvidexAndroid.listener.setFeeCallBack(getBack());
			    CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_GOLD100);
				return false;
			}
			
		};
		btnPrice3.x = 240 - trPrice3.getRegionWidth() / 2;
		btnPrice3.y = 200;
		stage_gold.addActor(btnPrice3);
		
	}

	private void loadBuyGoldOkTip()
	{
		stage_buygoldok = new Stage(480, 800, true);

		Image imgWindow = new Image(trbuttonTipwindows, Scaling.none,
				1, "imgWindow");
		// The window is centred on both axes: with a 480 by 800 stage that is 240 and 400 minus
		// half the region's size.
		imgWindow.x = stage_buygoldok.width() / 2 - trbuttonTipwindows.getRegionWidth() / 2;
		imgWindow.y = stage_buygoldok.height() / 2 - trbuttonTipwindows.getRegionHeight() / 2;
		stage_buygoldok.addActor(imgWindow);
		
		Image img = new Image(trOk, Scaling.none,
				1, "imgWindow");
		img.x = stage_buygoldok.width() / 2 - trOk.getRegionWidth() / 2;
		img.y = stage_buygoldok.height() / 2 - trOk.getRegionHeight() / 2;
		stage_buygoldok.addActor(img);
		
		Image btnOk = new Image(trButtonOk, Scaling.none,
				1, "btnOk")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// Returns to STATE_BUYGOLD, which moves input back to stage_gold.
				setState(STATE_BUYGOLD);
				return false;
			}
			
		};
		// Places the button at the tip window's lower-left corner, using the same centre (240,
		// 400) as the window itself.
		btnOk.x = 240 - trbuttonTipwindows.getRegionWidth() / 2;
		btnOk.y = 400 - trbuttonTipwindows.getRegionHeight() / 2;
		stage_buygoldok.addActor(btnOk);
	}
	
	private void loadBuyGoldFailTip()
	{
		stage_buygoldfail = new Stage(480, 800, true);

		Image imgWindow = new Image(trbuttonTipwindows, Scaling.none,
				1, "imgWindow");
		imgWindow.x = stage_buygoldfail.width() / 2 - trbuttonTipwindows.getRegionWidth() / 2;
		imgWindow.y = stage_buygoldfail.height() / 2 - trbuttonTipwindows.getRegionHeight() / 2;
		stage_buygoldfail.addActor(imgWindow);
		
		Image img = new Image(trFail, Scaling.none,
				1, "imgWindow");
		img.x = stage_buygoldfail.width() / 2 - trFail.getRegionWidth() / 2;
		img.y = stage_buygoldfail.height() / 2 - trFail.getRegionHeight() / 2;
		stage_buygoldfail.addActor(img);
		
		Image btnOk = new Image(trButtonOk, Scaling.none,
				1, "btnOk")
		{
			
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				// The failure tip also leads straight back to the price list.
				setState(STATE_BUYGOLD);
				return false;
			}
			
		};
		btnOk.x = 240 - trbuttonTipwindows.getRegionWidth() / 2;
		btnOk.y = 400 - trbuttonTipwindows.getRegionHeight() / 2;
		stage_buygoldfail.addActor(btnOk);
	}

	private void loadSending()
	{
		// This stage has no button, so it accepts no action while it holds input.
		stage_sending = new Stage(480, 800, true);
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
	
	private void buyGold(int priceType)
	{
		this.priceType = priceType;
	}
	
	/**
	 * Stores the state and makes the matching stage the only one that receives touches; a value
	 * outside the four constants leaves the previous input processor in place.
	 */
	private void setState(byte state)
	{
		this.state = state;
		switch (state)
		{
		case STATE_BUYGOLD:
			
			Gdx.input.setInputProcessor(stage_gold);
			
			break;
		case STATE_BUYGOLDOK:
			
			Gdx.input.setInputProcessor(stage_buygoldok);
			
			break;
		case STATE_BUYGOLDFAIL:
			
			Gdx.input.setInputProcessor(stage_buygoldfail);
			
			break;
		case STATE_SENDING:
			
			Gdx.input.setInputProcessor(stage_sending);
			
			break;
		}
	}
	
	public void render()
	{
		switch (state)
		{
		case STATE_BUYGOLD:
			
			drawGold();
			break;
		case STATE_BUYGOLDOK:
			
			drawGold();
			break;
		case STATE_BUYGOLDFAIL:
			
			drawGold();
			break;
		case STATE_SENDING:
			
			drawGold();
			break;
		}
	}
	
	private void drawGold()
	{
		// The count is looked up by name and refreshed before drawing, so a credit made in
		// onSuccess shows on the next frame.
		NumberFont numCoin = (NumberFont) stage_gold.findActor("numCoin");
		numCoin.setNumberVaule(Props.coinNum);
		stage_gold.draw();
		stage_gold.act(Gdx.graphics.getDeltaTime());
	}
	
	public void dispose()
	{
	}
	
	/**
	 * A new callback is created for each tap: onStart posts LOADING, onFailed posts SMS_FAILED,
	 * and only onSuccess credits coins, adding priceType to Props.coinNum and saving.
	 */
	private FeeCallBack getBack() {
		return new FeeCallBack() {

			@Override
			public void onStart() {
				CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.LOADING);
			}

			@Override
			public void onSuccess() {
				CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_SUCCESSS);
				System.out.println("aaaaaaaaaaaaaaaa");
				 // Adds the amount of the last tap: with 40 coins and priceType 60, coinNum
				 // becomes 100 before saveData writes it.
				 Props.coinNum += priceType;
				 Props.saveData();
			}

			@Override
			public void onFailed() {
				CyvidexAndroid.iapHandler.sendEmptyMessage(IAPHandler.SMS_FAILED);
			}
		};
	}
}
