/*
 * Streamable wrapper around a String array that lets the ORB read, write and type it as one value
 * through UnboundedStringHelper.
 */
package com.beldatra.iview.corbahelpers;

public final class UnboundedStringHolder implements
        org.omg.CORBA.portable.Streamable {
    public String value[] = null;

    public UnboundedStringHolder() {
    }

    public UnboundedStringHolder(String[] initialValue) {
        value = initialValue;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = UnboundedStringHelper.read(istream);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must be non-null, because the helper reads value.length.
        UnboundedStringHelper.write(ostream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type() {
        return UnboundedStringHelper.type();
    }

} // class UnboundedStringHolder
