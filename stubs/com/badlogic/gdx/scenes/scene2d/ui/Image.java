// Stand-in for early libGDX's scene2d: an actor the size of its texture region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Actor {
	/**
	 * Scaling and align are ignored here.
	 */
	public Image(TextureRegion region, Scaling scaling, int align, String name) {
		super(name);
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public float getPrefWidth() {
		return width;
	}
}
