/*
 * Server-side skeleton for TopoManagerInterface: _invoke looks up the operation name in a shared
 * map of reflective static handlers and calls the matching one, with this servant as the
 * operations target. When the class loads, the map receives ModuleInterfacePOA's entries first and
 * then topoFn, so one servant answers both the module operations and its own. Subclasses implement
 * topoFn and the inherited module operations.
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

public abstract class TopoManagerInterfacePOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, TopoManagerInterfaceOperations, ModuleInterfaceOperations
{
    /**
     * Shared across instances; keys are wire operation names.
     */
    private static HashMap topoManagerInterfaceMap;
    /**
     * Returned by _all_interfaces, derived interface first.
     */
    private static final String [] _type_ids =
    {
        "IDL:com/beldatra/iview/corbahelpers/TopoManagerInterface:1.0",
        "IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0"
    };
    static
    {
        try
        {
            topoManagerInterfaceMap = new HashMap();
            ModuleInterfacePOA._ModuleInterface_init_hash(topoManagerInterfaceMap);
            // Placed after the module entries, so this interface's handler would replace any
            // duplicate name.
            _TopoManagerInterface_init_hash(topoManagerInterfaceMap);
        } catch (Exception e) {}
    }
    public TopoManagerInterface _this()
    {
        return TopoManagerInterfaceHelper.narrow(_this_object());
    }
    public TopoManagerInterface _this(ORB orb)
    {
        return TopoManagerInterfaceHelper.narrow(_this_object(orb));
    }

    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
    {
        // An unmapped name raises BAD_OPERATION; an exception raised inside the handler is taken
        // out of InvocationTargetException and rethrown.
        Object[]                params = { input, handler, this };
        Method                  method = (Method) topoManagerInterfaceMap.get(opName);
        if (method == null)
            throw new BAD_OPERATION();
        Object                  returnValue = null;
        try
        {
            returnValue = method.invoke(this, params);
        }
        catch (InvocationTargetException ite)
        {
            throw (RuntimeException) ite.getTargetException();
        }
        catch (IllegalAccessException iae)
        {
            throw new BAD_OPERATION();
        }
        return (OutputStream) returnValue;
    }

    public static OutputStream _topoFn_static(InputStream input, ResponseHandler handler, TopoManagerInterfaceOperations operations)
    {
        OutputStream            output = null;
        // No arguments are read and no result is written.
        operations.topoFn ();
        // The reply is still created, with an empty body, so the caller learns that the call
        // completed.
        output = handler.createReply();
        return output;
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _type_ids;
    }

    /**
     * Handlers must match this exact parameter list for getDeclaredMethod to find them; if one is
     * missing, BAD_OPERATION is thrown.
     */
    public static void _TopoManagerInterface_init_hash(HashMap map)
    {
        Class[] parms=
            {   org.omg.CORBA.portable.InputStream.class,
                org.omg.CORBA.portable.ResponseHandler.class,
                TopoManagerInterfaceOperations.class};
        try{
            map.put("topoFn",
            TopoManagerInterfacePOA.class.getDeclaredMethod("_topoFn_static", parms));
        }catch (NoSuchMethodException nsme){throw new BAD_OPERATION();}
    }
}
