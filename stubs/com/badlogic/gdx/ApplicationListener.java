// Stand-in for early libGDX: what the backend creates, then renders each frame.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void render();
}
