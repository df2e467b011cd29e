// Stand-in for early libGDX's scene2d: a fade out that lasts its duration (nothing is drawn, so only time passes).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class FadeOut extends Action {
	private float duration;
	private float taken;

	public static FadeOut $(float duration) {
		FadeOut action = new FadeOut();
		action.duration = duration;
		return action;
	}

	public void act(float delta) {
		taken += delta;
	}

	public boolean isDone() {
		return taken >= duration;
	}
}
