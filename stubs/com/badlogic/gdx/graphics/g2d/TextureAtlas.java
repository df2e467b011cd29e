// Stand-in for early libGDX: reads a TexturePacker pack file from the Android assets and keeps each region's size.
package com.badlogic.gdx.graphics.g2d;

import android.content.Context;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
	private final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(String internalPackFile) {
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(((Context) Gdx.app).getAssets().open(internalPackFile), "UTF-8"))) {
			String name = null;
			for (String line; (line = in.readLine()) != null;) {
				if (!line.startsWith(" ") && !line.contains(":")) {
					name = line.trim();
				} else if (line.trim().startsWith("size:")) {
					String[] size = line.substring(line.indexOf(':') + 1).split(",");
					// Only region sizes are kept; libGDX also loads page textures and region
					// positions.
					regions.put(name, new TextureRegion(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load pack file: " + internalPackFile, e);
		}
	}

	public TextureRegion findRegion(String name) {
		return regions.get(name);
	}
}
