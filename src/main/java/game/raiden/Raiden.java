/*
 * Restores coins and activation first, since GameScene.show reads the flag, then loads atlases
 * through Loading.
 */
package game.raiden;

import com.badlogic.gdx.Game;

import game.raiden.ui.mainmenu.Loading;

/*
 * 游戏入口：读取记录，加载资源后进入游戏
 */
public class Raiden extends Game
{
	@Override
	public void create()
	{
		Props.loadData();
		GameRecord.loadActivationRecord();
		setScreen(new Loading(this, new GameScene(this)));
	}
}
