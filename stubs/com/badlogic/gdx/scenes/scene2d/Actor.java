// Stand-in for early libGDX's scene2d: an actor with public position and size, in its stage's coordinates (y up).
package com.badlogic.gdx.scenes.scene2d;

public class Actor {
	public final String name;
	public float x;
	public float y;
	public float width;
	public float height;

	public Actor(String name) {
		this.name = name;
	}

	public boolean hit(float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height;
	}

	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}
}
