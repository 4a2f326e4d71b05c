/*
 * Mutable holder pairing a VPNServer with a cost, a length and a BigDecimal score, plus a one-line
 * toString.
 */
package app.model;

import com.kaziland.tahiti.bean.VPNServer;
import com.kaziland.tahiti.StringBuilders;

import java.math.BigDecimal;

public class ServerScore
{
	public VPNServer server = null;
	public long cost = 0;
	public long length = 0;
	public BigDecimal score = null;

	@Override
	public String toString()
	{
		// Calls server.getLabel(), so server must be set before toString is used.
		return StringBuilders.create("{")
				.append(server.getLabel())
				.append(" cost=").append(cost)
				.append(" length=").append(length)
				.append(" score=").append(score)
				.append('}')
				.toString();
	}

}
