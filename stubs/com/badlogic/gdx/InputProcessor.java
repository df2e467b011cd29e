// Stand-in for early libGDX: receives touches in screen pixels (y down).
package com.badlogic.gdx;

public interface InputProcessor {
	boolean touchDown(int x, int y, int pointer, int button);
}
