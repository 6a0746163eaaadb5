/*
 * Server-side skeleton for TopoDataShareInterface: _invoke maps an incoming operation name to a
 * static handler through a shared reflective map, and passes this servant as the operations
 * target. The map is filled once, when the class loads: first with DataShareInterfacePOA's
 * entries, then with this interface's two getters. Each getter handler reads nothing from the
 * request, calls the servant, and writes the single result into a new reply. Subclasses provide
 * getTopoString, getTopoInt and the inherited listener operations.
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

public abstract class TopoDataShareInterfacePOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, TopoDataShareInterfaceOperations, DataShareInterfaceOperations
{
    /**
     * Shared by all instances; filled only in the static block below.
     */
    private static HashMap topoDataShareInterfaceMap;
    /**
     * Reported by _all_interfaces, most derived id first.
     */
    private static final String [] _type_ids =
    {
        "IDL:com/beldatra/iview/corbahelpers/TopoDataShareInterface:1.0",
        "IDL:com/beldatra/iview/corbahelpers/DataShareInterface:1.0"
    };
    static
    {
        try
        {
            topoDataShareInterfaceMap = new HashMap();
            DataShareInterfacePOA._DataShareInterface_init_hash(topoDataShareInterfaceMap);
            // Added after the inherited entries, so if a name were duplicated, this interface's
            // handler would win.
            _TopoDataShareInterface_init_hash(topoDataShareInterfaceMap);
        } catch (Exception e) {}
    }
    public TopoDataShareInterface _this()
    {
        return TopoDataShareInterfaceHelper.narrow(_this_object());
    }
    public TopoDataShareInterface _this(ORB orb)
    {
        return TopoDataShareInterfaceHelper.narrow(_this_object(orb));
    }

    /**
     * An unknown operation name raises BAD_OPERATION; an exception raised inside a handler is
     * unwrapped from InvocationTargetException and rethrown.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
    {
        Object[]                params = { input, handler, this };
        Method                  method = (Method) topoDataShareInterfaceMap.get(opName);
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

    public static OutputStream _getTopoString_static(InputStream input, ResponseHandler handler, TopoDataShareInterfaceOperations operations)
    {
        OutputStream            output = null;
        // The operation takes no arguments, so the input stream is left unread.
        String _result    = operations.getTopoString ();
        output = handler.createReply();
            output.write_string(_result);
        return output;
    }

    public static OutputStream _getTopoInt_static(InputStream input, ResponseHandler handler, TopoDataShareInterfaceOperations operations)
    {
        OutputStream            output = null;
        int _result    = operations.getTopoInt ();
        output = handler.createReply();
            // Written as a 32-bit CORBA long.
            output.write_long(_result);
        return output;
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _type_ids;
    }

    /**
     * getDeclaredMethod needs the exact parameter list, so every handler must take (InputStream,
     * ResponseHandler, TopoDataShareInterfaceOperations).
     */
    public static void _TopoDataShareInterface_init_hash(HashMap map)
    {
        Class[] parms=
            {   org.omg.CORBA.portable.InputStream.class,
                org.omg.CORBA.portable.ResponseHandler.class,
                TopoDataShareInterfaceOperations.class};
        try{
            map.put("getTopoString",
            TopoDataShareInterfacePOA.class.getDeclaredMethod("_getTopoString_static", parms));
        }catch (NoSuchMethodException nsme){throw new BAD_OPERATION();}
        try{
            map.put("getTopoInt",
            TopoDataShareInterfacePOA.class.getDeclaredMethod("_getTopoInt_static", parms));
        }catch (NoSuchMethodException nsme){throw new BAD_OPERATION();}
    }
}
