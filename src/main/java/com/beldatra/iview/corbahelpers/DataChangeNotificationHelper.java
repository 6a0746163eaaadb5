/*
 * Marshals DataChangeNotification structs to and from CORBA streams and Any values, and describes
 * them with a struct typecode. read and write handle the four fields in one fixed order (hasData,
 * type, properties, values), so both ends must agree on that order. insert and extract go through
 * them, and extract checks the typecode first.
 */
package com.beldatra.iview.corbahelpers;

public class DataChangeNotificationHelper
{
    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode;

    public static void insert(org.omg.CORBA.Any a, DataChangeNotification that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static DataChangeNotification extract(org.omg.CORBA.Any a)
    {
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode == null) {
            org.omg.CORBA.StructMember[] members;
            org.omg.CORBA.TypeCode tc;

            // The member order here mirrors the order that read and write use on the wire.
            members = new org.omg.CORBA.StructMember[4];

            tc = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[0] = new org.omg.CORBA.StructMember(
                    "hasData",
                    tc,
                    null);
            // tk_long is the 32-bit CORBA integer, which matches the Java int field.
            tc = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember(
                    "type",
                    tc,
                    null);
            tc = UnboundedStringHelper.type();
            members[2] = new org.omg.CORBA.StructMember(
                    "properties",
                    tc,
                    null);
            tc = UnboundedStringHelper.type();
            members[3] = new org.omg.CORBA.StructMember(
                    "values",
                    tc,
                    null);
            typeCode = _orb().create_struct_tc(id(), "DataChangeNotification", members);
        }
        return typeCode;
    }

    public static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "IDL:com/beldatra/iview/corbahelpers/DataChangeNotification:1.0";
    }

    /**
     * Fields are read in the order they were written; reading type before hasData, for example,
     * would misalign every field after it.
     */
    public static DataChangeNotification read(org.omg.CORBA.portable.InputStream _in)
    {
        DataChangeNotification that;

        that = new DataChangeNotification();
        that.hasData = _in.read_boolean();
        that.type = _in.read_long();
        that.properties = UnboundedStringHelper.read(_in);
        that.values = UnboundedStringHelper.read(_in);
        return that;
    }

    /**
     * Mirrors read: a boolean, then a 32-bit integer, then the two string arrays.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, DataChangeNotification that)
    {
        _out.write_boolean(that.hasData);
        _out.write_long(that.type);
        UnboundedStringHelper.write(_out, that.properties);
        UnboundedStringHelper.write(_out, that.values);
    }
} // class DataChangeNotificationHelper
