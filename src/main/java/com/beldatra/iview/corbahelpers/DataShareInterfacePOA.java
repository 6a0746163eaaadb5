/*
 * Server-side base for data-share objects. It dispatches each incoming request by operation name
 * to a static method that unmarshals the arguments, calls the servant and marshals the result. A
 * static map, filled when the class loads, holds the two operations. _invoke finds the method,
 * calls it by reflection with the input stream, the response handler and this servant, and returns
 * the reply stream. Subclasses implement addDataChangeListener and removeDataChangeListener.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.ORB;

public abstract class DataShareInterfacePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
        DataShareInterfaceOperations
{
    /**
     * Holds entries for addDataChangeListener and removeDataChangeListener only.
     */
    private static java.util.HashMap dataShareInterfaceMap;

    static {
        try {
            dataShareInterfaceMap = new java.util.HashMap();
            _DataShareInterface_init_hash(dataShareInterfaceMap);
        } catch (Exception e) {}
    }

    public DataShareInterface _this()
    {
        return DataShareInterfaceHelper.narrow(_this_object());
    }

    public DataShareInterface _this(ORB orb)
    {
        return DataShareInterfaceHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler rh)
    {
        Object[] args = new Object[] {in, rh, this};
        Object result = null;
        // Unknown names give BAD_OPERATION before any argument is read.
        java.lang.reflect.Method method = (java.lang.reflect.Method) dataShareInterfaceMap.get(opName);
        if (method == null) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        try {
            result = method.invoke(this, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Rethrows the target method's own exception instead of the reflection wrapper.
            throw (java.lang.RuntimeException) (e.getTargetException());
        } catch (java.lang.IllegalAccessException ex) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return (org.omg.CORBA.portable.OutputStream) result;
    }

    public static org.omg.CORBA.portable.OutputStream _addDataChangeListener_static(
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler rh,
            DataShareInterfaceOperations obj)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // The listener reference is narrowed while it is read, so a reference that does not claim
        // the listener id fails with BAD_PARAM before the servant is called.
        DataChangeListenerInterface listener = DataChangeListenerInterfaceHelper.read(in);
        int listenerIndex = obj.addDataChangeListener(listener);
        out = rh.createReply();
        // The reply is created after the upcall, and the int result is written as a 32-bit long; a
        // returned index of 3, for example, goes out as 3.
        out.write_long(listenerIndex);
        return out;
    }

    public static org.omg.CORBA.portable.OutputStream _removeDataChangeListener_static(
            org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler rh,
            DataShareInterfaceOperations obj)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        // The index arrives as a 32-bit CORBA long, and the boolean result is written only after
        // the servant returns.
        int index = in.read_long();
        boolean result = obj.removeDataChangeListener(index);
        out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        String[] myIDs = new String[] {"IDL:com/beldatra/iview/corbahelpers/DataShareInterface:1.0"};
        return myIDs;
    }

    public static void _DataShareInterface_init_hash(java.util.HashMap hash)
    {
        Class thisClass = DataShareInterfacePOA.class;
        Class[] argsClass = new Class[] {org.omg.CORBA.portable.InputStream.class,
                org.omg.CORBA.portable.ResponseHandler.class,
                DataShareInterfaceOperations.class};
        try {
            hash.put("addDataChangeListener", thisClass.getDeclaredMethod("_addDataChangeListener_static", argsClass));
        } catch (java.lang.NoSuchMethodException ex) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // Each operation is looked up separately, so a missing method throws BAD_OPERATION after
        // any earlier entry is already in the map.
        try {
            hash.put("removeDataChangeListener", thisClass.getDeclaredMethod("_removeDataChangeListener_static",
                    argsClass));
        } catch (java.lang.NoSuchMethodException ex) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

} // class DataShareInterfacePOA
