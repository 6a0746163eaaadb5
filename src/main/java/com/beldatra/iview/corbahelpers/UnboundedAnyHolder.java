/*
 * Wraps an Any array as a Streamable so the ORB can read, write and type it as one value, with
 * every call forwarded to UnboundedAnyHelper.
 */
package com.beldatra.iview.corbahelpers;

public final class UnboundedAnyHolder implements
        org.omg.CORBA.portable.Streamable {
    public org.omg.CORBA.Any value[] = null;

    public UnboundedAnyHolder() {
    }

    public UnboundedAnyHolder(org.omg.CORBA.Any[] initialValue) {
        value = initialValue;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = UnboundedAnyHelper.read(istream);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must not be null here, because the helper reads value.length.
        UnboundedAnyHelper.write(ostream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type() {
        return UnboundedAnyHelper.type();
    }

} // class UnboundedAnyHolder
