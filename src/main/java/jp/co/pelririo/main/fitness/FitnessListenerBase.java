/*
 * Holds at most one Unity listener for a single pending request and delivers its outcome exactly
 * once. Attach succeeds only while no listener is held. Complete or Error calls the listener and
 * then clears it, so later results are dropped, and Detach clears it without any callback. Every
 * read and write of _listener happens under the instance lock, so a callback from another thread
 * cannot race Attach or Detach.
 */
package jp.co.pelririo.main.fitness;

//----------------------------------------------------------------------------
// Google Fitness 各Listener.
//----------------------------------------------------------------------------
public class FitnessListenerBase<T extends FitnessUnityListener.Base>
{
	public FitnessListenerBase()
	{
		_listener = null;
	}

	/**
	 * Subclasses must read and clear this field only inside synchronized(this), as the base
	 * methods do.
	 */
	protected T _listener = null;

	//----------------------------------------------------------------------------
	// Listenerを紐づけ.
	// @param  listener Listerのインスタンス
	//----------------------------------------------------------------------------
	public boolean Attach( T listener )
	{
		synchronized( this )
		{
			if( _listener == null )
			{
				_listener = listener;
				return true;
			}
		}
		// A rejected listener is told about the failure outside the lock, and the listener already
		// attached is kept.
		listener.Error( "FitnessListener Attach Miss." );
		return false;
	}

	//----------------------------------------------------------------------------
	// Listenerを解除.
	//----------------------------------------------------------------------------
	public void Detach()
	{
		synchronized( this )
		{
			_listener = null;
		}
	}

	//----------------------------------------------------------------------------
	// Listenerが紐づいているか.
	//----------------------------------------------------------------------------
	public boolean IsAttach()
	{
		boolean ret = false;
		synchronized( this )
		{
			ret = _listener != null;
		}
		return ret;
	}

	//----------------------------------------------------------------------------
	// 正常終了.
	//----------------------------------------------------------------------------
	public void Complete()
	{
		synchronized( this )
		{
			if( _listener != null )
			{
				// 紐づいていれば完了を返す
				_listener.Complete();
				// Clearing the field makes a second Complete or a later Error a no-op, so each
				// request ends at most once.
				_listener = null;
			}
		}
	}

	//----------------------------------------------------------------------------
	// エラー終了.
	//----------------------------------------------------------------------------
	public void Error( String error, Exception e )
	{
		if( e != null )
		{
			// The exception's message is appended after a colon. For example, "Failure" with the
			// message "timeout" becomes "Failure:timeout".
			error = error + ":" + e.getMessage();
		}
		FitnessDebug.Log( "FitnessListener:" + error );
		synchronized( this )
		{
			if( _listener != null )
			{
				// 紐づいていればエラーを返す
				_listener.Error( error );
				_listener = null;
			}
		}
	}
}
