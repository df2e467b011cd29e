/*
 * Singleton holding the game's five texture atlases; the fields stay null until load() reads them
 * from the pack files under data/.
 */
package game.raiden.ui.mainmenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/*
 * 资源：图集
 */
public class Assets
{
	private static Assets	instance	= new Assets();

	public TextureAtlas		atlas_loading;
	public TextureAtlas		atlas_button;
	public TextureAtlas		atlas_store;
	public TextureAtlas		atlas_storeLabel;
	public TextureAtlas		atlas_num05;

	public static Assets getInstance()
	{
		return instance;
	}

	/**
	 * Each call builds new atlases in place of the old ones; Loading calls it every time a game
	 * starts.
	 */
	public void load()
	{
		atlas_loading = new TextureAtlas("data/loading.pack");
		atlas_button = new TextureAtlas("data/button.pack");
		atlas_store = new TextureAtlas("data/store.pack");
		atlas_storeLabel = new TextureAtlas("data/storeLabel.pack");
		atlas_num05 = new TextureAtlas("data/num05.pack");
	}
}
