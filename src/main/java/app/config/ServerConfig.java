/*
 * Gson-mapped holder for server settings in which each field is bound to a short JSON key. Field
 * initializers supply the values kept when a key is absent from the JSON. Getters and setters pass
 * values through unchanged.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerConfig
{
	/**
	 * Defaults to 500 when rank_delay is absent.
	 */
	@SerializedName("rank_delay")
	private int rankDelay = 500;

	/**
	 * Stays null, not empty, when the servs key is missing, so callers of getServers must check
	 * for null.
	 */
	@SerializedName("servs")
	private List<String> servers = null;

	/**
	 * Both test timeouts default to 8000 when the JSON omits them.
	 */
	@SerializedName("test_conn_timeout")
	private int testConnTimeout = 8000;

	@SerializedName("test_read_timeout")
	private int testReadTimeout = 8000;

	/**
	 * up_suggest and up_force default to 0 and up_link to null, so code reading them must handle
	 * the absent case.
	 */
	@SerializedName("up_suggest")
	private int upSuggest = 0;

	@SerializedName("up_force")
	private int upForce = 0;

	@SerializedName("up_link")
	private String upLink = null;

	public List<String> getServers()
	{
		return servers;
	}

	public int getRankDelay()
	{
		return rankDelay;
	}

	public int getTestConnTimeout()
	{
		return testConnTimeout;
	}

	public int getTestReadTimeout()
	{
		return testReadTimeout;
	}

	public int getUpForce()
	{
		return upForce;
	}

	public String getUpLink()
	{
		return upLink;
	}

	public int getUpSuggest()
	{
		return upSuggest;
	}

	public void setServers(List<String> value)
	{
		this.servers = value;
	}

	public void setRankDelay(int value)
	{
		this.rankDelay = value;
	}

	public void setTestConnTimeout(int value)
	{
		this.testConnTimeout = value;
	}

	public void setTestReadTimeout(int value)
	{
		this.testReadTimeout = value;
	}

	public void setUpForce(int value)
	{
		this.upForce = value;
	}

	public void setUpLink(String value)
	{
		this.upLink = value;
	}

	public void setUpSuggest(int value)
	{
		this.upSuggest = value;
	}
}
