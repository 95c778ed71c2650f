/*
 * Returns the first non-loopback address whose text contains a dot, which in practice means the
 * device's first IPv4 address. IPv6 text uses colons, so those addresses are skipped. If nothing
 * matches or enumeration throws, it returns "----".
 */
package jp.co.pelririo.compass.network;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

//----------------------------------------------------------------------------
// ネットワークIP取得.
//----------------------------------------------------------------------------
public class IPAddress
{
	public static String get()
	{
		try
		{
			List<NetworkInterface> interfaces = Collections.list( NetworkInterface.getNetworkInterfaces() );
			for( NetworkInterface intf : interfaces )
			{
				List<InetAddress> addrs = Collections.list( intf.getInetAddresses() );
				for( InetAddress addr : addrs )
				{
					if( addr.isLoopbackAddress() )
					{
						continue;
					}
					String hostaddr = addr.getHostAddress();
					if( hostaddr.contains( "." ) )
					{
						return hostaddr;
					}
				}
			}
		}
		catch( Exception e )
		{
		}
		// Both paths, no match and a swallowed exception, reach this fallback, so callers cannot
		// tell the two apart.
		return "----";
	}
}
