/*
 * Gson-mapped server group holding a country code, name, id, VIP int and a list of VPNServer
 * hosts, each bound to a short JSON key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.kaziland.tahiti.bean.VPNServer;
import com.kaziland.tahiti.StringBuilders;

import java.util.List;

public class ServerGroup
{
	@SerializedName("cc")
	private String countryCode;
	@SerializedName("gname")
	private String groupName;
	@SerializedName("ugid")
	private String groupId;
	@SerializedName("hosts")
	private List<VPNServer> hosts;
	/**
	 * Defaults to 0 when the vip key is absent, while the other fields stay null.
	 */
	@SerializedName("vip")
	private int vip = 0;

	public String getCountryCode()
	{
		return countryCode;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public String getGroupId()
	{
		return groupId;
	}

	public List<VPNServer> getHosts()
	{
		return hosts;
	}

	public int getVip()
	{
		return vip;
	}

	public void setCountryCode(String value)
	{
		this.countryCode = value;
	}

	public void setGroupName(String value)
	{
		this.groupName = value;
	}

	public void setGroupId(String value)
	{
		this.groupId = value;
	}

	public void setHosts(List<VPNServer> value)
	{
		this.hosts = value;
	}

	public void setVip(int value)
	{
		this.vip = value;
	}

	/**
	 * A group without hosts, for example from JSON that lacks a hosts key, prints size =0.
	 */
	@Override
	public String toString()
	{
		// Prints only the country code, group id and host count, then the host list; groupName and
		// vip are left out. For example, code US, id 7 and two hosts give "{US 7 size =2", a
		// newline, the list, then "}" and a newline.
		return StringBuilders.create("{")
				.append(countryCode).append(" ")
				.append(groupId).append(" size =").append(hosts == null ? 0 : hosts.size()).append("\n")
				.append(hosts).append("}\n")
				.toString();
	}

}
