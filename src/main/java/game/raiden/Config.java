/*
 * Static game-wide settings: a gold variant, online on/off switches held as strings, and the
 * activation flag.
 */
package game.raiden;

/*
 * 游戏配置，在线参数开关
 */
public class Config
{
	public static int		getGoldType			= 1;
	public static String	isOpenOfferWall		= "off";
	public static String	isOpenBannerAd		= "off";
	public static String	isOpenSNS			= "off";
	public static boolean	isGameActivating	= false;
}
