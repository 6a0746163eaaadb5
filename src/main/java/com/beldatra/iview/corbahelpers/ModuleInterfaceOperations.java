package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import org.omg.CORBA.Any;

/**
 * Operations each module exposes to the other modules and to the controller.
 */
public interface ModuleInterfaceOperations
{
	/**
	 * Returns the module's name
	 * 
	 * @return The module's name
	 */
	public String getModuleName();

	/**
	 * Processes an event
	 * 
	 * @param internalEvent
	 *            An internal variation of the external event object
	 */
	public void processEvent(InternalEvent internalEvent);

	/**
	 * Processes cross module method invocation
	 * 
	 * @param methodName
	 *            Method to invoke on module
	 * @param methodReturnType
	 *            The returned value's type
	 * @param params
	 *            Generic objects as parameters to the target method
	 * @return A generic object, returned by the target method
	 * @throws CrossInvokeException
	 *             If the invocation fails
	 */
	public Any processCrossInvoke(String methodName, String methodReturnType, Any[] params)
			throws CrossInvokeException;

	/**
	 * Creates and returns a remote data share
	 * 
	 * @param dataShareName
	 *            The name of the data share
	 * @return A remote data share
	 */
	public DataShareInterface getRemoteDataShare(String dataShareName);

	/**
	 * Module's initialization method
	 */
	public void initialize();

	/**
	 * Module's reinitialization method
	 */
	public void reinitialize();

	/**
	 * Stops module servers
	 */
	public void stop();

	/**
	 * IsAlive method
	 */
	public boolean isAlive();

	/**
	 * Locks the module's services
	 */
	public void lock();

	/**
	 * Unlocks the modules's services
	 */
	public void unlock();

	/**
	 * Restarts the module's idle timer
	 */
	public void restartIdleTimer();

	/**
	 * Gets the remaining time before the module is idled
	 */
	public int getIdleTimeLeft();

}
