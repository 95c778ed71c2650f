/*
 * Turns Google Fit aggregate buckets into per-period step totals for the attached Unity listener.
 * For each bucket it sums the step-count delta values, clamps the sum to the int range, and
 * reports the bucket's start and end in seconds when the sum is positive. It then signals Complete
 * and detaches, all under the lock shared with FitnessListenerBase.
 */
package jp.co.pelririo.main.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import java.util.List;
import java.util.concurrent.TimeUnit;

//----------------------------------------------------------------------------
// Google Fitness 歩数結果.
//----------------------------------------------------------------------------
public class FitnessListenerStep extends FitnessListenerBase<FitnessUnityListener.Step>
{
	//----------------------------------------------------------------------------
	// 正常終了.
	//----------------------------------------------------------------------------
	public void Complete( List<Bucket> buckets )
	{
		synchronized( this )
		{
			if( _listener != null )
			{
				// 紐づいていれば完了を返す
				for( Bucket bucket : buckets )
				{
					// The sum is kept in a long so it can exceed the int range before it is
					// clamped.
					long steps = 0;

					DataSet dataSet = bucket.getDataSet( DataType.TYPE_STEP_COUNT_DELTA );

					for( DataPoint dp : dataSet.getDataPoints() )
					{
						for( Field field : dp.getDataType().getFields() )
						{
							// Every field of every data point is added. For step-count delta each
							// point carries a single steps value.
							steps += dp.getValue( field ).asInt();
							// For example, if the total reaches 2147483650 it is held at
							// 2147483647, so the cast to int later cannot wrap negative.
							if( steps > Integer.MAX_VALUE )
							{
								// int範囲を超えた場合のオーバーフロー対策
								steps = Integer.MAX_VALUE;
							}
						}
					}

					// Buckets with zero steps are not reported. With hourly buckets, an hour with
					// no walking yields no Result call.
					if( steps > 0 )
					{
						// 集計期間
						_listener.Result( bucket.getStartTime( TimeUnit.SECONDS ), bucket.getEndTime( TimeUnit.SECONDS ), (int)steps );
					}
				}

				// Complete
				_listener.Complete();
				_listener = null;
			}
		}
	}
}
