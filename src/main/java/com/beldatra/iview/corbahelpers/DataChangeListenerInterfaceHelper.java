/*
 * Converts listener references to and from CORBA stream and Any form, and narrows generic object
 * references to the listener type. insert and extract go through write and read: write sends the
 * reference as an object, and read narrows what comes back. type builds the interface typecode
 * from id once and caches it for the checks in insert and extract.
 */
package com.beldatra.iview.corbahelpers;

public class DataChangeListenerInterfaceHelper
{
    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode;

    public static void insert(org.omg.CORBA.Any a, DataChangeListenerInterface that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static DataChangeListenerInterface extract(org.omg.CORBA.Any a)
    {
        // Rejects an Any holding any other type, so read never decodes its contents as a listener
        // reference.
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode == null) {
            typeCode = _orb().create_interface_tc(
                    id(),
                    "DataChangeListenerInterface"
            );
        }
        return typeCode;
    }

    public static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "IDL:com/beldatra/iview/corbahelpers/DataChangeListenerInterface:1.0";
    }

    public static DataChangeListenerInterface read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DataChangeListenerInterface that)
    {
        out.write_Object(that);
    }

    public static DataChangeListenerInterface narrow(org.omg.CORBA.Object that)
            throws org.omg.CORBA.BAD_PARAM
    {
        if (that == null)
            return null;
        if (that instanceof DataChangeListenerInterface)
            return (DataChangeListenerInterface)that;
        // A reference that does not claim this repository id is refused with BAD_PARAM. Otherwise
        // a new stub is given the original reference's delegate, so its calls reach the same
        // remote object.
        if (!that._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        _DataChangeListenerInterfaceStub stub = new _DataChangeListenerInterfaceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
        return stub;
    }
} // class DataChangeListenerInterfaceHelper
