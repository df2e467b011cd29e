// Stand-in for early libGDX's scene2d: an action that runs over time.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	public abstract void act(float delta);

	public abstract boolean isDone();
}
