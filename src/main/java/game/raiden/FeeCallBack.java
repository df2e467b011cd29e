/*
 * Listener told when a charge begins, and then whether it succeeded or failed.
 */
package game.raiden;

/*
 * 计费回调
 */
public interface FeeCallBack
{
	void onStart();

	void onSuccess();

	void onFailed();
}
