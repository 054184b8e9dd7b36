// Stands in for the game framework's GL host activity: it only holds the sprite batcher.
package com.stickman.framework.impl;

import com.stickman.framework.gl.SpriteBatcher;

public class GLGame {
	public final SpriteBatcher batcher = new SpriteBatcher();
}
