/*
 * Gson-mapped response that extends BaseResponse, carrying a ServerConfig under cfg and a list of
 * ServerItem under ss.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import cloud.freevpn.common.core.bean.ServerItem;
import response.BaseResponse;

import java.util.List;

public class ServerResponse extends BaseResponse
{
	@SerializedName("cfg")
	private ServerConfig config = null;

	/**
	 * Stays null if the ss key is absent, so getServers can return null.
	 */
	@SerializedName("ss")
	private List<ServerItem> servers = null;

	public ServerConfig getConfig()
	{
		return config;
	}

	public List<ServerItem> getServers()
	{
		return servers;
	}

	public void setConfig(ServerConfig config)
	{
		this.config = config;
	}

	public void setServers(List<ServerItem> servers)
	{
		this.servers = servers;
	}

}
