/*
 * Server-side skeleton for a remote registry that maps module names to ModuleInterface references.
 * The ORB hands each incoming request to _invoke, which looks the operation name up in a static
 * map filled once at class load and calls the matching static dispatcher by reflection. Each
 * dispatcher unmarshals its arguments from the request stream and calls the concrete servant
 * through the RemoteReferenceStoreInterfaceOperations methods a subclass supplies. It then creates
 * the reply and marshals the result into it. The map is shared by every instance and is only read
 * after the static block fills it.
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

public abstract class RemoteReferenceStoreInterfacePOA extends
		Servant implements InvokeHandler, RemoteReferenceStoreInterfaceOperations {
	// Maps operation names to their static dispatch methods.
	private static HashMap remoteReferenceStoreInterfaceMap = null;
	
	static {
		// Keys are the operation names as they arrive in requests, e.g. "register", each paired
		// with a Method taking (InputStream, ResponseHandler, operations).
		try {
			remoteReferenceStoreInterfaceMap = new HashMap();
			_RemoteReferenceStoreInterface_init_hash(remoteReferenceStoreInterfaceMap);
		} catch (Exception e) {}
	}
	
	/**
	 * Narrows the servant's generic object reference to the typed interface; the overload taking
	 * an ORB obtains that reference through the given ORB.
	 */
	public RemoteReferenceStoreInterface _this() {
		return RemoteReferenceStoreInterfaceHelper.narrow(_this_object());
	}
	
	public RemoteReferenceStoreInterface _this(ORB orb) {
		return RemoteReferenceStoreInterfaceHelper.narrow(_this_object(orb));
	}
	
	public OutputStream _invoke (String opName, InputStream in, ResponseHandler h) {
		// Slot order must match the dispatchers' parameters (stream, handler, operations); this
		// servant is itself the operations implementation passed in the third slot.
		Object method_args[] = new Object[3];
		method_args[0] = in;
		method_args[1] = h;
		method_args[2] = this;
		// An operation name missing from the map gives null here, which the client receives as
		// BAD_OPERATION.
		Method methodExecutor = (Method) remoteReferenceStoreInterfaceMap.get(opName);
		if (methodExecutor == null) throw new BAD_OPERATION();
		Object returnValue = null;
		try {
			// The dispatchers are static, so the receiver passed to invoke is ignored and only
			// method_args matter.
			returnValue = methodExecutor.invoke(this, method_args);
		}
				 catch (InvocationTargetException ite) {
					 // Unwraps the dispatcher's own exception so it reaches the ORB as originally
					 // thrown, not wrapped in the reflection exception.
					 throw (RuntimeException) (ite.getTargetException());
				 }
				 catch (IllegalAccessException illegal) {
					 throw new BAD_OPERATION();
				 }
				 // The dispatcher's reply stream, already holding the marshalled result.
				 return (OutputStream) returnValue;
	}
	
	/**
	 * Reads arguments in IDL order, the module name string and then the module reference, so the
	 * caller must write them in that same order; the boolean from register is the whole reply
	 * body.
	 */
	public static OutputStream _register_static(InputStream in, ResponseHandler h, RemoteReferenceStoreInterfaceOperations s) {
		OutputStream ret = null;
		String moduleName = null;
		boolean registered = false;
		ModuleInterface __moduleInterface = null;
		// read in parameters
		moduleName = in.read_string();
		__moduleInterface = ModuleInterfaceHelper.read(in);
		// Call the server implementation register method
		registered = s.register(moduleName, __moduleInterface);
		// Create the output stream
		ret = h.createReply();
		// Write output parameter and return values.
		ret.write_boolean(registered);
		// return the output stream
		return ret;
	}
	
	/**
	 * Example: a request carrying "x" reads that one string, asks the servant for the matching
	 * reference and marshals whatever reference comes back into the reply.
	 */
	public static OutputStream _getRemoteReference_static(InputStream in, ResponseHandler h, RemoteReferenceStoreInterfaceOperations s) {
		OutputStream ret = null;
		String moduleName = null;
		com.beldatra.iview.corbahelpers.ModuleInterface remoteReference = null;
		// read in parameters
		moduleName = in.read_string();
		// Call the server implementation getRemoteReference method
		remoteReference = s.getRemoteReference(moduleName);
		// Create the output stream
		ret = h.createReply();
		// Write output parameter and return values.
		ModuleInterfaceHelper.write(ret, remoteReference);
		// return the output stream
		return ret;
	}
	
	/**
	 * Takes no arguments, so the input stream is left unread; the returned array is sent as an
	 * unbounded sequence through UnboundedModuleHelper.
	 */
	public static OutputStream _getAllRemoteModules_static(InputStream in, ResponseHandler h, RemoteReferenceStoreInterfaceOperations s) {
		OutputStream ret = null;
		com.beldatra.iview.corbahelpers.ModuleInterface[] modules = null;
		// * no parameter read
		// * call
		modules = s.getAllRemoteModules(
				);
		// Create the output stream
		ret = h.createReply();
		// Write output parameter and return values.
		UnboundedModuleHelper.write(ret, modules);
		// return the output stream
		return ret;
	}
	
	/**
	 * Same shape as register but with a single string argument; the reply holds only the boolean
	 * result.
	 */
	public static OutputStream _unregister_static(InputStream in, ResponseHandler h, RemoteReferenceStoreInterfaceOperations s) {
		OutputStream ret = null;
		String moduleName = null;
		boolean unregistered = false;
		// read in parameters
		moduleName = in.read_string();
		// Call the server implementation unregister method
		unregistered = s.unregister(moduleName);
		// Create the output stream
		ret = h.createReply();
		// Write output parameter and return values.
		ret.write_boolean(unregistered);
		// return the output stream
		return ret;
	}
	
	/**
	 * Reports the one repository id this servant supports; building a new array on each call keeps
	 * callers from changing a shared one.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectId) {
		String[] ret = {"IDL:com/beldatra/iview/corbahelpers/RemoteReferenceStoreInterface:1.0"};
		return ret;
	}
	
	/**
	 * Resolves each dispatcher by its name and the fixed three-parameter signature; if a name or
	 * signature no longer matched, getDeclaredMethod would fail and the lookup reports
	 * BAD_OPERATION. The static block calls this to fill the shared map.
	 */
	public static void _RemoteReferenceStoreInterface_init_hash(HashMap __methodsHashMap) {
		Class[] paramTypes = new Class[3];
		paramTypes[0] = InputStream.class;
		paramTypes[1] = ResponseHandler.class;
		paramTypes[2] = RemoteReferenceStoreInterfaceOperations.class;
		try {
			__methodsHashMap.put("register", com.beldatra.iview.corbahelpers.RemoteReferenceStoreInterfacePOA.class.getDeclaredMethod("_register_static", paramTypes));
		} catch (NoSuchMethodException nsme) {
			throw new BAD_OPERATION();
		}
		try {
			__methodsHashMap.put("getRemoteReference", com.beldatra.iview.corbahelpers.RemoteReferenceStoreInterfacePOA.class.getDeclaredMethod("_getRemoteReference_static", paramTypes));
		} catch (NoSuchMethodException nsme) {
			throw new BAD_OPERATION();
		}
		try {
			__methodsHashMap.put("getAllRemoteModules", com.beldatra.iview.corbahelpers.RemoteReferenceStoreInterfacePOA.class.getDeclaredMethod("_getAllRemoteModules_static", paramTypes));
		} catch (NoSuchMethodException nsme) {
			throw new BAD_OPERATION();
		}
		try {
			__methodsHashMap.put("unregister", com.beldatra.iview.corbahelpers.RemoteReferenceStoreInterfacePOA.class.getDeclaredMethod("_unregister_static", paramTypes));
		} catch (NoSuchMethodException nsme) {
			throw new BAD_OPERATION();
		}
	}
}
