/*
 * Marshals EventPayload structs to and from CORBA streams and Any values, and builds a struct
 * typecode for them. read and write process properties and then values, and the typecode lists its
 * members in the same order. insert writes through write, and extract checks the Any's typecode
 * before reading.
 */
package com.beldatra.iview.corbahelpers;

public class EventPayloadHelper
{
    /**
     * Created by the first type() call and kept afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode;

    public static void insert(org.omg.CORBA.Any a, EventPayload that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static EventPayload extract(org.omg.CORBA.Any a)
    {
        // A typecode mismatch gives BAD_TYPECODE instead of misreading the contents.
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode == null) {
            org.omg.CORBA.StructMember[] members;
            org.omg.CORBA.TypeCode tc;

            // Two members, matching the two fields written for each payload.
            members = new org.omg.CORBA.StructMember[2];

            tc = UnboundedStringHelper.type();
            members[0] = new org.omg.CORBA.StructMember("properties", tc, null);
            tc = UnboundedStringHelper.type();
            members[1] = new org.omg.CORBA.StructMember("values", tc, null);
            typeCode = _orb().create_struct_tc(id(), "EventPayload", members);
        }
        return typeCode;
    }

    public static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "IDL:com/beldatra/iview/corbahelpers/EventPayload:1.0";
    }

    public static EventPayload read(org.omg.CORBA.portable.InputStream _in)
    {
        EventPayload that;

        that = new EventPayload();
        // The order must match write: properties first, then values.
        that.properties = UnboundedStringHelper.read(_in);
        that.values = UnboundedStringHelper.read(_in);
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, EventPayload that)
    {
        UnboundedStringHelper.write(_out, that.properties);
        UnboundedStringHelper.write(_out, that.values);
    }
} // class EventPayloadHelper
