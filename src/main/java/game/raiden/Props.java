/*
 * Keeps the coin count in a static field, saved to the private raiden preferences that GameRecord
 * shares.
 */
package game.raiden;

import android.content.Context;
import android.content.SharedPreferences;

import zenrelio.space.jmfx.CyvidexAndroid;

/*
 * 道具：金币数，保存在本机
 */
public class Props
{
	public static int	coinNum;

	static SharedPreferences record()
	{
		// CyvidexAndroid.act must be set before any call.
		return CyvidexAndroid.act.getSharedPreferences("raiden", Context.MODE_PRIVATE);
	}

	public static void loadData()
	{
		coinNum = record().getInt("coinNum", 0);
	}

	public static void saveData()
	{
		record().edit().putInt("coinNum", coinNum).commit();
	}
}
