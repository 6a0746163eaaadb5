/*
 * Server-side base for listener objects that dispatches each incoming request by operation name to
 * a static method found by reflection. A static map, filled once when the class loads, links each
 * name to its method. _invoke looks the method up, calls it with the input stream, the response
 * handler and this servant, and returns the reply stream it builds. Subclasses supply dataChanged.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.ORB;

public abstract class DataChangeListenerInterfacePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
        DataChangeListenerInterfaceOperations
{
    /**
     * Maps an operation name to a reflected static method; its only entry is dataChanged.
     */
    private static java.util.HashMap dataChangeListenerInterfaceMap;

    static {
        try {
            dataChangeListenerInterfaceMap = new java.util.HashMap();
            _DataChangeListenerInterface_init_hash(dataChangeListenerInterfaceMap);
        } catch (Exception e) {}
    }

    public DataChangeListenerInterface _this()
    {
        return DataChangeListenerInterfaceHelper.narrow(_this_object());
    }

    public DataChangeListenerInterface _this(ORB orb)
    {
        return DataChangeListenerInterfaceHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler rh)
    {
        Object[] args = new Object[] {in, rh, this};
        Object result = null;
        // An operation name that is not in the map, such as a misspelled one, yields
        // BAD_OPERATION.
        java.lang.reflect.Method method = (java.lang.reflect.Method) dataChangeListenerInterfaceMap.get(opName);
        if (method == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        try {
            result = method.invoke(this, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps the exception thrown inside the target method, so the caller sees that
            // exception rather than the reflection wrapper.
            throw (java.lang.RuntimeException) (e.getTargetException());
        } catch (java.lang.IllegalAccessException ex) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return (org.omg.CORBA.portable.OutputStream) result;
    }

    public static org.omg.CORBA.portable.OutputStream _dataChanged_static(
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler rh,
            DataChangeListenerInterfaceOperations obj)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // The arguments are read before the upcall, and the reply is created only after
        // dataChanged returns, so an exception from it produces no normal reply. The reply carries
        // no result values.
        DataChangeNotification[] notifications = UnboundedDataChangeNotificationHelper.read(in);
        obj.dataChanged(notifications);
        out = rh.createReply();
        return out;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        String[] myIDs = new String[] {"IDL:com/beldatra/iview/corbahelpers/DataChangeListenerInterface:1.0"};
        return  myIDs;
    }

    public static void _DataChangeListenerInterface_init_hash(java.util.HashMap hash)
    {
        Class thisClass = DataChangeListenerInterfacePOA.class;
        Class[] argsClass = new Class[] {org.omg.CORBA.portable.InputStream.class,
                org.omg.CORBA.portable.ResponseHandler.class,
                DataChangeListenerInterfaceOperations.class};
        try {
            hash.put("dataChanged", thisClass.getDeclaredMethod("_dataChanged_static", argsClass));
        } catch (java.lang.NoSuchMethodException ex) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

} // class DataChangeListenerInterfacePOA
