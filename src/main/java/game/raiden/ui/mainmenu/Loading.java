/*
 * Screen that loads the atlases on its first frame and then switches to the next screen, so that
 * screen's show() runs with the atlases present.
 */
package game.raiden.ui.mainmenu;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

/*
 * 加载：加载资源，然后进入下一个画面
 */
public class Loading implements Screen
{
	private Game	game;
	private Screen	next;

	public Loading(Game game, Screen next)
	{
		this.game = game;
		this.next = next;
	}

	@Override
	public void show()
	{
	}

	@Override
	public void render(float delta)
	{
		Assets.getInstance().load();
		game.setScreen(next);
	}
}
