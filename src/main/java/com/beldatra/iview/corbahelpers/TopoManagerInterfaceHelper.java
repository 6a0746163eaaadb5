/*
 * Static marshalling helpers for TopoManagerInterface references. type() builds the interface
 * TypeCode on first use and caches it. read and write move references on streams, and insert and
 * extract wrap them in an Any. narrow returns an object unchanged if it already implements the
 * interface; otherwise it checks the repository id with _is_a and wraps the object's delegate in a
 * _TopoManagerInterfaceStub.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class TopoManagerInterfaceHelper
{
    /**
     * Null until first requested, then cached.
     */
    private static TypeCode _type;

    public static void insert(org.omg.CORBA.Any a, TopoManagerInterface that)
    {
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is written out and read back, so the Any stores it under this TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static TopoManagerInterface extract(org.omg.CORBA.Any a)
    {
        InputStream in = null;
        // A TypeCode mismatch gives BAD_TYPECODE instead of a wrong-typed read.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
        else
            in = a.create_input_stream();
        return read(in);
    }

    public static TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "TopoManagerInterface");
        return _type;
    }

    public static ORB _orb()
    {
        // The no-argument ORB.init() returns the singleton ORB.
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "IDL:com/beldatra/iview/corbahelpers/TopoManagerInterface:1.0";
    }

    public static TopoManagerInterface read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, TopoManagerInterface that)
    {
        out.write_Object(that);
    }

    public static TopoManagerInterface narrow(org.omg.CORBA.Object that)
        throws BAD_PARAM
    {
        // Null maps to null.
        if (that == null)
            return null;
        else
        {
            if (that instanceof TopoManagerInterface) return (TopoManagerInterface) that;
            // A failed _is_a check ends in BAD_PARAM; a passed one reuses the object's delegate in
            // a new stub.
            if (that._is_a(id()))
            {
                _TopoManagerInterfaceStub topoManagerInterfaceStub = new _TopoManagerInterfaceStub();
                topoManagerInterfaceStub._set_delegate(((ObjectImpl) that)._get_delegate());
                return topoManagerInterfaceStub;
                }
            else throw new BAD_PARAM();
        }
    }

}  // class TopoManagerInterfaceHelper
