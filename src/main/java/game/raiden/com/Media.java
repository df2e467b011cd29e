/*
 * A single static hook, stopMusic, whose body is empty.
 */
package game.raiden.com;

/*
 * 音乐音效：这一部分的游戏不放音乐，停止时无曲可停
 */
public class Media
{
	public static void stopMusic()
	{
	}
}
