/*
 * Runs one step-history query against Google Fit and returns the results through a
 * FitnessListenerStep. Start attaches the caller's listener, reads the activity and account from
 * FitnessAccess, and builds an aggregate request over the estimated-steps source, bucketed by the
 * given range. It then delivers the buckets or an error when the task finishes. Only one query can
 * be in flight per loader, because Attach rejects a second listener until the first one completes,
 * fails or is detached. Destroy detaches the listener, so a late result is ignored.
 */
package jp.co.pelririo.main.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.concurrent.TimeUnit;

//----------------------------------------------------------------------------
// Googleフィットネス歩数ローダ.
//----------------------------------------------------------------------------
public class FitnessLoaderStep
{
	/**
	 * This holder is created once per loader and reused across Start calls.
	 */
	private FitnessListenerStep _listener = new FitnessListenerStep();

	//----------------------------------------------------------------------------
	// Listenerを解除して、処理をキャンセル.
	//----------------------------------------------------------------------------
	public void Destroy()
	{
		FitnessDebug.Log( "Destory" );
		// After detaching, the pending task's completion callback sees no listener and returns
		// without reporting.
		_listener.Detach();
	}

	//---------------------------------------------------------------------------
	// 歩数を取得開始.
	// @param time_start  取得開始時間(UTC時間 sec)
	// @param time_end    取得終了時間(UTC時間 sec)
	// @param time_range  1回の取得単位(sec)
	// @param useServerQuery   サーバーから取得するかどうか(true. サーバーから取得 false.端末から取得)
	//----------------------------------------------------------------------------
	public void Start( FitnessUnityListener.Step listener, long time_start, long time_end, int time_range, boolean useServerQuery )
	{
		FitnessDebug.Log( "Start startTime=" + time_start + ", endTime=" + time_end + ", rangeTime=" + time_range );
		// If a previous query is still pending, the new listener gets an error from Attach and no
		// request is sent.
		if( ! _listener.Attach( listener ) )
		{
			return;
		}

		Activity activity = FitnessAccess.GetCurrentActivity();
		if( activity == null )
		{
			// Each early error also detaches the listener, so Start can be called again.
			_listener.Error( "Not Found Activity!", null );
			return;
		}

		GoogleSignInAccount account = FitnessAccess.GetFitnessAccount();
		if( account == null )
		{
			_listener.Error( "Not Found Account!", null );
			return;
		}

		{
			// The source is Google Play services' derived "estimated_steps" stream, the same
			// step-count delta type that FitnessListenerStep sums.
			DataSource tmpDataSource = new DataSource.Builder()
				.setAppPackageName( "com.google.android.gms" )
				.setDataType( DataType.TYPE_STEP_COUNT_DELTA )
				.setType( DataSource.TYPE_DERIVED )
				.setStreamName( "estimated_steps" )
				.build();

			// Times are UTC seconds, and each bucket spans time_range seconds. For example, start
			// 0, end 86400 and range 3600 request 24 hourly buckets.
			DataReadRequest.Builder builder = new	DataReadRequest.Builder()
				.aggregate( tmpDataSource )
				.setTimeRange( time_start, time_end, TimeUnit.SECONDS )
				.bucketByTime( time_range, TimeUnit.SECONDS );

			if( useServerQuery )
			{
				// サーバーから取得
				builder.enableServerQueries();
			}

			Fitness
				.getHistoryClient( activity, account )
				.readData( builder.build() )
				.addOnCompleteListener( activity, task ->
				{
					// If Destroy ran while the query was pending, the result is dropped here.
					if( ! _listener.IsAttach() )
					{
						return;
					}
					if( task.isSuccessful() )
					{
						// OK
						FitnessDebug.Log( "Success" );
						_listener.Complete( task.getResult().getBuckets() );
					}
					else
					{
						// Error!
						FitnessDebug.Log( "Failure" );
						// The error text becomes "Failure" plus the exception message, if any, and
						// the listener is detached.
						_listener.Error( "Failure", task.getException() );
					}
				});
		}
	}
}
