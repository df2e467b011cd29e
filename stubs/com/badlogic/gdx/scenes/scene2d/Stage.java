// Stand-in for early libGDX's scene2d: actors in a fixed stage size that is stretched over the screen. A touch goes to
// the actors under it, topmost first, until one takes it. It draws nothing.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import java.util.ArrayList;
import java.util.List;

public class Stage implements InputProcessor {
	private final float width;
	private final float height;
	private final List<Actor> actors = new ArrayList<Actor>();

	/**
	 * The stretch flag is ignored: the stage always covers the whole screen.
	 */
	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public void addActor(Actor actor) {
		actors.add(actor);
	}

	public Actor findActor(String name) {
		for (Actor actor : actors) {
			if (actor.name.equals(name)) {
				return actor;
			}
		}
		return null;
	}

	/**
	 * Empty here, where libGDX lets every actor act.
	 */
	public void act(float delta) {
	}

	public void draw() {
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		float stageX = x * width / Gdx.graphics.getWidth();
		float stageY = (Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight();
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			if (actor.hit(stageX - actor.x, stageY - actor.y) && actor.touchDown(stageX - actor.x, stageY - actor.y, pointer)) {
				return true;
			}
		}
		return false;
	}
}
