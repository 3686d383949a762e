package de.zenveza.system.api.addon;

import java.util.List;
import java.util.Set;

/**
 * Fields in an interface are implicitly public static final, so TYPE_LOCAL_FILE is a constant
 * shared by every implementation.
 */
public interface SystemAddonStorage
{
	/**
	 * Set something on the storage.
	 */
	public void set(String identifier, Object obj);
	
	/**
	 * Get String from storage.
	 */
	public String getString(String identifier, String ifNull);
	
	/**
	 * Get Integer from storage.
	 */
	public int getInt(String identifier, int ifNull);
	
	/**
	 * Get Double from storage.
	 */
	public double getDouble(String identifier, double ifNull);
	
	/**
	 * Get boolean from storage.
	 */
	public boolean getBoolean(String identifier, boolean ifNull);
	
	/**
	 * Get a list of strings
	 */
	public List<String> getStringList(String identifier);
	
	/**
	 * Check if a path exists or not
	 */
	public boolean containsPath(String identifier);
	
	/**
	 * Get all keys that exist or all subkeys
	 */
	public Set<String> listKeys(String identifier, boolean addDot);
	
	/**
	 * Delete all keys that exist or all subkeys
	 */
	public void deleteAll(String identifier);
	
	/** Saves the local Storage to a File
	 */
	public boolean save();
	
	/** Saves the local Storage to a File Async
	 */
	public void saveAsync();
	
	/**
	 * Interface methods are implicitly public even without the modifier, so implementations must
	 * still declare this public.
	 */
	boolean pasteContentFrom(SystemAddonStorage storage);
	
	/**
	 * Storage type for a local file.
	 */
	public static int TYPE_LOCAL_FILE = 0;
}
