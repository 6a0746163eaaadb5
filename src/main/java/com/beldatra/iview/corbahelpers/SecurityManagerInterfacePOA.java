/*
 * Skeleton for the security manager servant, dispatching requests the same way as the other
 * skeletons. A static name-to-method map, filled at class load, drives reflective calls to static
 * dispatchers. The map holds securityFn plus whatever operations ModuleInterfacePOA registers, so
 * one servant answers to both interfaces.
 */
package com.beldatra.iview.corbahelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SecurityManagerInterfacePOA
	 extends Servant
	 implements InvokeHandler , SecurityManagerInterfaceOperations , ModuleInterfaceOperations
{
	// Maps operation names to their static dispatch methods.
	private static HashMap securityManagerInterfaceMap = null;
	
	static {
		try {
			securityManagerInterfaceMap = new HashMap();
			_SecurityManagerInterface_init_hash(securityManagerInterfaceMap);
			// Runs second, so a module operation with the same name as securityFn would replace
			// it. This servant can be handed to those dispatchers because it also implements
			// ModuleInterfaceOperations.
			ModuleInterfacePOA._ModuleInterface_init_hash(securityManagerInterfaceMap);
		} catch (Exception e) {}
	}
	
	public SecurityManagerInterface _this() {
		return SecurityManagerInterfaceHelper.narrow( _this_object() );
	}
	
	public SecurityManagerInterface _this(ORB orb) {
		return SecurityManagerInterfaceHelper.narrow( _this_object(orb) );
	}
	
	public OutputStream _invoke (String opName, InputStream in, ResponseHandler h) {
		Object method_args[] = new Object[3];
		method_args[0] = in;
		method_args[1] = h;
		method_args[2] = this;
		Method methodExecutor = (Method) securityManagerInterfaceMap.get(opName);
		// Unknown operation names from either interface become BAD_OPERATION.
		if (methodExecutor == null) throw new BAD_OPERATION();
		Object returnValue = null;
		try {
			returnValue = methodExecutor.invoke(this, method_args);
			}
				 catch (InvocationTargetException ite) {
					 throw (RuntimeException) (ite.getTargetException());
				 }
				 catch (IllegalAccessException illegal) {
					 throw new BAD_OPERATION();
				 }
				 return (OutputStream) returnValue;
	}
	
	/**
	 * Reads the caller name string and then the struct, in IDL order; since securityFn is void,
	 * the reply carries no body.
	 */
	public static OutputStream _securityFn_static(InputStream in, ResponseHandler h, SecurityManagerInterfaceOperations s) {
		OutputStream ret = null;
		String fromWhere = null;
		SecurityInformation si = null;
		// read in parameters
		fromWhere = in.read_string();
		si = SecurityInformationHelper.read(in);
		// Call the server implementation securityFn method
		s.securityFn(fromWhere, si);
		// Create the output stream
		ret = h.createReply();
		// return the output stream
		return ret;
	}
	
	/**
	 * The most-derived interface comes first, then the base it inherits; the clone in
	 * _all_interfaces keeps callers from changing this shared array.
	 */
	private static String[] __ids = {
		"IDL:com/beldatra/iview/corbahelpers/SecurityManagerInterface:1.0",
		"IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0"};
		
		public String[] _all_interfaces (POA poa, byte[] objectId) {
			return __ids.clone();
		}
		
		/**
		 * Registers only securityFn; the inherited module operations come from the separate
		 * ModuleInterfacePOA call in the static block.
		 */
		public static void _SecurityManagerInterface_init_hash(HashMap __methodsHashMap) {
			Class[] paramTypes = new Class[3];
			paramTypes[0] = InputStream.class;
			paramTypes[1] = ResponseHandler.class;
			paramTypes[2] = SecurityManagerInterfaceOperations.class;
			try {
				__methodsHashMap.put("securityFn", com.beldatra.iview.corbahelpers.SecurityManagerInterfacePOA.class.getDeclaredMethod("_securityFn_static", paramTypes));
			} catch (NoSuchMethodException nsme) {
				throw new BAD_OPERATION();
			}
		}
		
}
