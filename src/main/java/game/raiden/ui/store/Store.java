/*
 * Store part of GameScene: state 1 gives input to BuyGold's stage, which render draws; state 0
 * returns the scene to play and gives input back to its main stage.
 */
package game.raiden.ui.store;

import com.badlogic.gdx.Gdx;

import game.raiden.GameScene;

/*
 * 商店：状态0回到游戏，状态1购买金币
 */
public class Store
{
	private GameScene	scene;
	public BuyGold		buyGold;
	public byte			state;

	public Store(GameScene scene)
	{
		this.scene = scene;
		buyGold = new BuyGold(this);
	}

	public void setState(byte state)
	{
		this.state = state;
		if (state == 0)
		{
			scene.setState((byte) 0);
			scene.setInputEnabled(true);
		}
		else
		{
			Gdx.input.setInputProcessor(buyGold.stage_gold);
		}
	}

	public void render()
	{
		buyGold.render();
	}
}
