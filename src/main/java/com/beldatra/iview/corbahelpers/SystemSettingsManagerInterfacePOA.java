/*
 * Server-side skeleton for SystemSettingsManagerInterface: the ORB hands each request to _invoke
 * by operation name, and _invoke looks that name up in a static map of reflective Method objects.
 * Each mapped method is a static handler that reads the arguments from the request stream in
 * declared order, calls the servant's own operation, and writes the result into a reply that the
 * ResponseHandler creates. The map is filled once, when the class loads, with this interface's two
 * operations plus whatever ModuleInterfacePOA._ModuleInterface_init_hash registers, so one servant
 * answers both sets. Subclasses supply the actual operation bodies.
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

public abstract class SystemSettingsManagerInterfacePOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, SystemSettingsManagerInterfaceOperations, ModuleInterfaceOperations
{
    /**
     * Shared by every instance; keys are operation names as they arrive on the wire, values are
     * static handlers with the (InputStream, ResponseHandler, operations) signature.
     */
    private static HashMap systemSettingsManagerInterfaceMap;
    /**
     * Repository ids that _all_interfaces reports, most derived interface first, then the
     * inherited ModuleInterface.
     */
    private static final String [] _type_ids =
    {
        "IDL:com/beldatra/iview/corbahelpers/SystemSettingsManagerInterface:1.0",
        "IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0"
    };
    static
    {
        try
        {
            systemSettingsManagerInterfaceMap = new HashMap();
            _SystemSettingsManagerInterface_init_hash(systemSettingsManagerInterfaceMap);
            // This interface's entries go in first, so a ModuleInterface entry with the same name
            // would replace it, since HashMap.put keeps the later value.
            ModuleInterfacePOA._ModuleInterface_init_hash(systemSettingsManagerInterfaceMap);
        } catch (Exception e) {}
    }
    public SystemSettingsManagerInterface _this()
    {
        // narrow returns the servant's object reference as the typed interface, wrapping it in a
        // stub when it is not already one.
        return SystemSettingsManagerInterfaceHelper.narrow(_this_object());
    }
    public SystemSettingsManagerInterface _this(ORB orb)
    {
        return SystemSettingsManagerInterfaceHelper.narrow(_this_object(orb));
    }

    /**
     * The servant itself is passed as the operations argument, so the static handler calls back
     * into this instance; an unknown name gives BAD_OPERATION. An exception raised inside a
     * handler is unwrapped from InvocationTargetException and rethrown, so the ORB sees the
     * handler's own exception and not the reflection wrapper.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
    {
        Object[]                params = { input, handler, this };
        Method                  method = (Method) systemSettingsManagerInterfaceMap.get(opName);
        if (method == null)
            throw new BAD_OPERATION();
        Object                  returnValue = null;
        try
        {
            // The handlers are static, so Method.invoke ignores the receiver and uses only params.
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

    public static OutputStream _addClientModuleSettings_static(InputStream input, ResponseHandler handler, SystemSettingsManagerInterfaceOperations operations)
    {
        OutputStream            output = null;
        // Arguments must be read in the order the client wrote them, clientSettingClassId first
        // and moduleId second; swapping the two reads would mix up the values.
        String _clientSettingClassId= input.read_string();
        String _moduleId= input.read_string();
        int _result    = operations.addClientModuleSettings (_clientSettingClassId, _moduleId);
        output = handler.createReply();
            // A Java int travels as a 32-bit CORBA long.
            output.write_long(_result);
        return output;
    }

    public static OutputStream _removeSetting_static(InputStream input, ResponseHandler handler, SystemSettingsManagerInterfaceOperations operations)
    {
        OutputStream            output = null;
        // A CORBA long arrives as a Java int.
        int _key= input.read_long();
        boolean _result    = operations.removeSetting (_key);
        output = handler.createReply();
            output.write_boolean(_result);
        return output;
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Returns the same array whatever poa and objectId are.
        return _type_ids;
    }

    public static void _SystemSettingsManagerInterface_init_hash(HashMap map)
    {
        // Every handler must have exactly this parameter list, because getDeclaredMethod matches
        // the types exactly.
        Class[] parms=
            {   org.omg.CORBA.portable.InputStream.class,
                org.omg.CORBA.portable.ResponseHandler.class,
                SystemSettingsManagerInterfaceOperations.class};
        try{
            // If the handler method is not found, NoSuchMethodException is turned into
            // BAD_OPERATION.
            map.put("addClientModuleSettings",
            SystemSettingsManagerInterfacePOA.class.getDeclaredMethod("_addClientModuleSettings_static", parms));
        }catch (NoSuchMethodException nsme){throw new BAD_OPERATION();}
        try{
            map.put("removeSetting",
            SystemSettingsManagerInterfacePOA.class.getDeclaredMethod("_removeSetting_static", parms));
        }catch (NoSuchMethodException nsme){throw new BAD_OPERATION();}
    }
}
