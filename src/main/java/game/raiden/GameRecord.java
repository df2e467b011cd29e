/*
 * Loads and saves Config.isGameActivating under the key activated, in the preferences that Props
 * opens.
 */
package game.raiden;

/*
 * 游戏记录：激活状态，保存在本机
 */
public class GameRecord
{
	public static void loadActivationRecord()
	{
		Config.isGameActivating = Props.record().getBoolean("activated", false);
	}

	public static void saveActivationRecord()
	{
		Props.record().edit().putBoolean("activated", Config.isGameActivating).commit();
	}
}
