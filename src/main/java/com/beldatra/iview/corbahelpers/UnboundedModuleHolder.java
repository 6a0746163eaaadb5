/*
 * Streamable wrapper around a ModuleInterface array. _read, _write and _type forward to
 * UnboundedModuleHelper, so the encoding and TypeCode match the helper's.
 */
package com.beldatra.iview.corbahelpers;

public final class UnboundedModuleHolder implements
        org.omg.CORBA.portable.Streamable {
    public com.beldatra.iview.corbahelpers.ModuleInterface value[] = null;

    public UnboundedModuleHolder() {
    }

    public UnboundedModuleHolder(
            com.beldatra.iview.corbahelpers.ModuleInterface[] initialValue) {
        value = initialValue;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces the field with a newly decoded array rather than reusing the old one.
        value = UnboundedModuleHelper.read(istream);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // A null value throws NullPointerException in the helper, which reads value.length.
        UnboundedModuleHelper.write(ostream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type() {
        return UnboundedModuleHelper.type();
    }

} // class UnboundedModuleHolder
