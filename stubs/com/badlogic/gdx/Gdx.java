// Stand-in for the early libGDX that the game is built on (no registry serves it): the running backend's parts.
package com.badlogic.gdx;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
}
