/*
 * Lets any ModuleInterfaceOperations implementation be served over CORBA without extending the
 * skeleton. The dispatch inherited from ModuleInterfacePOA calls these methods, and each one
 * forwards to the held implementation object. An optional POA given at construction replaces the
 * default POA.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class ModuleInterfacePOATie extends ModuleInterfacePOA
{
	// Private implementation object
	private ModuleInterfaceOperations _impl;
	// Private POA object
	private POA _poa;
	// Constructor
	public ModuleInterfacePOATie(ModuleInterfaceOperations impl)
	{
		// With no POA given, _default_POA falls back to the Servant default.
		this._impl = impl;
	}
	// Constructor
	public ModuleInterfacePOATie(ModuleInterfaceOperations impl, POA poa)
	{
		this._impl = impl;
		this._poa = poa;
	}
	// Get the delegate
	public ModuleInterfaceOperations _delegate()
	{
		return _impl;
	}
	// Set the delegate
	public void _delegate(ModuleInterfaceOperations impl)
	{
		// Replacing the delegate sends later requests to the new implementation without
		// reactivating the servant.
		this._impl = impl;
	}
	// _default_POA method
	public POA _default_POA()
	{
		// A POA supplied at construction takes precedence over the inherited default.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	public String getModuleName()
	{
		return (this._impl.getModuleName());
	}
	
	public void processEvent(InternalEvent internalEvent)
	{
		this._impl.processEvent(internalEvent);
	}
	
	public Any processCrossInvoke(String methodName, String methodReturnType, Any[] params)
			throws CrossInvokeException
	{
		// A CrossInvokeException from the implementation propagates, so the skeleton can turn it
		// into a user-exception reply.
		return (this._impl.processCrossInvoke(methodName, methodReturnType, params));
	}
	public DataShareInterface getRemoteDataShare(String dataShareName)
	{
		return (this._impl.getRemoteDataShare(dataShareName));
	}
	public void initialize()
	{
		this._impl.initialize();
	}
	public void reinitialize()
	{
		this._impl.reinitialize();
	}
	public void stop()
	{
		this._impl.stop();
	}
	public boolean isAlive()
	{
		return (this._impl.isAlive());
	}
	public void lock()
	{
		this._impl.lock();
	}
	public void unlock()
	{
		this._impl.unlock();
	}
	public void restartIdleTimer()
	{
		this._impl.restartIdleTimer();
	}
	public int getIdleTimeLeft()
	{
		return (this._impl.getIdleTimeLeft());
	}
}
