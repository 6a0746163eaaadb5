/*
 * Marshals String arrays as an unbounded sequence alias of unbounded strings. write emits a ulong
 * count and then each string, read reverses it, and insert and extract pass that encoding through
 * an Any. type() builds the alias TypeCode once and caches it in a static field that the other
 * methods rely on.
 */
package com.beldatra.iview.corbahelpers;

public class UnboundedStringHelper {

    public static void insert(org.omg.CORBA.Any a, String[] that) {
        // The alias type is set, the array is written to the Any's output stream, and read_value
        // reloads it so the Any holds the encoded sequence.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(org.omg.CORBA.Any a) {
        // A non-equivalent TypeCode fails with BAD_TYPECODE before decoding starts.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE(
                    "Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode = null;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            org.omg.CORBA.TypeCode _stringTypeCode = _orb().get_primitive_tc(
                    org.omg.CORBA.TCKind.tk_string);
            org.omg.CORBA.TypeCode _stringSeqTypeCode = _orb().create_sequence_tc(
                    0, _stringTypeCode);
            typeCode = _orb()
                    .create_alias_tc(
                            "IDL:com/beldatra/iview/corbahelpers/UnboundedString:1.0",
                            "UnboundedString", _stringSeqTypeCode);
        } // if
        return typeCode;
    } // type

    public static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static String id() {
        return "IDL:com/beldatra/iview/corbahelpers/UnboundedString:1.0";
    }

    public static String[] read(org.omg.CORBA.portable.InputStream istream) {
        String value[] = null;
        // read_ulong returns an int, so counts above 2147483647 become negative and are rejected
        // as MARSHAL.
        int length = istream.read_ulong();
        if (length < 0) {
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + length);
        }
        java.util.List<String> items = new java.util.ArrayList<String>();
        try {
            type().content_type();
            for (int i = 0; i < length; ++i)
                items.add(istream.read_string());
        } // try
        catch (org.omg.CORBA.TypeCodePackage.BadKind ex) {
            // ignored, the elements read so far are returned
        } // catch
        // An exactly sized copy means a count of 0 returns an empty array, never null.
        value = items.toArray(new String[items.size()]);
        return value;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            String[] value) {
        ostream.write_ulong(value.length);
        if (value.length != 0) {
            for (int i = 0; i < value.length; ++i)
                ostream.write_string(value[i]);
        } // if
    } // write

} // class UnboundedStringHelper
