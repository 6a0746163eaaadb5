/*
 * Server-side skeleton that turns incoming module requests into calls on
 * ModuleInterfaceOperations. A static map, filled once when the class loads, ties each operation
 * name to a static handler method. _invoke looks up the requested name and calls the handler
 * through reflection with the input stream, the response handler and this servant, then returns
 * the reply stream the handler built. Each handler reads its arguments in wire order, calls the
 * matching operation, then asks the response handler for a reply and writes any result. Subclasses
 * such as the tie class supply the operations themselves.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;
import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeExceptionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class ModuleInterfacePOA extends org.omg.PortableServer.Servant
	implements InvokeHandler, ModuleInterfaceOperations
{
	/**
	 * Gets the object reference for this servant from the POA machinery and narrows it to
	 * ModuleInterface.
	 */
	public ModuleInterface _this()
	{
		return ModuleInterfaceHelper.narrow(_this_object());
	}
	/**
	 * Same as _this(), but obtains the reference through the given ORB.
	 */
	public ModuleInterface _this(org.omg.CORBA.ORB orb)
	{
		return ModuleInterfaceHelper.narrow(_this_object(orb));
	}
	/**
	 * Maps operation names to handler Methods; it is shared by all instances and only read once
	 * the static initializer has run.
	 */
	private static java.util.HashMap m_opsHash;
	static
	{
		try
		{
			// Filled when the class loads, before any request can reach _invoke.
			m_opsHash = new java.util.HashMap();
			_ModuleInterface_init_hash(m_opsHash);
		}
		catch (Exception ex)
		{
		}
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,
			org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream returnValue = null;
		// The argument array matches the three parameter types used when the handlers were looked
		// up; this servant is the target, so each handler calls the subclass's operations.
		Object[] args = { input, handler, this };
		Object obj = m_opsHash.get(method);
		// An operation name missing from the map is answered with BAD_OPERATION.
		if (obj == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		Method opMethod = (Method) obj;
		try
		{
			// The handlers are static, so reflection ignores the first argument to invoke; each
			// handler's return value is the reply stream.
			returnValue = (org.omg.CORBA.portable.OutputStream) opMethod.invoke(this, args);
		}
		catch (InvocationTargetException e)
		{
			// Unwraps the exception a handler threw and rethrows it, so the ORB sees the original
			// exception rather than the reflection wrapper.
			throw ((RuntimeException) e.getTargetException());
		}
		catch (IllegalAccessException e)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return returnValue;
	}
	public static org.omg.CORBA.portable.OutputStream _getModuleName_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		String returnValue = target.getModuleName();
		// The reply is created only after the operation returns, so an exception thrown by the
		// operation propagates instead of producing a normal reply.
		output = handler.createReply();
		output.write_string(returnValue);
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _processEvent_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		// The event is fully decoded before processEvent runs, and the reply carries no body.
		InternalEvent currentEvent = InternalEventHelper.read(input);
		target.processEvent(currentEvent);
		output = handler.createReply();
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _processCrossInvoke_static(InputStream input,
			ResponseHandler handler, ModuleInterfaceOperations target)
	{

		org.omg.CORBA.portable.OutputStream output = null;
		try
		{
			// The method name, return type and Any sequence must be read in this order, matching
			// the order the caller marshals them.
			String methodName = input.read_string();
			String methodReturnType = input.read_string();
     Any[] params = UnboundedAnyHelper.read(input);
			Any returnValue = target.processCrossInvoke(methodName, methodReturnType, params);
			output = handler.createReply();
			output.write_any(returnValue);
			return output;
		}
		catch (CrossInvokeException crossInvokeException)
		{
			// A CrossInvokeException becomes a user-exception reply, written with its helper so
			// the caller's stub can rebuild it.
			output = handler.createExceptionReply();
			CrossInvokeExceptionHelper.write(output, crossInvokeException);
			return output;
		}
	}
	public static org.omg.CORBA.portable.OutputStream _getRemoteDataShare_static(InputStream input,
			ResponseHandler handler, ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		String name = input.read_string();
		DataShareInterface datashare = target.getRemoteDataShare(name);
		output = handler.createReply();
		// The data share goes back as an object reference marshalled by its helper.
		DataShareInterfaceHelper.write(output, datashare);
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _initialize_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		// This handler and the handlers for reinitialize, stop, lock, unlock and restartIdleTimer
		// read nothing from the input and send an empty reply once the call returns.
		target.initialize();
		output = handler.createReply();
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _reinitialize_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		target.reinitialize();
		output = handler.createReply();
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _stop_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		target.stop();
		output = handler.createReply();
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _isAlive_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		boolean returnValue = target.isAlive();
		output = handler.createReply();
		// The boolean result is the whole reply body.
		output.write_boolean(returnValue);
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _lock_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		target.lock();
		output = handler.createReply();
		return output;
	}	
	public static org.omg.CORBA.portable.OutputStream _unlock_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		target.unlock();
		output = handler.createReply();
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _restartIdleTimer_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		target.restartIdleTimer();
		output = handler.createReply();
		return output;
	}
	public static org.omg.CORBA.portable.OutputStream _getIdleTimeLeft_static(InputStream input, ResponseHandler handler,
			ModuleInterfaceOperations target)
	{
		org.omg.CORBA.portable.OutputStream output = null;
		int returnValue = target.getIdleTimeLeft();
		output = handler.createReply();
		// write_long writes a 32-bit CORBA long, which matches a Java int.
		output.write_long(returnValue);
		return output;
	}


	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Reports the single repository id this servant supports, the same string that
		// ModuleInterfaceHelper.id() returns.
		String[] ids = new String[1];
        ids[0] = "IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0";
        return  ids;
	}
	public static void _ModuleInterface_init_hash(java.util.HashMap ops)
	{
		// Every handler must have exactly this three-parameter signature, or getDeclaredMethod
		// fails and BAD_OPERATION is thrown. Each map key must equal the operation name that
		// clients send.
		Class[] paramTypes = new Class[3];
		paramTypes[0] = InputStream.class;
		paramTypes[1] = ResponseHandler.class;
		paramTypes[2] = ModuleInterfaceOperations.class;
		try
		{
			ops.put("getModuleName", ModuleInterfacePOA.class.getDeclaredMethod("_getModuleName_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("processEvent", ModuleInterfacePOA.class.getDeclaredMethod("_processEvent_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("processCrossInvoke", ModuleInterfacePOA.class.getDeclaredMethod("_processCrossInvoke_static",
					paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("getRemoteDataShare", ModuleInterfacePOA.class
					.getDeclaredMethod("_getRemoteDataShare_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("initialize", ModuleInterfacePOA.class.getDeclaredMethod("_initialize_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("reinitialize", ModuleInterfacePOA.class.getDeclaredMethod("_reinitialize_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("stop", ModuleInterfacePOA.class.getDeclaredMethod("_stop_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("isAlive", ModuleInterfacePOA.class.getDeclaredMethod("_isAlive_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("lock", ModuleInterfacePOA.class.getDeclaredMethod("_lock_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("unlock", ModuleInterfacePOA.class.getDeclaredMethod("_unlock_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("restartIdleTimer", ModuleInterfacePOA.class.getDeclaredMethod("_restartIdleTimer_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		try
		{
			ops.put("getIdleTimeLeft", ModuleInterfacePOA.class.getDeclaredMethod("_getIdleTimeLeft_static", paramTypes));
		}
		catch (NoSuchMethodException nsme)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
}
