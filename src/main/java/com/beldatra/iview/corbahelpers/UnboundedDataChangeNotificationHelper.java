/*
 * Marshals arrays of DataChangeNotification as an unbounded sequence alias and hands each element
 * to DataChangeNotificationHelper. write emits a ulong count and then the elements, read reverses
 * it, and insert and extract pass that encoding through an Any. type() builds the alias TypeCode
 * once from the element TypeCode and caches it in a static field that every method here uses.
 */
package com.beldatra.iview.corbahelpers;

public class UnboundedDataChangeNotificationHelper {

    public static void insert(org.omg.CORBA.Any a,
            com.beldatra.iview.corbahelpers.DataChangeNotification[] that) {
        // The type is set before the array is written to the Any's output stream and read back
        // with read_value, which leaves the Any holding the encoded sequence.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static com.beldatra.iview.corbahelpers.DataChangeNotification[] extract(
            org.omg.CORBA.Any a) {
        // A TypeCode that is not equivalent to the alias fails with BAD_TYPECODE before any bytes
        // are read.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE(
                    "Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode = null;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            org.omg.CORBA.TypeCode _dataChangeNotificationTypeCode = com.beldatra.iview.corbahelpers.DataChangeNotificationHelper
                    .type();
            // Bound 0 makes the sequence unbounded. The element TypeCode comes from
            // DataChangeNotificationHelper, so building this alias also builds that one.
            org.omg.CORBA.TypeCode _unboundedDataChangeNotificationTypeCode = _orb()
                    .create_sequence_tc(0, _dataChangeNotificationTypeCode);
            typeCode = _orb()
                    .create_alias_tc(
                            "IDL:com/beldatra/iview/corbahelpers/UnboundedDataChangeNotification:1.0",
                            "UnboundedDataChangeNotification",
                            _unboundedDataChangeNotificationTypeCode);
        } // if
        return typeCode;
    } // type

    public static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static String id() {
        return "IDL:com/beldatra/iview/corbahelpers/UnboundedDataChangeNotification:1.0";
    }

    public static com.beldatra.iview.corbahelpers.DataChangeNotification[] read(
            org.omg.CORBA.portable.InputStream istream) {
        com.beldatra.iview.corbahelpers.DataChangeNotification value[] = null;
        // Counts above 2147483647 wrap to negative in the int from read_ulong and are rejected as
        // MARSHAL; for example, 4294967295 reads as -1.
        int length = istream.read_ulong();
        if (length < 0) {
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + length);
        }
        java.util.List<com.beldatra.iview.corbahelpers.DataChangeNotification> items = new java.util.ArrayList<com.beldatra.iview.corbahelpers.DataChangeNotification>();
        try {
            type().content_type();
            for (int i = 0; i < length; ++i)
                items.add(com.beldatra.iview.corbahelpers.DataChangeNotificationHelper
                        .read(istream));
        } // try
        catch (org.omg.CORBA.TypeCodePackage.BadKind ex) {
            // ignored, the elements read so far are returned
        } // catch
        // Elements are gathered in a list and copied into an array of exactly the decoded count,
        // so a count of 0 yields a zero-length array, never null.
        value = items.toArray(new com.beldatra.iview.corbahelpers.DataChangeNotification[items.size()]);
        return value;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            com.beldatra.iview.corbahelpers.DataChangeNotification[] value) {
        ostream.write_ulong(value.length);
        if (value.length != 0) {
            for (int i = 0; i < value.length; ++i)
                com.beldatra.iview.corbahelpers.DataChangeNotificationHelper
                        .write(ostream, value[i]);
        } // if
    } // write

} // class UnboundedDataChangeNotificationHelper
