/*
 * Streamable wrapper around a DataChangeNotification array that lets the ORB read, write and type
 * it as one value. Each call goes through UnboundedDataChangeNotificationHelper, so the encoding
 * matches the helper's.
 */
package com.beldatra.iview.corbahelpers;

public final class UnboundedDataChangeNotificationHolder implements
        org.omg.CORBA.portable.Streamable {
    public com.beldatra.iview.corbahelpers.DataChangeNotification value[] = null;

    public UnboundedDataChangeNotificationHolder() {
    }

    public UnboundedDataChangeNotificationHolder(
            com.beldatra.iview.corbahelpers.DataChangeNotification[] initialValue) {
        value = initialValue;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Each _read swaps in a fresh array decoded from the stream instead of filling the
        // existing one.
        value = UnboundedDataChangeNotificationHelper.read(istream);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must be non-null, since the helper reads value.length before writing.
        UnboundedDataChangeNotificationHelper.write(ostream, value);
    } // _write

    public org.omg.CORBA.TypeCode _type() {
        return UnboundedDataChangeNotificationHelper.type();
    }

} // class UnboundedDataChangeNotificationHolder
