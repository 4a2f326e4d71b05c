/*
 * Lazily created singleton that initializes MMKV under the app's files directory, loads native
 * libraries through ReLinker and opens two stores: main in mode 1 and multi in mode 2. Each typed
 * get and put takes a forMainApp flag that picks one of the two stores and delegates straight to
 * MMKV's decode or encode. createStore opens further stores by id but refuses ids already in the
 * map.
 */
package app.storage;

import android.content.Context;
import android.os.Parcelable;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MmkvStore
{
	private static final String MAIN_STORE_ID = "main";
	private static final String MULTI_STORE_ID = "multi";

	/**
	 * Keyed by store id; filled by the constructor and createStore, and read by selectStore.
	 */
	private Map<String, MMKV> stores = new HashMap<>();

	private static MmkvStore instance = null;
	/**
	 * Synchronized so that concurrent first calls build only one instance; only the application
	 * context is kept, not the context passed in.
	 */
	public static synchronized MmkvStore getInstance(@NonNull Context context)
	{
		if (null == instance)
			instance = new MmkvStore(context.getApplicationContext());
		return instance;
	}

	private MmkvStore(@NonNull Context context)
	{
		// MMKV.initialize must run before any mmkvWithID call, which is why it comes before both
		// openStore calls.
		MMKV.initialize(context.getFilesDir().getAbsolutePath() + "/mmkv", libName -> loadLibrary(context, libName));
		// 1: single-process mode, 2: multi-process mode
		openStore(MAIN_STORE_ID, 1);
		openStore(MULTI_STORE_ID, 2);
	}

	@NonNull
	public MMKV createStore(String id, int mode)
	{
		// Rejects a duplicate id with an unchecked RuntimeException, including the built-in main
		// and multi ids.
		if (stores.containsKey(id))
			throw new RuntimeException();
		return openStore(id, mode);
	}

	private MMKV openStore(String id, int mode)
	{
		MMKV ret = MMKV.mmkvWithID(id, mode);
		// put would silently replace an existing entry, which is why createStore checks for the id
		// first.
		stores.put(id, ret);
		return ret;
	}

	@NonNull
	private MMKV selectStore(boolean forMainApp)
	{
		// true selects main and false selects multi; both are opened in the constructor, so this
		// lookup finds an entry for either flag.
		return forMainApp ? stores.get(MAIN_STORE_ID):stores.get(MULTI_STORE_ID);
	}

	private static void loadLibrary(Context ctx, String libName)
	{
		ReLinker.loadLibrary(ctx, libName);
	}

	/**
	 * Uses the single-argument decodeBool; use getBoolWithDefault to choose the value returned for
	 * a missing key.
	 */
	public boolean getBool(boolean forMainApp, String key)
	{
		return selectStore(forMainApp).decodeBool(key);
	}

	public boolean getBoolWithDefault(boolean forMainApp, String key, boolean defaultValue)
	{
		return selectStore(forMainApp).decodeBool(key, defaultValue);
	}

	public double getDouble(boolean forMainApp, String key, double defaultValue)
	{
		return selectStore(forMainApp).decodeDouble(key, defaultValue);
	}

	public int getInt(boolean forMainApp, String key, int defaultValue)
	{
		return selectStore(forMainApp).decodeInt(key, defaultValue);
	}

	public long getLong(boolean forMainApp, String key, long defaultValue)
	{
		return selectStore(forMainApp).decodeLong(key, defaultValue);
	}

	public <T extends Parcelable> T getParcelable(boolean forMainApp, String key, Class<T> clazz, T defaultValue)
	{
		return selectStore(forMainApp).decodeParcelable(key, clazz, defaultValue);
	}

	public String getString(boolean forMainApp, String key, String defaultValue)
	{
		return selectStore(forMainApp).decodeString(key, defaultValue);
	}

	public Set<String> getStringSet(boolean forMainApp, String key, Set<String> defaultValue)
	{
		return selectStore(forMainApp).decodeStringSet(key, defaultValue);
	}

	/**
	 * Each put returns MMKV's encode result as a boolean success flag.
	 */
	public boolean putBool(boolean forMainApp, String key, boolean value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	public boolean putDouble(boolean forMainApp, String key, double value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	public boolean putInt(boolean forMainApp, String key, int value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	public boolean putLong(boolean forMainApp, String key, long value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	public boolean putParcelable(boolean forMainApp, String key, Parcelable value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	public boolean putString(boolean forMainApp, String key, String value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	public boolean putStringSet(boolean forMainApp, String key, Set<String> value)
	{
		return selectStore(forMainApp).encode(key, value);
	}

	/**
	 * Removes the key only from the store chosen by forMainApp; the other store keeps any value
	 * stored under the same key.
	 */
	public void remove(boolean forMainApp, String key)
	{
		selectStore(forMainApp).removeValueForKey(key);
	}
}
