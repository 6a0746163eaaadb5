/*
 * Static marshalling helpers for TopoDataShareInterface references. type() builds and caches the
 * interface TypeCode. read and write move references on CORBA streams, and insert and extract wrap
 * them in an Any using that TypeCode. narrow turns a generic CORBA object into the typed
 * interface: it returns the object directly when it already implements the type, and otherwise
 * wraps the object's delegate in a _TopoDataShareInterfaceStub after an _is_a check.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class TopoDataShareInterfaceHelper
{
    /**
     * Left null until the first type() call, then reused.
     */
    private static TypeCode _type;

    public static void insert(org.omg.CORBA.Any a, TopoDataShareInterface that)
    {
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The reference is written to a scratch stream and read back, so the Any ends up holding
        // the value together with its TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static TopoDataShareInterface extract(org.omg.CORBA.Any a)
    {
        InputStream in = null;
        // An Any whose TypeCode differs is rejected with BAD_TYPECODE before anything is read.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
        else
            in = a.create_input_stream();
        return read(in);
    }

    public static TypeCode type()
    {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "TopoDataShareInterface");
        return _type;
    }

    public static ORB _orb()
    {
        // ORB.init() with no arguments returns the process-wide singleton ORB, which is enough to
        // build TypeCodes.
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "IDL:com/beldatra/iview/corbahelpers/TopoDataShareInterface:1.0";
    }

    public static TopoDataShareInterface read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, TopoDataShareInterface that)
    {
        out.write_Object(that);
    }

    public static TopoDataShareInterface narrow(org.omg.CORBA.Object that)
        throws BAD_PARAM
    {
        // A null reference passes through as null.
        if (that == null)
            return null;
        else
        {
            if (that instanceof TopoDataShareInterface) return (TopoDataShareInterface) that;
            // _is_a may contact the remote object to check the repository id. If the check passes,
            // the object's delegate is reused by a new stub; if it fails, BAD_PARAM is thrown.
            if (that._is_a(id()))
            {
                _TopoDataShareInterfaceStub topoDataShareInterfaceStub = new _TopoDataShareInterfaceStub();
                topoDataShareInterfaceStub._set_delegate(((ObjectImpl) that)._get_delegate());
                return topoDataShareInterfaceStub;
                }
            else throw new BAD_PARAM();
        }
    }

}  // class TopoDataShareInterfaceHelper
