/*
 * Mutable box carrying one DataChangeNotification as an out or in-out argument. _read, _write and
 * _type forward to DataChangeNotificationHelper, so the holder adds no format of its own.
 */
package com.beldatra.iview.corbahelpers;

public final class DataChangeNotificationHolder implements org.omg.CORBA.portable.Streamable
{
    public DataChangeNotification value;

    public DataChangeNotificationHolder()
    {
    }

    public DataChangeNotificationHolder(DataChangeNotification initial)
    {
        this.value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = DataChangeNotificationHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        DataChangeNotificationHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DataChangeNotificationHelper.type();
    }
} // class DataChangeNotificationHolder
