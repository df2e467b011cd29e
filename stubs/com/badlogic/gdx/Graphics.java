// Stand-in for early libGDX: the screen's size in pixels and the time the last frame took.
package com.badlogic.gdx;

public interface Graphics {
	float getDeltaTime();

	int getWidth();

	int getHeight();
}
