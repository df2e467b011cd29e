// Stand-in for early libGDX: one screen of a Game.
package com.badlogic.gdx;

public interface Screen {
	void show();

	void render(float delta);
}
