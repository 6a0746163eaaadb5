/*
 * Marshals arrays of ModuleInterface as an unbounded sequence alias and delegates each element to
 * ModuleInterfaceHelper. write sends a ulong count followed by the elements, read decodes them
 * back, and insert and extract route that encoding through an Any. type() lazily builds the alias
 * from the element TypeCode and caches it statically for all these methods.
 */
package com.beldatra.iview.corbahelpers;

public class UnboundedModuleHelper {

    public static void insert(org.omg.CORBA.Any a,
            com.beldatra.iview.corbahelpers.ModuleInterface[] that) {
        // The alias type is assigned first, then the array is encoded into the Any's output stream
        // and reloaded with read_value.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static com.beldatra.iview.corbahelpers.ModuleInterface[] extract(
            org.omg.CORBA.Any a) {
        // Only an Any whose TypeCode is equivalent to the alias is decoded; any other fails with
        // BAD_TYPECODE.
        if (!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE(
                    "Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode = null;

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode == null) {
            org.omg.CORBA.TypeCode _ModuleInterfaceTypeCode = com.beldatra.iview.corbahelpers.ModuleInterfaceHelper
                    .type();
            org.omg.CORBA.TypeCode _unboundedModuleTypeCode = _orb()
                    .create_sequence_tc(0, _ModuleInterfaceTypeCode);
            typeCode = _orb()
                    .create_alias_tc(
                            "IDL:com/beldatra/iview/corbahelpers/UnboundedModule:1.0",
                            "UnboundedModule", _unboundedModuleTypeCode);
        } // if
        return typeCode;
    } // type

    public static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static String id() {
        return "IDL:com/beldatra/iview/corbahelpers/UnboundedModule:1.0";
    }

    public static com.beldatra.iview.corbahelpers.ModuleInterface[] read(
            org.omg.CORBA.portable.InputStream istream) {
        com.beldatra.iview.corbahelpers.ModuleInterface value[] = null;
        // A count above 2147483647 turns negative in the int read_ulong returns and is rejected as
        // MARSHAL; for example, 2147483648 reads as -2147483648.
        int length = istream.read_ulong();
        if (length < 0) {
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + length);
        }
        java.util.List<com.beldatra.iview.corbahelpers.ModuleInterface> items = new java.util.ArrayList<com.beldatra.iview.corbahelpers.ModuleInterface>();
        try {
            type().content_type();
            for (int i = 0; i < length; ++i)
                items.add(com.beldatra.iview.corbahelpers.ModuleInterfaceHelper
                        .read(istream));
        } // try
        catch (org.omg.CORBA.TypeCodePackage.BadKind ex) {
            // ignored, the elements read so far are returned
        } // catch
        // Copying into an exactly sized array means a count of 0 returns an empty array, not null.
        value = items.toArray(new com.beldatra.iview.corbahelpers.ModuleInterface[items.size()]);
        return value;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            com.beldatra.iview.corbahelpers.ModuleInterface[] value) {
        ostream.write_ulong(value.length);
        if (value.length != 0) {
            for (int i = 0; i < value.length; ++i)
                com.beldatra.iview.corbahelpers.ModuleInterfaceHelper.write(
                        ostream, value[i]);
        } // if
    } // write

} // class UnboundedModuleHelper
