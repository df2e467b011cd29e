// Stand-in for early libGDX: how an image is scaled into its actor.
package com.badlogic.gdx.utils;

/**
 * Only none here; libGDX also has fit, fill and stretch.
 */
public enum Scaling {
	none
}
