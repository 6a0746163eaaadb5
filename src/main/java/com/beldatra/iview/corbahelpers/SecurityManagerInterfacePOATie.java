/*
 * Tie servant that serves any SecurityManagerInterfaceOperations object without subclassing the
 * skeleton. Every operation, both the module ones and securityFn, forwards unchanged to the
 * current delegate. Exceptions such as CrossInvokeException therefore pass straight back to the
 * dispatcher.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class SecurityManagerInterfacePOATie extends SecurityManagerInterfacePOA {
	/**
	 * Target of every forwarded call; _delegate(delegate) swaps it for later requests, and a null
	 * delegate makes each forwarded call fail with NullPointerException.
	 */
	private SecurityManagerInterfaceOperations _delegate;
	
	private POA _poa;
	public SecurityManagerInterfacePOATie(SecurityManagerInterfaceOperations delegate) {
		_delegate = delegate;
	}
	public SecurityManagerInterfacePOATie(SecurityManagerInterfaceOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}
	public SecurityManagerInterfaceOperations _delegate() {
		return _delegate;
	}
	public void _delegate(SecurityManagerInterfaceOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * Uses the POA given to the constructor when there is one, otherwise the Servant default.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		} else return super._default_POA();
	}
	public java.lang.String getModuleName() {
		return _delegate.getModuleName();
	}
	public void processEvent(InternalEvent e) {
		_delegate.processEvent(e);
	}
	public Any processCrossInvoke(java.lang.String methodName, java.lang.String returnType, Any[] param) throws CrossInvokeException {
		return _delegate.processCrossInvoke(methodName, returnType, param);
	}
	public DataShareInterface getRemoteDataShare(String dataShareName) {
		return _delegate.getRemoteDataShare(dataShareName);
	}
	public void initialize() {
		_delegate.initialize();
	}
	public void reinitialize() {
		_delegate.reinitialize();
	}
	public void stop() {
		_delegate.stop();
	}
    public boolean isAlive() {
		return _delegate.isAlive();
    }

	public void lock() {
		_delegate.lock();
	}
	public void unlock() {
		_delegate.unlock();
	}
	public void restartIdleTimer() {
		_delegate.restartIdleTimer();
	}
	public int getIdleTimeLeft() {
		return _delegate.getIdleTimeLeft();
	}
	public void securityFn(String fromWhere, com.beldatra.iview.corbahelpers.SecurityInformation si) {
		_delegate.securityFn(fromWhere, si);
	}
}
