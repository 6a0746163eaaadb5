/*
 * Converts data-share references to and from CORBA stream and Any form, and narrows generic
 * references to this type. write sends the reference as an object, and read narrows what comes
 * back. type creates the interface typecode from id once and caches it for insert and extract.
 */
package com.beldatra.iview.corbahelpers;

public class DataShareInterfaceHelper
{
    /**
     * Built lazily by type().
     */
    private static org.omg.CORBA.TypeCode typeCode;

    public static void insert(org.omg.CORBA.Any a, DataShareInterface that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static DataShareInterface extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode == null) {
            typeCode = _orb().create_interface_tc(
                    id(),
                    "DataShareInterface"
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
        return "IDL:com/beldatra/iview/corbahelpers/DataShareInterface:1.0";
    }

    public static DataShareInterface read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DataShareInterface that)
    {
        out.write_Object(that);
    }

    public static DataShareInterface narrow(org.omg.CORBA.Object that)
            throws org.omg.CORBA.BAD_PARAM
    {
        if (that == null)
            return null;
        // An object already of this type is returned as is. Otherwise the reference is checked
        // with _is_a against this id, and a stub sharing its delegate is created.
        if (that instanceof DataShareInterface)
            return (DataShareInterface)that;
        if (!that._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        _DataShareInterfaceStub stub = new _DataShareInterfaceStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
        return stub;
    }
} // class DataShareInterfaceHelper
