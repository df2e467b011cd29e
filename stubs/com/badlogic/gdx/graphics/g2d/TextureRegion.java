// Stand-in for early libGDX: a rectangle of a texture; only its size is kept, since nothing is drawn.
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion {
	private final int width;
	private final int height;

	public TextureRegion(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getRegionWidth() {
		return width;
	}

	public int getRegionHeight() {
		return height;
	}
}
