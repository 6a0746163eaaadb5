package com.beldatra.iview.corbahelpers;

/**
 * Registry that maps module ids to remote module references.
 */
public interface RemoteReferenceStoreInterfaceOperations {
	/**
	 * Registers the remote module reference
	 */
	public boolean register(String moduleId, ModuleInterface moduleInterface);

	/**
	 * Gets the remote module reference
	 */
	public ModuleInterface getRemoteReference(String moduleId);

	/**
	 * Gets an array of all the remote module references
	 */
	public ModuleInterface[] getAllRemoteModules();

	/**
	 * Removes the specified remote module reference
	 * 
	 * @param moduleId
	 *            The ID of the module reference to be removed
	 * @return True if removal was successful, false otherwise
	 */
	public boolean unregister(String moduleId);
}
