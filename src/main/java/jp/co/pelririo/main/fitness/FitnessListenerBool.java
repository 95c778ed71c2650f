/*
 * Completes a request that yields a boolean: it passes the value to the attached listener, signals
 * completion, and then detaches. Nothing happens if no listener is attached.
 */
package jp.co.pelririo.main.fitness;

//----------------------------------------------------------------------------
// Google Fitness bool結果.
//----------------------------------------------------------------------------
public class FitnessListenerBool extends FitnessListenerBase<FitnessUnityListener.Bool>
{
	//----------------------------------------------------------------------------
	// 正常終了.
	//----------------------------------------------------------------------------
	public void Complete( boolean ret )
	{
		synchronized( this )
		{
			if( _listener != null )
			{
				// 紐づいていれば完了を返す
				_listener.Result( ret );
				_listener.Complete();
				_listener = null;
			}
		}
	}
}
