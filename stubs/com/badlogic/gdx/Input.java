// Stand-in for early libGDX: the input processor that gets touches, and the keys held down.
package com.badlogic.gdx;

public interface Input {
	class Keys {
		public static final int BACK = 4;
	}

	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	boolean isKeyPressed(int key);

	void setCatchBackKey(boolean catchBack);
}
