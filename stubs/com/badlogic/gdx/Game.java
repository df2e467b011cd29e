// Stand-in for early libGDX: an ApplicationListener that renders its current Screen.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
	private Screen screen;

	/**
	 * Unlike libGDX, the previous screen is never hidden.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		screen.show();
	}

	public Screen getScreen() {
		return screen;
	}

	public void render() {
		if (screen != null) {
			screen.render(Gdx.graphics.getDeltaTime());
		}
	}
}
