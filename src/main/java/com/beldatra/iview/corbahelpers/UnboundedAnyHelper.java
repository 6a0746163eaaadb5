/*
 * Marshals arrays of CORBA Any values as an unbounded sequence alias. write emits a ulong count
 * and then each element, read reverses it, and insert and extract carry that encoding through an
 * Any. All of them rely on type(), which builds the alias TypeCode once and caches it in a static
 * field.
 */
package com.beldatra.iview.corbahelpers;

public class UnboundedAnyHelper {

    /**
     * The alias type is set first. The array is then written into the Any's own output stream and
     * loaded back with read_value, so the Any ends up holding the encoded sequence.
     */
    public static void insert(org.omg.CORBA.Any a, org.omg.CORBA.Any[] that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static org.omg.CORBA.Any[] extract(org.omg.CORBA.Any a) {
        // An Any whose TypeCode is not equivalent to this alias fails with BAD_TYPECODE before its
        // stream is opened.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE(
                    "Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode = null;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            org.omg.CORBA.TypeCode _anyTypeCode = _orb()
                    .get_primitive_tc(org.omg.CORBA.TCKind.tk_any);
            // Bound 0 makes the sequence unbounded, and the alias gives it the same repository id
            // that id() returns.
            org.omg.CORBA.TypeCode _anySeqTypeCode = _orb().create_sequence_tc(
                    0, _anyTypeCode);
            typeCode = _orb()
                    .create_alias_tc(
                            "IDL:com/beldatra/iview/corbahelpers/UnboundedAny:1.0",
                            "UnboundedAny", _anySeqTypeCode);
        } // if
        return typeCode;
    } // type

    public static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static String id() {
        return "IDL:com/beldatra/iview/corbahelpers/UnboundedAny:1.0";
    }

    public static org.omg.CORBA.Any[] read(org.omg.CORBA.portable.InputStream istream) {
        org.omg.CORBA.Any value[] = null;
        // read_ulong yields a Java int, so a count above 2147483647 arrives negative and is
        // rejected as MARSHAL; for example, 2147483648 reads as -2147483648.
        int length = istream.read_ulong();
        if (length < 0) {
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + length);
        }
        java.util.List<org.omg.CORBA.Any> items = new java.util.ArrayList<org.omg.CORBA.Any>();
        try {
            type().content_type();
            for (int i = 0; i < length; ++i)
                items.add(istream.read_any());
        } // try
        catch (org.omg.CORBA.TypeCodePackage.BadKind ex) {
            // ignored, the elements read so far are returned
        } // catch
        // The list grows only as elements are decoded and is then copied into an array of exactly
        // that size, so a count of 0 gives a zero-length array, not null.
        value = items.toArray(new org.omg.CORBA.Any[items.size()]);
        return value;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            org.omg.CORBA.Any[] value) {
        ostream.write_ulong(value.length);
        if (value.length != 0) {
            for (int i = 0; i < value.length; ++i)
                ostream.write_any(value[i]);
        } // if
    } // write

} // class UnboundedAnyHelper
