/*
 * Tie servant that lets any RemoteReferenceStoreInterfaceOperations implementation be served
 * without extending the skeleton. The inherited dispatchers call the four operations on this
 * object, and each of them forwards to the current delegate.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.PortableServer.POA;

public class RemoteReferenceStoreInterfacePOATie extends RemoteReferenceStoreInterfacePOA {
	/**
	 * Implementation that every call goes to; replacing it through _delegate(d) redirects later
	 * requests.
	 */
	private RemoteReferenceStoreInterfaceOperations _delegate;
	
	private POA _poa;
	
	public RemoteReferenceStoreInterfacePOATie(RemoteReferenceStoreInterfaceOperations d) {
		this._delegate = d;
	}
	public RemoteReferenceStoreInterfacePOATie(RemoteReferenceStoreInterfaceOperations d, POA poa) {
		this._delegate = d;
		this._poa = poa;
	}
	
	public RemoteReferenceStoreInterfaceOperations _delegate() {
		return this._delegate;
	}
	
	public void _delegate(RemoteReferenceStoreInterfaceOperations d) {
		this._delegate = d;
	}
	
	/**
	 * A POA given to the two-argument constructor takes precedence; otherwise the Servant default
	 * applies.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		} else return super._default_POA();
	}
	
	public boolean register(java.lang.String moduleName, ModuleInterface __moduleInterface) {
		return _delegate.register(moduleName, __moduleInterface);
	}
	
	public com.beldatra.iview.corbahelpers.ModuleInterface getRemoteReference(java.lang.String moduleName) {
		return _delegate.getRemoteReference(moduleName);
	}
	
	public ModuleInterface[] getAllRemoteModules() {
		return _delegate.getAllRemoteModules();
	}
	
	public boolean unregister(java.lang.String moduleName) {
		return _delegate.unregister(moduleName);
	}
}
