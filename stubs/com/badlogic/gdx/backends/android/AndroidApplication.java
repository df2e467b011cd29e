// Stand-in for early libGDX's Android backend (no registry serves it). initialize() runs the listener on the main
// looper: create() once, then render() every frame. Touches go to the input processor, keys are kept while held down
// (Back too, once caught). It draws nothing: the game's view is a plain, empty View.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;
import java.util.Set;

public class AndroidApplication extends Activity implements Application, Graphics, Input {
	private static final long FRAME_MS = 16;
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final Set<Integer> keys = new HashSet<Integer>();
	private ApplicationListener listener;
	private View view;
	private InputProcessor processor;
	private boolean catchBack;
	private long lastFrame;
	private float delta;

	public void initialize(final ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Only presses reach the processor, always as pointer 0; libGDX also reports drags
				// and releases.
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN && processor != null) {
					processor.touchDown((int) event.getX(), (int) event.getY(), 0, 0);
				}
				return true;
			}
		});
		setContentView(view);
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.input = this;
		listener.create();
		lastFrame = SystemClock.uptimeMillis();
		// Frames run on the main looper every 16 ms, where libGDX renders on its own GL thread.
		looper.post(new Runnable() {
			public void run() {
				long now = SystemClock.uptimeMillis();
				delta = (now - lastFrame) / 1000f;
				lastFrame = now;
				listener.render();
				looper.postDelayed(this, FRAME_MS);
			}
		});
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	@Override
	protected void onDestroy() {
		looper.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		keys.add(keyCode);
		return catchBack && keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		keys.remove(keyCode);
		return catchBack && keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}

	public float getDeltaTime() {
		return delta;
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public boolean isKeyPressed(int key) {
		return keys.contains(key);
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}
}
