/*
 * Actor sized to show a number as digits cut from a strip of ten equal glyphs.
 */
package game.raiden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/*
 * 数字：用十个等宽数字（0-9）的图片显示一个数值
 */
public class NumberFont extends Actor
{
	private TextureRegion	digits;
	private int				interval;
	public int				number;

	public NumberFont(TextureRegion digits, int interval, String name)
	{
		super(name);
		this.digits = digits;
		this.interval = interval;
		setNumberVaule(0);
	}

	public void setNumberVaule(int number)
	{
		this.number = number;
		int count = String.valueOf(number).length();
		// Digit width is a tenth of the strip, integer-divided: strip 200, interval 8 and number
		// 42 give 2 * (20 + 8) - 8 = 48.
		width = count * (digits.getRegionWidth() / 10 + interval) - interval;
		height = digits.getRegionHeight();
	}
}
